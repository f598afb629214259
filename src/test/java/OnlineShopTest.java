import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OnlineShopTest {
    private static void enter() throws Exception {
        Game.open(8);
        Game.waitFor(FishingShop.class);
        Game.waitForText("цена: 20 баллов", 5000);
    }

    private static void leave() throws Exception {
        Game.press(Game.BACK);
        Game.waitForText("Успешно!", 5000);
        Game.press(Game.BACK);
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
        assertEquals(-1, ShopCanvas.slotCountA);
        leave();
        assertEquals(0, server.player("rybak").points);

        server.setPoints("rybak", 100);
        enter();
        assertTrue(Game.text().contains("100 баллов"));
        Game.press(Game.FIRE); // venol, 60 kg, 20 points
        Game.waitForText("Успешно!", 5000);
        assertEquals(80, server.player("rybak").points);
        assertEquals("venol", FishingScreen2.rodNames[0]);
        assertEquals(60, FishingScreen2.rodLevels[0]);
        Game.press(Game.FIRE);
        assertTrue(Game.text().contains("80 баллов"));
        leave();
        assertEquals(80, server.player("rybak").points);
        server.stop();
    }
}
