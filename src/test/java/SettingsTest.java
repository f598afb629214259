/*
 * Checks that a bite is signalled as the sound and vibration settings say. The emulator's device
 * is wrapped in a proxy that counts vibrate calls, and the game's music player is replaced by a
 * proxy that counts starts. For each of the four on/off combinations a fish bites at pond 1 and
 * the counts are compared.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import javax.microedition.media.Player;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.device.Device;
import org.microemu.device.DeviceFactory;

public class SettingsTest {
    private static int sounds, vibrations;

    /** Counts the phone's vibrations and the bite sound's starts, passing the rest on. */
    private static void listen() throws Exception {
        final Device device = DeviceFactory.getDevice();
        // Every call goes on to the real device, so the emulator keeps working while vibrations
        // are counted.
        DeviceFactory.setDevice((Device) Proxy.newProxyInstance(Device.class.getClassLoader(), new Class<?>[] {Device.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("vibrate")) {
                        vibrations++;
                    }
                    return method.invoke(device, args);
                }));
        // The fake player plays nothing: it counts start and answers 0 to methods returning long.
        InvocationHandler player = (proxy, method, args) -> {
            if (method.getName().equals("start")) {
                sounds++;
            }
            return method.getReturnType() == long.class ? Long.valueOf(0) : null;
        };
        // Put into the MIDlet's music field, so the bite sound goes to this proxy.
        Game.set(MIDletBridge.getCurrentMIDlet(), "music",
                Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[] {Player.class}, player));
    }

    /** Toggles item (1 Звук, 2 Вибрация) in НАСТРОЙКИ; returns what it shows. */
    private static String toggle(int item) throws Exception {
        Game.open(9);
        Game.waitFor(SettingsCanvas.class);
        for (int i = 1; i < item; i++) {
            Game.press(Game.DOWN);
        }
        Game.press(Game.FIRE);
        String shown = Game.text();
        Game.press(Game.BACK);
        Game.waitFor(MenuCanvas.class);
        return shown;
    }

    private static void bite(int expectedSounds, int expectedVibrations) throws Exception {
        // Both counts are reset so each bite is measured on its own.
        sounds = vibrations = 0;
        FishingScreen pond = Fishing.travel(1);
        Fishing.cast(pond);
        Fishing.bite(pond);
        Game.press(Game.BACK, Game.BACK);
        Game.waitFor(MenuCanvas.class);
        assertEquals(expectedSounds, sounds);
        assertEquals(expectedVibrations, vibrations);
    }

    @Test
    public void soundAndVibrationSignalTheBiteAsSet() throws Exception {
        Game.toMenu();
        Game.open(9);
        String shown = Game.text();
        assertTrue(shown, shown.contains("Звук: вкл") && shown.contains("Вибрация: вкл"));
        Game.press(Game.BACK);
        Game.waitFor(MenuCanvas.class);
        listen();
        Fishing.equip(0);
        PlaytimeTask.hours = 8;
        // With both settings on, one bite gives one sound and one vibration.
        bite(1, 1);
        assertTrue(toggle(1).contains("Звук: выкл"));
        bite(0, 1);
        assertTrue(toggle(2).contains("Вибрация: выкл"));
        // The fields are checked as well as the text shown.
        assertTrue(!SettingsCanvas.soundOn && !SettingsCanvas.vibrationOn);
        bite(0, 0);
        assertTrue(toggle(1).contains("Звук: вкл"));
        // Sound is back on while vibration stays off.
        bite(1, 0);
    }
}
