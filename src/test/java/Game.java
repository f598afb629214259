import java.awt.Graphics2D;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.j2se.J2SEDisplayGraphics;
import org.microemu.device.j2se.J2SEMutableImage;

/**
 * Test harness: starts the MIDlet Menu headless in this JVM, as the host does, presses keys on the
 * current screen and reads what its paint draws.
 */
public final class Game {
    /**
     * MIDP key codes: 50, 56, 52, 54 and 53 are keys 2, 8, 4, 6 and 5; 35 is #.
     */
    public static final int UP = 50, DOWN = 56, LEFT = 52, RIGHT = 54, FIRE = 53, BACK = 35;

    /** Starts the game; rms is "memory" or "file" (then under user.home). */
    public static void start(String rms) throws Exception {
        // With the system class loader the game's static fields are the ones these files read and
        // set.
        Headless.main(new String[] {"--rms", rms, "--usesystemclassloader", "Menu"});
        // The MIDlet starts on a splash PromptCanvas; toMenu presses a key past it.
        waitFor(PromptCanvas.class);
    }

    public static void start() throws Exception {
        start("memory");
    }

    /** Splash, then any key: the main menu. */
    public static MenuCanvas toMenu() throws Exception {
        start();
        press(FIRE);
        return (MenuCanvas) waitFor(MenuCanvas.class);
    }

    /** In МАГАЗИН, from the main menu: the cheapest rod, reel, line and hook, and worms; back to the menu. */
    public static void buyTackle() throws Exception {
        open(0);
        waitFor(ShopCanvas.class);
        press(FIRE, RIGHT, FIRE, RIGHT, FIRE, RIGHT, FIRE, RIGHT, FIRE, BACK);
        waitFor(MenuCanvas.class);
    }

    /** In О СЕБЕ, on the main menu's item 7: учетная запись, login and password, OK; stays in О СЕБЕ. */
    public static void account(String login, String password) throws Exception {
        // On О СЕБЕ, LEFT then FIRE opens the account form.
        press(LEFT, FIRE);
        Form form = (Form) waitFor(LoginForm.class);
        ((TextField) form.get(0)).setString(login);
        ((TextField) form.get(1)).setString(password);
        ok();
        waitFor(InfoForm.class);
    }

    private static DisplayAccess display() {
        MIDletAccess access = MIDletBridge.getMIDletAccess();
        // Null before the MIDlet has started or after it has ended.
        return access == null ? null : access.getDisplayAccess();
    }

    public static Displayable screen() {
        DisplayAccess display = display();
        return display == null ? null : display.getCurrent();
    }

    public static Displayable waitFor(Class<?> type) throws InterruptedException {
        // Polls every 20 ms for up to 10 s.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            if (type.isInstance(screen())) {
                return screen();
            }
        }
        throw new AssertionError("screen " + type.getName() + " did not come, " + screen() + " is shown");
    }

    /** Presses and releases each key on the current screen, and waits until the game has taken it. */
    public static void press(int... keys) throws InterruptedException {
        for (int key : keys) {
            DisplayAccess display = display();
            display.keyPressed(key);
            display.keyReleased(key);
            taken(display);
            // The first wait covers the key itself, the second what it queued while running.
            taken(display); // and what the key queued in turn, such as the next screen
        }
    }

    /** Waits until the game has run the events queued so far: they run in turn, this one last. */
    private static void taken(DisplayAccess display) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // callSerially runs after every event queued before it, so the latch falls only when those
        // are done.
        display.getDisplay().callSerially(done::countDown);
        for (long end = System.currentTimeMillis() + 10000; !done.await(20, TimeUnit.MILLISECONDS); ) {
            // A different display means the MIDlet ended or restarted, and this call will never
            // run.
            if (display() != display) {
                return; // the game has ended
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the game took no key for 10 s");
            }
        }
    }

    public static void hold(int key) {
        // Pressed without release, as a key held through a fight; release must follow.
        display().keyPressed(key);
    }

    public static void release(int key) {
        display().keyReleased(key);
    }

    /** Moves along the main menu to item n (0 МАГАЗИН ... 11 ВЫХОД) and selects it. */
    public static void open(int item) throws InterruptedException {
        for (int i = 0; i < item; i++) {
            press(RIGHT);
        }
        press(FIRE);
    }

    /** The OK command of the current form. */
    public static void ok() throws Exception {
        Displayable form = screen();
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        // Only the first command is taken, so the form's OK must be its first.
        Command ok = (Command) ((Vector<?>) commands.invoke(form)).elementAt(0);
        display().commandAction(ok, form);
    }

    /** What the current screen shows: the strings that its paint draws, or a form's texts. */
    public static String text() throws Exception {
        Displayable current = screen();
        final StringBuffer shown = new StringBuffer();
        if (current instanceof Form) {
            Form form = (Form) current;
            try {
                for (int i = 0; i < form.size(); i++) {
                    // Every item must be a StringItem; a TextField throws ClassCastException.
                    shown.append(((StringItem) form.get(i)).getText()).append('\n');
                }
            } catch (IndexOutOfBoundsException e) {
                // the form's thread fills it anew while it is read: what was read so far
            }
            return shown.toString();
        }
        // A 240x320 image; only the strings drawn on it are kept.
        J2SEMutableImage image = new J2SEMutableImage(240, 320);
        Graphics recorder = new J2SEDisplayGraphics((Graphics2D) image.getImage().getGraphics(), image) {
            public void drawString(String text, int x, int y, int anchor) {
                shown.append(text).append('\n');
                super.drawString(text, x, y, anchor);
            }
        };
        // From the class up, so the most derived paint is the one called.
        for (Class<?> type = current.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method paint = type.getDeclaredMethod("paint", Graphics.class);
                paint.setAccessible(true);
                paint.invoke(current, recorder);
                return shown.toString();
            } catch (NoSuchMethodException e) {
                // paint is declared further up
            }
        }
        throw new AssertionError("no paint in " + current);
    }

    /** Waits until the current screen shows the text. */
    public static String waitForText(String wanted, long millis) throws Exception {
        String shown = "";
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shown = text();
            if (shown.contains(wanted)) {
                return shown;
            }
        }
        throw new AssertionError("'" + wanted + "' not shown in:\n" + shown);
    }

    /** Waits until what a player waits for has come: the condition holds. */
    public static void waitUntil(String what, Callable<Boolean> condition) throws Exception {
        // Gives up after 5 s, checking every 20 ms.
        for (long end = System.currentTimeMillis() + 5000; !condition.call(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(what + " did not come");
            }
        }
    }

    public static Object get(Object owner, String name) throws Exception {
        return field(owner, name).get(owner);
    }

    public static void set(Object owner, String name, Object value) throws Exception {
        field(owner, name).set(owner, value);
    }

    private static Field field(Object owner, String name) throws NoSuchFieldException {
        // Walks up from the class, so a pond subclass reaches FishingScreen's fields and a
        // shadowing field wins.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // declared further up
            }
        }
        throw new NoSuchFieldException(name);
    }
}
