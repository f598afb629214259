/*
 * Checks the records screen against catches made in the test. It works out each fish's heaviest
 * weight from three catches, opens menu item 5 and pages through the fish one by one. Each caught
 * fish must show its record in kilograms with worm bait, and every other fish a no-record line.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RecordsTest {
    @Test
    public void showsTheHeaviestCatchOfEachFishAndItsBait() throws Exception {
        Game.toMenu();
        Fishing.catchFish(1, 3);
        float[] heaviest = new float[FishingScreen.fishNames.length];
        for (int i = 0; i < 3; i++) {
            // Weights are held masked with ^ 53 and in grams, so unmasking and dividing by 1000f
            // gives the kilograms as the screen prints them; an unmasked 1250 gives 1.25.
            heaviest[FishCanvas.fishIds[i]] = Math.max(heaviest[FishCanvas.fishIds[i]], (FishCanvas.weights[i] ^ 53) / 1000f);
        }

        Game.open(5);
        Game.waitFor(Records.class);
        for (int fish = 0; fish < heaviest.length; fish++) {
            String shown = Game.text();
            assertTrue(shown, shown.contains(FishingScreen.fishNames[fish]));
            if (heaviest[fish] > 0) {
                assertTrue(shown, shown.contains("Рекорд: " + heaviest[fish] + " кг") && shown.contains("Наживка: червь"));
            } else {
                assertTrue(shown, shown.contains("Рекорда нет"));
            }
            // The loop expects each DOWN to show the next fish index.
            Game.press(Game.DOWN);
        }
        Game.press(Game.BACK);
        Game.waitFor(MenuCanvas.class);
    }
}
