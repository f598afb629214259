/*
 * Against a local test server, sends the player's data from О СЕБЕ three times. An unknown login
 * and a wrong password come back as their error messages. The right account gets "Отправлено!",
 * and the server stores money 500 and experience 0. With the server stopped, the same send shows
 * the connection error.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InfoFormTest {
    @Test
    public void sendsDataToTheServer() throws Exception {
        GameServer server = Server.start();
        Game.toMenu();
        Game.open(7);
        Game.waitFor(InfoForm.class);
        assertTrue(Game.text().contains("Денег: 500 руб"));
        Game.account("nobody", "rybak123");
        Game.press(Game.RIGHT, Game.FIRE); // отправить данные
        Game.waitForText("Неверный логин!", 5000);
        Game.press(Game.FIRE);
        Game.account("rybak", "wrong");
        Game.press(Game.RIGHT, Game.FIRE);
        Game.waitForText("Неверный пароль!", 5000);
        Game.press(Game.FIRE);
        Game.account("rybak", "rybak123");
        assertTrue(Game.text().contains("Имя: rybak"));
        Game.press(Game.RIGHT, Game.FIRE);
        Game.waitForText("Отправлено!", 5000);
        assertEquals(500, server.player("rybak").money);
        assertEquals(0, server.player("rybak").experience);
        server.stop();
        Game.press(Game.FIRE, Game.FIRE);
        Game.waitForText("Ошибка подключения!", 5000);
        Game.press(Game.FIRE, Game.BACK);
        Game.waitFor(MenuCanvas.class);
    }
}
