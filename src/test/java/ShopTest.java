/*
 * Walks the shop from menu item 0 starting with 500 roubles. A 2000 rod is refused, then a cheap
 * rod and one item of each kind to its right are bought, leaving 70, and each purchase is checked
 * in the tackle arrays. With a large balance it then buys a day coupon, is refused a second, and
 * buys rods until the backpack is full.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ShopTest {
    @Test
    public void buysTackleAndCoupon() throws Exception {
        Game.toMenu();
        Game.open(0);
        Game.waitFor(ShopCanvas.class);
        assertTrue(Game.text().contains("500 руб"));
        Game.press(Game.DOWN, Game.FIRE); // a rod for 2000
        assertTrue(Game.text().contains("мало денег"));
        Game.press(Game.UP, Game.FIRE); // fish small, 3 kg, 100
        assertTrue(Game.text().contains("куплено"));
        // Each RIGHT moves to the next kind of goods: reel, line, hook and bait, as the asserts
        // below show.
        Game.press(Game.RIGHT, Game.FIRE, Game.RIGHT, Game.FIRE, Game.RIGHT, Game.FIRE, Game.RIGHT, Game.FIRE);
        String shown = Game.text();
        // The 100 rod leaves 400, so reel, line, hook and bait together cost 330.
        assertTrue(shown, shown.contains("70 руб"));
        assertEquals("fish small", FishingScreen2.rodNames[0]);
        assertEquals(3, FishingScreen2.rodLevels[0]);
        assertEquals("gert", FishingScreen2.reelNames[0]);
        assertEquals("small", FishingScreen2.lineNames[0]);
        assertEquals(1, FishingScreen2.hookLevels[0]);
        assertEquals("червь", FishingScreen2.baitNames[0]);
        assertEquals(30, FishingScreen2.baitLevels[0]);

        // Money is held masked with ^ 0x55.
        ShopCanvas.money = 10000000 ^ 0x55;
        Game.press(Game.RIGHT, Game.FIRE); // a coupon for a day
        assertEquals(288 * 10000, FishingScreen.timeLimit);
        // A second coupon is refused while one is held.
        Game.press(Game.FIRE);
        assertTrue(Game.text().contains("есть купон"));

        // Five LEFTs lead back from the coupon past bait, hook, line and reel to the rods.
        Game.press(Game.LEFT, Game.LEFT, Game.LEFT, Game.LEFT, Game.LEFT);
        // Four more rods fill slots 1 to 4; the fifth purchase finds the backpack full and leaves
        // lastRodSlot at 4.
        for (int rod = 1; rod < 5; rod++) {
            Game.press(Game.FIRE);
        }
        Game.press(Game.FIRE);
        assertTrue(Game.text().contains("рюкзак полон"));
        assertEquals(4, ShopCanvas.lastRodSlot);
        Game.press(Game.BACK);
        Game.waitFor(MenuCanvas.class);
    }
}
