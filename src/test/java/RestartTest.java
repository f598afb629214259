/*
 * Exercises saving and loading. With a fresh temporary home and file storage it catches a fish,
 * turns sound off, sets the play clock and exits through menu item 11. It then overwrites what the
 * game holds in memory with other values, starts the game again and expects money, tackle, catch,
 * record, sound setting and play time to come back from storage.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import javax.microedition.lcdui.List;

import org.junit.Test;

public class RestartTest {
    @Test
    public void exitSavesAndTheNextStartLoads() throws Exception {
        // A new empty home keeps files of earlier runs out of the load.
        System.setProperty("user.home", Files.createTempDirectory("fishing-home").toString());
        Game.start("file");
        Game.press(Game.FIRE);
        Game.waitFor(MenuCanvas.class);
        Fishing.catchFish(1, 1);
        Game.open(9);
        Game.press(Game.FIRE, Game.BACK); // sound off
        Game.waitFor(MenuCanvas.class);
        int money = ShopCanvas.money;
        int fish = FishCanvas.fishIds[0];
        int weight = FishCanvas.weights[0];
        float record = Records.recordWeights[fish];
        PlaytimeTask.hours = 13;
        PlaytimeTask.minutes = 37;
        Game.open(11); // ВЫХОД
        Game.waitFor(List.class); // the game has ended: the host shows its list of MIDlets

        // what the game holds in memory is gone with it
        ShopCanvas.money = 0;
        ShopCanvas.lastRodSlot = -1;
        FishingScreen2.rodNames[0] = "";
        FishingScreen2.rodEquipped = false;
        FishingScreen.catchCount = -1;
        // 53 is weight zero under the ^ 53 mask (53 ^ 53 = 0), so this slot would read as empty
        // unless reloaded.
        FishCanvas.fishIds[0] = 0;
        FishCanvas.weights[0] = 53;
        Records.recordWeights[fish] = 0;
        SettingsCanvas.soundOn = true;
        PlaytimeTask.hours = 0;
        PlaytimeTask.minutes = 0;

        Game.start("file");
        assertEquals(13, PlaytimeTask.hours);
        // The clock runs during the restart, so the minutes may have moved on by one.
        assertTrue(PlaytimeTask.minutes >= 37 && PlaytimeTask.minutes <= 38);
        assertEquals(money, ShopCanvas.money);
        assertEquals(0, ShopCanvas.lastRodSlot);
        assertEquals("fish small", FishingScreen2.rodNames[0]);
        assertTrue(FishingScreen2.rodEquipped);
        // One fish was caught and the count reads 0, while SellTest reads -1 once all are sold, so
        // it holds the index of the last catch.
        assertEquals(0, FishingScreen.catchCount);
        assertEquals(fish, FishCanvas.fishIds[0]);
        assertEquals(weight, FishCanvas.weights[0]);
        assertEquals(record, Records.recordWeights[fish], 0f);
        assertFalse(SettingsCanvas.soundOn);
        // FIRE passes the splash screen to the menu.
        Game.press(Game.FIRE);
        // The menu prints money unmasked, hence ^ 0x55 on the raw field.
        assertTrue(Game.text().contains("Денег: " + (money ^ 0x55) + " руб"));
    }
}
