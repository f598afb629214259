/*
 * Checks that the keepnet does not open while empty, then catches two fish at pond 2 and logs in.
 * It browses both catches with DOWN, checking the count, name, weight, price, bait and pond. Key 1
 * sends the catch on screen, and the server then holds exactly one catch: the second fish's id,
 * its unmasked weight, 0 and 1.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KeepnetTest {
    @Test
    public void browsesTheCatchAndSendsOne() throws Exception {
        GameServer server = Server.start();
        Game.toMenu();
        Game.open(4);
        assertTrue(Game.screen() instanceof MenuCanvas); // nothing caught yet
        // The failed open left the cursor on item 4, and four LEFT presses bring it back to item
        // 0, where catchFish starts counting.
        Game.press(Game.LEFT, Game.LEFT, Game.LEFT, Game.LEFT);
        Fishing.catchFish(2, 2);
        Game.open(7);
        Game.waitFor(InfoForm.class);
        Game.account("rybak", "rybak123");
        Game.press(Game.BACK);
        Game.waitFor(MenuCanvas.class);

        Game.open(4);
        Game.waitFor(FishCanvas.class);
        for (int fish = 0; fish < 2; fish++) {
            String shown = Game.text();
            assertTrue(shown, shown.contains("Количество рыбы: 2"));
            assertTrue(shown, shown.contains(FishingScreen.fishNames[FishCanvas.fishIds[fish]]));
            // Weights are masked with 0x35 and prices with 0x3b, and the weight is shown in
            // kilograms, as the float division gives it.
            assertTrue(shown, shown.contains((FishCanvas.weights[fish] ^ 0x35) / 1000f + " кг"));
            assertTrue(shown, shown.contains("Стоимость: " + (FishCanvas.prices[fish] ^ 0x3b) + " руб"));
            assertTrue(shown, shown.contains("Наживка: червь") && shown.contains("Водоем: речной брод"));
            Game.press(Game.DOWN);
        }
        Game.press(49); // sends the catch shown, the second
        Game.waitForText("Отправлено!", 5000);
        assertEquals(1, server.player("rybak").catches.size());
        assertArrayEquals(new int[] {FishCanvas.fishIds[1], FishCanvas.weights[1] ^ 0x35, 0, 1},
                server.player("rybak").catches.get(0));
        Game.press(Game.FIRE, Game.BACK);
        Game.waitFor(MenuCanvas.class);
        server.stop();
    }
}
