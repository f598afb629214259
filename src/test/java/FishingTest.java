/*
 * Without tackle, the pond refuses to fish. After the player equips worms and the hour is set to
 * 8, pond 1 lands a fish (state 3). The fish shows in the keepnet, becomes that fish's record with
 * bait 0, and gives experience.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FishingTest {
    @Test
    public void landsAFishIntoTheKeepnet() throws Exception {
        Game.toMenu();
        FishingScreen pond = Fishing.travel(1);
        Game.press(Game.FIRE);
        assertTrue(Game.text().contains("Снасть не собрана!"));
        // FIRE closes the message and BACK leaves the pond.
        Game.press(Game.FIRE, Game.BACK);
        Game.waitFor(MenuCanvas.class);

        Fishing.equip(0);
        PlaytimeTask.hours = 8;
        pond = Fishing.travel(1);
        assertTrue(pond instanceof MenuScreen);
        assertEquals(3, Fishing.land(pond));
        String shown = Game.text();
        assertTrue(shown, shown.contains("садок: 1"));
        int fish = FishCanvas.fishIds[0];
        assertTrue(shown, shown.contains(FishingScreen.fishNames[fish]));
        // Keepnet weights are masked with 53 (0x35) and held in grams, while the record table
        // holds kilograms, hence the division by 1000.
        assertTrue((FishCanvas.weights[0] ^ 53) > 0);
        assertEquals((FishCanvas.weights[0] ^ 53) / 1000f, Records.recordWeights[fish], 0.0001f);
        assertEquals(0, Records.recordBaits[fish]);
        assertTrue((MenuCanvas.experience ^ 0x43) > 0);
        Game.press(Game.FIRE, Game.BACK);
        Game.waitFor(MenuCanvas.class);
    }
}
