import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RecoveryTest {
    @Test
    public void bringsBackTheExperienceAndMoneySent() throws Exception {
        GameServer server = Server.start();
        Game.toMenu();
        // Experience is held masked with ^ 0x43 and money with ^ 0x55.
        MenuCanvas.experience = 1234 ^ 0x43;
        Game.open(7);
        Game.waitFor(InfoForm.class);
        Game.account("rybak", "rybak123");
        Game.press(Game.RIGHT, Game.FIRE);
        Game.waitForText("Отправлено!", 5000);
        Game.press(Game.FIRE, Game.BACK);
        Game.waitFor(MenuCanvas.class);

        MenuCanvas.experience = 0 ^ 0x43;
        ShopCanvas.money = 7 ^ 0x55;
        Game.open(9);
        Game.press(Game.DOWN, Game.DOWN, Game.FIRE);
        Game.waitFor(RecoveryForm.class);
        // The 7 set above must be replaced by the 500 the server holds from the send.
        Game.waitForText("Получено 1234 опыта, 500 руб денег!", 5000);
        assertEquals(1234, MenuCanvas.experience ^ 0x43);
        assertEquals(500, ShopCanvas.money ^ 0x55);
        Game.ok();
        Game.waitFor(MenuCanvas.class);

        // With a wrong key the login hash no longer matches, so the server answers with an error
        // code instead of data.
        InfoForm.secretKey = "wrong";
        Game.open(9);
        Game.press(Game.DOWN, Game.DOWN, Game.FIRE);
        Game.waitForText("Неверный пароль!", 5000);
        // With the server gone the next request cannot connect.
        server.stop();
        Game.ok();
        Game.open(9);
        Game.press(Game.DOWN, Game.DOWN, Game.FIRE);
        Game.waitForText("Ошибка подключения!", 5000);
        assertTrue(Game.screen() instanceof RecoveryForm);
        assertEquals(1234, MenuCanvas.experience ^ 0x43);
    }
}
