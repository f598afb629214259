/*
 * Advances a shared hours:minutes clock by one minute every 2 seconds on its own Timer. start()
 * schedules the first tick after 2 seconds, and stop() cancels the Timer.
 */
import java.util.Timer;
import java.util.TimerTask;

public final class PlaytimeTask extends TimerTask {
    public static int hours;
    public static int minutes;
    private Timer timer = new Timer();

    public final void start() {
        this.timer.scheduleAtFixedRate(this, 2000, 2000);
    }

    public final void stop() {
        this.timer.cancel();
    }

    public final void run() {
        // Minute 59 rolls to 0 and bumps the hour, and 23:59 wraps to 0:00.
        if (minutes < 59) {
            ++minutes;
        } else {
            if (hours < 23) {
                ++hours;
            } else {
                hours = 0;
            }

            minutes = 0;
        }
    }
}
