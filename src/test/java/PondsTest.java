/*
 * For each of the ten ponds, checks that a bite comes from that pond's own tables. The setup is
 * живец equipped, rank 17, a coupon, hour 8 and the strongest hook. The fish that bites must be in
 * the pond's list for the spot whose bait kind is 32, and its weight must be above zero.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PondsTest {
    /**
     * Linear search: true if fish occurs anywhere in fishes.
     */
    private static boolean contains(int[] fishes, int fish) {
        for (int each : fishes) {
            if (each == fish) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void everyPondBitesFromItsOwnTables() throws Exception {
        Game.toMenu();
        // The masked values give enough money for all purchases and rank 17, which every pond
        // allows.
        ShopCanvas.money = 1000000 ^ 0x55;
        MenuCanvas.experience = 2000000 ^ 0x43;
        assertTrue(Game.text().contains("Разряд: 17"));
        Fishing.equip(32); // живец, a bait of every pond
        Game.open(0);
        Game.press(Game.RIGHT, Game.RIGHT, Game.RIGHT, Game.RIGHT, Game.RIGHT, Game.FIRE, Game.BACK); // a coupon
        Game.waitFor(MenuCanvas.class);
        PlaytimeTask.hours = 8;
        FishingScreen2.selectedHookPercent = 10; // the strongest hook holds every fish: the bite stays a fight until # ends it
        Class<?>[] ponds = {MenuScreen.class, LevelData1.class, ItemTable.class, MonsterTable.class, RouteTable.class,
                SceneTable.class, LevelData2.class, LevelData3.class, VariantTable.class, ShopData.class};
        for (int number = 1; number <= ponds.length; number++) {
            FishingScreen pond = Fishing.travel(number);
            assertTrue(ponds[number - 1].isInstance(pond));
            Fishing.cast(pond);
            Fishing.bite(pond);
            int fish = (Integer) Game.get(pond, "fishIndex");
            int[] locations = (int[]) Game.get(pond, "baitKinds");
            int[][] spots = (int[][]) Game.get(pond, "baitFishTypes");
            int spot = 0;
            // Finds the spot whose bait kind is 32, the kind of the equipped bait; each pond is
            // expected to list it.
            while (locations[spot] != 32) {
                spot++;
            }
            assertTrue("pond " + number + ", fish " + fish, contains(spots[spot], fish));
            assertTrue("pond " + number + ", fish " + fish, (Integer) Game.get(pond, "catchWeight") > 0);
            // The first BACK ends the fight and the second leaves the pond.
            Game.press(Game.BACK, Game.BACK);
            Game.waitFor(MenuCanvas.class);
        }
    }
}
