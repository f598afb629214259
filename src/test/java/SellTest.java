/*
 * Catches two fish and sells them through menu item 3. It checks the popup's total, the money
 * gained and that the catch is emptied, then that selling again changes nothing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SellTest {
    @Test
    public void sellsTheWholeCatch() throws Exception {
        Game.toMenu();
        Fishing.catchFish(1, 2);
        // Prices are held masked with ^ 59; their unmasked sum is the expected takings.
        int worth = (FishCanvas.prices[0] ^ 59) + (FishCanvas.prices[1] ^ 59);
        int money = ShopCanvas.money ^ 0x55;

        Game.open(3);
        String shown = Game.text();
        assertTrue(shown, shown.contains("Ваш улов") && shown.contains(worth + " руб"));
        assertEquals(money + worth, ShopCanvas.money ^ 0x55);
        assertEquals(-1, FishingScreen.catchCount);
        // 53 is weight zero under the ^ 53 mask, so the first slot is cleared.
        assertEquals(53, FishCanvas.weights[0]);
        assertEquals(0.0f, FishCanvas.totalWeight, 0.0f);
        Game.press(Game.LEFT, Game.FIRE); // the popup holds the menu still
        assertTrue(Game.screen() instanceof MenuCanvas);
        Game.press(Game.BACK);
        assertTrue(Game.text().contains("Денег: " + (money + worth) + " руб"));
        Game.press(Game.FIRE); // nothing more to sell
        assertEquals(money + worth, ShopCanvas.money ^ 0x55);
    }
}
