import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {
    @Test
    public void splashThenAnyKeyOpensTheMainMenu() throws Exception {
        Game.start();
        assertTrue(Game.text().contains("нажмите любую клавишу"));
        Game.press(Game.RIGHT);
        Game.waitFor(MenuCanvas.class);
        String menu = Game.text();
        assertTrue(menu, menu.contains("Денег: 500 руб"));
        assertTrue(menu, menu.contains("Разряд: 0"));
        assertTrue(menu, menu.contains("МАГАЗИН"));
        assertTrue(menu, menu.matches("(?s).*\\d+:\\d\\d.*"));
    }
}
