/*
 * Equips worms and goes to pond 2, then forces a 5 kg fish onto the 3 kg line. The fight ends in
 * state 5: the line's percent drops by 10 and one worm is gone. With catchCount one less than the
 * weights array's length, landing ends in state 8 and the count stays unchanged.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FightTest {
    @Test
    public void weakLineBreaksAndFullKeepnetTakesNoMore() throws Exception {
        Game.toMenu();
        Fishing.equip(0);
        FishingScreen pond = Fishing.travel(2);
        assertTrue(pond instanceof LevelData1);

        // a fish of 5 kg on the 3 kg line
        Fishing.cast(pond);
        Fishing.bite(pond);
        // catchWeight is in grams, so 5000 is 5 kg.
        Game.set(pond, "catchWeight", 5000);
        assertEquals(5, Fishing.fight(pond));
        assertTrue(Game.text().contains("Леска порвалась"));
        assertEquals(100 - 10, FishingScreen2.selectedLinePercent);
        assertEquals(29, FishingScreen2.baitLevels[0]); // the worm is gone with the fish
        Game.press(Game.FIRE);

        FishingScreen.catchCount = FishCanvas.weights.length - 1;
        assertEquals(8, Fishing.land(pond));
        assertTrue(Game.text().contains("Садок полон!"));
        assertEquals(FishCanvas.weights.length - 1, FishingScreen.catchCount);
    }
}
