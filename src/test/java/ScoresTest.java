import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class ScoresTest {
    /** Opens list number item of ОНЛАЙН and waits until it shows the text wanted, fetched from the server. */
    private static void list(int item, String wanted) throws Exception {
        Game.waitFor(ScoresScreen.class);
        for (int i = 1; i < item; i++) {
            Game.press(Game.DOWN);
        }
        Game.press(Game.FIRE);
        Game.waitFor(FormT.class);
        Game.waitForText(wanted, 5000);
        Game.ok();
    }

    @Test
    public void listsShowWhatWasSent() throws Exception {
        Path players = Files.createTempFile("players", ".txt");
        Files.write(players, "rybak rybak123\nЩукарь shchuka1\n".getBytes(StandardCharsets.UTF_8));
        // Experience 0 rather than -1 puts him in the rating list, which leaves out players below
        // zero.
        Server.start(players.toString()).player("Щукарь").experience = 0; // has sent his data; a name in Russian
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

        // Weights are held masked with ^ 0x35; the unmasked grams are formatted as the server
        // prints them, so 1250 grams becomes 1.250 kg.
        int grams = FishCanvas.weights[0] ^ 0x35;
        String kg = String.format("%d.%03d kg", grams / 1000, grams % 1000);
        Game.open(6);
        list(1, "1. rybak " + kg);
        list(2, "fish " + FishCanvas.fishIds[0] + ": " + kg + " rybak");
        // This order expects rybak's sent experience to be above Щукарь's 0.
        list(3, "1. rybak " + (MenuCanvas.experience ^ 0x43) + "\n2. Щукарь 0");
        Game.waitFor(ScoresScreen.class);
        Game.press(Game.BACK);
        Game.waitFor(MenuCanvas.class);
    }
}
