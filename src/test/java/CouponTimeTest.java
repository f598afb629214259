/*
 * Buys a coupon with enough rank and money, travels to pond 7 and lets the coupon's time run out.
 * The game then returns to the menu and resets the time limit, the chosen pond and the timer
 * start.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CouponTimeTest {
    @Test
    public void timedPondSendsBackToTheMenuWhenTheCouponEnds() throws Exception {
        Game.toMenu();
        // Experience is stored XOR-masked with 0x43 and money with 0x55, so the test writes 440000
        // and 150000 masked.
        MenuCanvas.experience = 440000 ^ 0x43;
        assertTrue(Game.text().contains("Разряд: 12"));
        ShopCanvas.money = 150000 ^ 0x55;
        Game.open(0);
        Game.press(Game.RIGHT, Game.RIGHT, Game.RIGHT, Game.RIGHT, Game.RIGHT, Game.FIRE, Game.BACK);
        Game.waitFor(MenuCanvas.class);
        // Buying the coupon set the time limit to 288 * 10000.
        assertEquals(288 * 10000, FishingScreen.timeLimit);
        assertTrue(Fishing.travel(7) instanceof LevelData2);
        // The pond must still be shown after a short wait, before the limit is cut.
        Thread.sleep(200);
        assertTrue(Game.screen() instanceof LevelData2);
        FishingScreen.timeLimit = 1000; // the coupon's last second
        Game.waitFor(MenuCanvas.class);
        assertEquals(0, FishingScreen.timeLimit);
        assertEquals(0, MapSelectCanvas.chosenLocation);
        assertEquals(0L, FishingScreen.timerStart);
    }
}
