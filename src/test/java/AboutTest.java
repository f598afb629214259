/*
 * Opens main menu item 10, checks that it mentions the keys, and goes back to the menu with OK.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AboutTest {
    @Test
    public void opensAndGoesBack() throws Exception {
        Game.toMenu();
        Game.open(10);
        Game.waitFor(AboutForm.class);
        assertTrue(Game.text().contains("Клавиши"));
        Game.ok();
        Game.waitFor(MenuCanvas.class);
    }
}
