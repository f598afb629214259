import static org.junit.Assert.assertTrue;

import java.util.Random;

/** Fishing as a player does it, for the tests: tackle, the trip to a pond, the cast, the bite, the fight. */
public final class Fishing {
    /**
     * The pond's dice, set so that no outcome hangs on chance. Every roll is 0: the first fish of the bait's spot that
     * bites at this hour takes the bait, its weight is the same each time, and it never gets off by chance (that roll
     * is 1). The one coin, nextInt(2), is 1: the hooked fish drifts the same way each time and does not pull against
     * the reel, so a fish the line holds is landed before the tension breaks it.
     */
    private static final Random DICE = new Random() {
        public int nextInt(int bound) {
            // Every other bound rolls 0, its lowest outcome.
            return bound == 2 ? 1 : 0;
        }
    };

    /** From the main menu: buys tackle and bait number bait of the shop's list, equips it all in РЮКЗАК. */
    public static void equip(int bait) throws Exception {
        Game.open(0);
        Game.waitFor(ShopCanvas.class);
        // FIRE buys the first item of a category and RIGHT moves on; four tackle categories, then
        // bait.
        Game.press(Game.FIRE, Game.RIGHT, Game.FIRE, Game.RIGHT, Game.FIRE, Game.RIGHT, Game.FIRE, Game.RIGHT);
        for (int i = 0; i < bait; i++) {
            // DOWN moves down the bait list, so bait is a zero-based index.
            Game.press(Game.DOWN);
        }
        Game.press(Game.FIRE, Game.BACK);
        Game.waitFor(MenuCanvas.class);
        Game.open(1);
        Game.waitFor(FishingScreen2.class);
        // FIRE and RIGHT over the five backpack tabs equip each first item.
        Game.press(Game.FIRE, Game.RIGHT, Game.FIRE, Game.RIGHT, Game.FIRE, Game.RIGHT, Game.FIRE, Game.RIGHT, Game.FIRE, Game.BACK);
        Game.waitFor(MenuCanvas.class);
        assertTrue(FishingScreen2.baitEquipped && FishingScreen2.lineEquipped);
    }

    /** From the main menu to pond number pond (1 кедровый остров ... 10 просторы океана) of ВОДОЕМ. */
    public static FishingScreen travel(int pond) throws Exception {
        Game.open(2);
        Game.waitFor(MapSelectCanvas.class);
        // Pond 1 is already selected, so DOWN is pressed pond - 1 times.
        for (int i = 1; i < pond; i++) {
            Game.press(Game.DOWN);
        }
        Game.press(Game.FIRE);
        FishingScreen screen = (FishingScreen) Game.waitFor(FishingScreen.class);
        // Only rolls after arrival use DICE; anything the pond rolled while opening was not fixed.
        Game.set(screen, "random", DICE);
        return screen;
    }

    public static int state(FishingScreen pond) throws Exception {
        // Seen in these files: 1 cast, 2 fighting, 6 off after the bite, 3 landed, 5 line broke, 8
        // keepnet full.
        return ((Byte) Game.get(pond, "state")).intValue();
    }

    /** Casts near the shore, so that the fight is short. */
    public static void cast(FishingScreen pond) throws Exception {
        for (int i = 0; i < 8; i++) {
            Game.press(Game.DOWN);
        }
        Game.press(Game.FIRE);
        assertTrue(state(pond) == 1);
    }

    /** The bite is due at once, again and again, until a fish takes the bait (a fish too big for the hook is off at once). */
    public static void bite(FishingScreen pond) throws Exception {
        // biteTime 0 makes the bite due now; 400 tries at 50 ms gives up after about 20 s.
        for (int tries = 0; state(pond) == 1 && tries < 400; tries++) {
            Game.set(pond, "biteTime", 0L);
            Thread.sleep(50);
        }
        assertTrue("no bite on " + pond, state(pond) == 2 || state(pond) == 6);
    }

    /** Holds 5 until the fight ends; returns how it ended (FishingScreen's state). */
    public static int fight(FishingScreen pond) throws Exception {
        Game.hold(Game.FIRE);
        // FIRE stays held while the state is 2, for at most 10 s; it is released whatever the
        // outcome.
        for (long end = System.currentTimeMillis() + 10000; state(pond) == 2 && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        Game.release(Game.FIRE);
        return state(pond);
    }

    /** From the main menu: tackle and worms, count fish landed at pond, back to the menu (morning, when fish bite). */
    public static void catchFish(int pond, int count) throws Exception {
        equip(0);
        // Hour 8 is morning, when fish bite.
        PlaytimeTask.hours = 8;
        FishingScreen screen = travel(pond);
        for (int i = 0; i < count; i++) {
            land(screen);
            Game.press(Game.FIRE);
        }
        Game.press(Game.BACK);
        Game.waitFor(MenuCanvas.class);
    }

    /** Casts until a fish is landed (3) or the keepnet is full (8); a fish that gets away is cast for again. */
    public static int land(FishingScreen pond) throws Exception {
        // Up to 20 casts; FIRE dismisses the result of a fish that got away before the next cast.
        for (int tries = 0; tries < 20; tries++) {
            cast(pond);
            bite(pond);
            int end = fight(pond);
            if (end == 3 || end == 8) {
                return end;
            }
            Game.press(Game.FIRE);
        }
        throw new AssertionError("no fish landed");
    }
}
