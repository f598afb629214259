/*
 * Buys the cheapest tackle, then equips one item on each of the backpack's five tabs with FIRE,
 * moving right between tabs, and checks the equipped flags and selected levels. Key 1 then asks
 * whether to delete the worms. FIRE on the first answer keeps them, while 42, LEFT and FIRE delete
 * them, which unequips the bait so a further FIRE asks for tackle.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BackpackTest {
    @Test
    public void equipsAndDeletesTackle() throws Exception {
        Game.toMenu();
        Game.buyTackle();
        Game.open(1);
        Game.waitFor(FishingScreen2.class);
        String[] tabs = {"УДОЧКИ", "КАТУШКИ", "ЛЕСКИ", "КРЮЧКИ", "НАЖИВКИ"};
        for (int tab = 0; tab < tabs.length; tab++) {
            // Each tab starts with nothing chosen, so the mark seen after FIRE belongs to this
            // tab.
            assertFalse(Game.text().contains("выбрано"));
            Game.press(Game.FIRE);
            String shown = Game.text();
            assertTrue(shown, shown.contains(tabs[tab]) && shown.contains("выбрано"));
            Game.press(Game.RIGHT);
        }
        assertTrue(FishingScreen2.rodEquipped && FishingScreen2.reelEquipped && FishingScreen2.lineEquipped
                && FishingScreen2.hookEquipped && FishingScreen2.baitEquipped);
        assertEquals(3, FishingScreen2.selectedRodLevel);
        // 30 is the worms' amount: FightTest sees one fewer after a fish takes a worm.
        assertEquals(30, FishingScreen2.selectedBaitLevel);

        Game.press(49); // delete the worms?
        assertTrue(Game.text().contains("хотите удалить"));
        Game.press(Game.FIRE); // нет
        assertEquals("червь", FishingScreen2.baitNames[0]);
        Game.press(42, Game.LEFT, Game.FIRE); // да
        assertFalse(Game.text().contains("хотите удалить"));
        assertEquals("нет насадки", FishingScreen2.baitNames[0]);
        assertFalse(FishingScreen2.baitEquipped);
        Game.press(Game.FIRE);
        assertTrue(Game.text().contains("купите снасть"));
        Game.press(Game.BACK);
        Game.waitFor(MenuCanvas.class);
    }
}
