import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ScoresTest {
    private static String list(int item) throws Exception {
        Game.waitFor(ScoresScreen.class);
        for (int i = 1; i < item; i++) {
            Game.press(Game.DOWN);
        }
        Game.press(Game.FIRE);
        Game.waitFor(FormT.class);
        Game.waitForText("\n", 5000);
        String shown = Game.text();
        Game.ok();
        return shown;
    }

    @Test
    public void listsShowWhatWasSent() throws Exception {
        Server.start();
        Game.toMenu();
        Fishing.catchFish(1, 1);
        Game.open(7);
        Game.waitFor(InfoForm.class);
        Game.account("rybak", "rybak123");
        Game.press(Game.RIGHT, Game.FIRE); // experience to the server
        Game.waitForText("Отправлено!", 5000);
        Game.press(Game.FIRE, Game.BACK);
        Game.waitFor(MenuCanvas.class);
        Game.open(4);
        Game.waitFor(FishCanvas.class);
        Game.press(49); // the catch to the server
        Game.waitForText("Отправлено!", 5000);
        Game.press(Game.FIRE, Game.BACK);
        Game.waitFor(MenuCanvas.class);

        int grams = FishCanvas.weights[0] ^ 0x35;
        String kg = String.format("%d.%03d kg", grams / 1000, grams % 1000);
        Game.open(6);
        String shown = list(1);
        assertTrue(shown, shown.contains("1. rybak " + kg));
        shown = list(2);
        assertTrue(shown, shown.contains("fish " + FishCanvas.fishIds[0] + ": " + kg + " rybak"));
        shown = list(3);
        assertTrue(shown, shown.contains("1. rybak " + (MenuCanvas.experience ^ 0x43)));
        Game.waitFor(ScoresScreen.class);
        Game.press(Game.BACK);
        Game.waitFor(MenuCanvas.class);
    }
}
