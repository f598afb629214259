/*
 * Checks choosing bait at the pond and what happens when tackle wears out. It equips a rod, buys a
 * second rod and bread, travels to pond 1 and switches the bait from worm to bread. Then the rod
 * is set to its last percent and the bait to its last piece before a fish is landed. Both must be
 * used up, the spare rod must move into the first slot, and casting must report the rig as not
 * assembled.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TackleTest {
    @Test
    public void baitChoiceAndWornTackle() throws Exception {
        Game.toMenu();
        Fishing.equip(0);
        ShopCanvas.money = 1000 ^ 0x55;
        Game.open(0);
        // FIRE buys a rod, four RIGHTs reach the bait and DOWN picks bread before FIRE buys it.
        Game.press(Game.FIRE, Game.RIGHT, Game.RIGHT, Game.RIGHT, Game.RIGHT, Game.DOWN, Game.FIRE, Game.BACK); // a rod, bread
        Game.waitFor(MenuCanvas.class);
        PlaytimeTask.hours = 8;
        FishingScreen pond = Fishing.travel(1);

        Game.press(55); // the bait choice
        assertTrue(Game.text().contains("червь: 30"));
        assertFalse(FishingScreen2.baitEquipped);
        Game.press(Game.RIGHT);
        assertTrue(Game.text().contains("хлеб: 40"));
        // Key 49 equips the bait shown, here bread in bait slot 1.
        Game.press(49);
        assertTrue(FishingScreen2.baitEquipped);
        assertEquals(1, FishingScreen2.selectedBait);
        assertEquals(1, FishingScreen2.selectedBaitPercent);
        assertEquals(40, FishingScreen2.selectedBaitLevel);

        // the rod at its last percent, the last piece of bread
        FishingScreen2.rodPercents[0] = 1;
        FishingScreen2.selectedBaitLevel = 1;
        assertEquals(3, Fishing.land(pond));
        assertFalse(FishingScreen2.rodEquipped);
        assertEquals(0, ShopCanvas.lastRodSlot);
        // Slot 0 now holds the spare rod, unworn at 100, and slot 1 is empty.
        assertEquals(100, FishingScreen2.rodPercents[0]); // the other rod moved up
        assertEquals("нет удочки", FishingScreen2.rodNames[1]);
        assertFalse(FishingScreen2.baitEquipped);
        assertEquals("червь", FishingScreen2.baitNames[0]);
        // Bread's slot 1 is emptied, while worm stays in slot 0.
        assertEquals(0, FishingScreen2.baitLevels[1]);
        assertEquals(0, ShopCanvas.lastBaitSlot);
        // With neither rod nor bait equipped, casting is refused.
        Game.press(Game.FIRE, Game.FIRE);
        assertTrue(Game.text().contains("Снасть не собрана!"));
    }
}
