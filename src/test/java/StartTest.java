import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class StartTest {
    @Test
    public void splashThenAnyKeyOpensTheMainMenu() throws Exception {
        Game.start();
        assertTrue(Game.text().contains("нажмите любую клавишу"));
        Game.press(Game.RIGHT);
        Game.waitFor(MenuCanvas.class);
        String menu = Game.text();
        assertTrue(menu, menu.contains("Денег: 500 руб"));
        assertTrue(menu, menu.contains("Разряд: 0"));
        assertTrue(menu, menu.contains("МАГАЗИН"));
        // A clock such as 0:00 must be shown.
        assertTrue(menu, menu.matches("(?s).*\\d+:\\d\\d.*"));

        for (int i = 0; i < 3; i++) { // to МАГАЗИН and back: each visit makes a new menu
            Game.open(0);
            Game.waitFor(ShopCanvas.class);
            Game.press(Game.BACK);
            Game.waitFor(MenuCanvas.class);
        }
        // Menus left behind must stop their threads, and they may do so a little later, so this
        // waits until only one is running.
        Game.waitUntil("one menu thread", () -> threads("MenuCanvas") == 1);

        // the phone pauses the game and resumes it, as the host does when its window is minimized and restored
        int timers = threads("java.util.TimerThread");
        PlaytimeTask.hours = 5;
        MIDletBridge.getMIDletAccess().pauseApp();
        MIDletBridge.getMIDletAccess().startApp();
        assertEquals(5, PlaytimeTask.hours); // the clock goes on from where it was
        assertEquals(timers, threads("java.util.TimerThread")); // and counts once
        assertTrue(Game.screen() instanceof MenuCanvas);
    }

    /** How many threads run code of the class. */
    private static int threads(String className) {
        int count = 0;
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().equals(className)) {
                    count++;
                    // A thread counts once, however many of its frames are in the class.
                    break;
                }
            }
        }
        return count;
    }
}
