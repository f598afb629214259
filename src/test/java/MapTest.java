/*
 * Walks the pond list by rank and coupon. Ponds 1 and 2 open at the start, and leaving a pond
 * resets the chosen location to 0. Pond 3 asks for rank 4 and is refused until experience is
 * raised. Ponds 7 to 10 are refused even at rank 17 without a coupon. With a coupon, pond 10 opens
 * and the time spent there comes off the coupon.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MapTest {
    /**
     * Selects the highlighted pond and expects the map to stay, showing its refusal, then backs
     * out to the menu.
     */
    private static void refused() throws Exception {
        Game.press(Game.FIRE);
        assertTrue(Game.screen() instanceof MapSelectCanvas);
        assertTrue(Game.text().contains("Мало опыта или"));
        Game.press(Game.BACK, Game.BACK); // the popup, then the map
        Game.waitFor(MenuCanvas.class);
    }

    @Test
    public void pondsOpenByRankAndCoupon() throws Exception {
        Game.toMenu();
        Fishing.travel(1);
        Game.press(Game.BACK);
        Game.waitFor(MenuCanvas.class);
        Fishing.travel(2);
        // chosenLocation counts from 0, so pond 2 is 1.
        assertEquals(1, MapSelectCanvas.chosenLocation);
        Game.press(Game.BACK);
        Game.waitFor(MenuCanvas.class);
        assertEquals(0, MapSelectCanvas.chosenLocation);

        Game.open(2);
        Game.press(Game.DOWN, Game.DOWN);
        assertTrue(Game.text().contains("4 разряд"));
        refused();

        // 9700 masked with 0x43 gives rank 4, the rank the list shows for pond 3.
        MenuCanvas.experience = 9700 ^ 0x43;
        assertTrue(Game.text().contains("Разряд: 4"));
        assertTrue(Fishing.travel(3) instanceof ItemTable);
        Game.press(Game.BACK);
        Game.waitFor(MenuCanvas.class);

        MenuCanvas.experience = 2000000 ^ 0x43;
        assertTrue(Game.text().contains("Разряд: 17"));
        for (int pond = 7; pond <= 10; pond++) {
            Game.open(2);
            for (int i = 1; i < pond; i++) {
                Game.press(Game.DOWN);
            }
            refused(); // no coupon
        }
        // Sets the coupon's time directly instead of buying one.
        FishingScreen.timeLimit = 288 * 10000;
        FishingScreen pond = Fishing.travel(10);
        assertTrue(pond instanceof ShopData);
        assertEquals(9, MapSelectCanvas.chosenLocation);
        // Waits until the pond has counted more than 200 of its time, so the drop in timeLimit
        // after leaving can be seen.
        Game.waitUntil("time spent on the pond", () -> (Long) Game.get(pond, "elapsedTime") > 200);
        Game.press(Game.BACK);
        Game.waitFor(MenuCanvas.class);
        assertTrue(FishingScreen.timeLimit < 288 * 10000 - 200); // the time spent there is off the coupon
    }
}
