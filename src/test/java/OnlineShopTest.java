import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OnlineShopTest {
    /** ON МАГАЗИН: waits until the login is done, its prices in and its card "обновления..." gone. */
    private static FishingShop enter() throws Exception {
        // Item 8 of the main menu.
        Game.open(8);
        FishingShop shop = (FishingShop) Game.waitFor(FishingShop.class);
        Game.waitUntil("the login", () -> Game.text().contains("цена: 20 баллов") && !Game.text().contains("обновления..."));
        return shop;
    }

    /** # leaves: the balance is reported first ("Успешно!", then # again), unless the last report's "Успешно!" stands. */
    private static void leave() throws Exception {
        Game.press(Game.BACK);
        if (Game.screen() instanceof FishingShop) {
            Game.waitForText("Успешно!", 5000);
            Game.press(Game.BACK);
        }
        Game.waitFor(MenuCanvas.class);
    }

    @Test
    public void buysForPointsTheTestGave() throws Exception {
        GameServer server = Server.start();
        Game.toMenu();
        Game.open(7);
        Game.waitFor(InfoForm.class);
        Game.account("rybak", "rybak123");
        Game.press(Game.BACK);
        Game.waitFor(MenuCanvas.class);

        enter();
        String shown = Game.text();
        assertTrue(shown, shown.contains("0 баллов") && shown.contains("venol") && shown.contains("до: 60 кг"));
        Game.press(Game.FIRE);
        assertTrue(Game.text().contains("мало баллов"));
        // -1: no rod was taken.
        assertEquals(-1, ShopCanvas.lastRodSlot);
        leave();
        assertEquals(0, server.player("rybak").points);

        // Points set on the server show only on the next entry, which logs in anew.
        server.setPoints("rybak", 100);
        FishingShop shop = enter();
        assertTrue(Game.text().contains("100 баллов"));
        Game.press(Game.FIRE); // venol, 60 kg, 20 points; the balance left is reported
        assertTrue((Boolean) Game.get(shop, "purchasePending")); // the report's card: this same press does not close it
        Game.waitForText("Успешно!", 5000);
        Game.press(Game.FIRE);
        // The server's balance changes only once the report arrives, so it is waited for.
        Game.waitUntil("the report", () -> server.player("rybak").points == 80);
        // The bought rod takes slot 0, with 60 as its level.
        assertEquals("venol", FishingScreen2.rodNames[0]);
        assertEquals(60, FishingScreen2.rodLevels[0]);
        assertTrue(Game.text().contains("80 баллов"));
        leave();
        assertEquals(80, server.player("rybak").points);
        server.stop();
    }
}
