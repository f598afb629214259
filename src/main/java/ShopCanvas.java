/*
 * A full-screen shop screen shows one catalogue item at a time. On the select key it buys that
 * item into shared inventory arrays held as statics on FishingScreen2, or sets a time limit on
 * FishingScreen. The constructor unmasks the numeric tables in place, so later reads in paint and
 * keyPressed use their unmasked values. keyPressed moves category and selection, clamps both to
 * the table sizes, runs any purchase, and ends with repaint so paint can show the item and a
 * status message. The balance lives in the static money field and is XOR-ed with 0x55 on each read
 * and write here.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Each category uses parallel arrays for name, stats and price, all indexed by the same selected
 * value, so their lengths must agree with the clamps in keyPressed.
 */
public final class ShopCanvas extends BaseCanvas {
    /**
     * The owning menu is used only on exit, to clear its reference to this shop and return to the
     * main menu.
     */
    private Menu menu = null;
    // Stored XOR-ed with 0x55
    public static int money = 417;
    /**
     * Index of the shown item within the current category's arrays. It is reset to 0 on a category
     * change and clamped per category in keyPressed.
     */
    private int selected;
    /**
     * Kept in 0..5, the same index as categoryTitles. Both paint and the purchase code branch on
     * it.
     */
    private int category;
    /**
     * Value written into a newly bought rod's or reel's percent slot, so new gear of those kinds
     * starts at 100.
     */
    private int fullPercent = 100;
    /**
     * Ten rod names, parallel to maxWeights and prices, which is why selected is clamped to 9 in
     * category 0.
     */
    private String[] rodNames = new String[]{"fish small", "kosrep", "sokl", "foregeint", "rotyl", "byer", "master x", "sopl", "gig sorp", "somik small"};
    /**
     * Masked until the constructor's unmaskArrays call. After that each entry is shown with a kg
     * suffix and copied into FishingScreen2.rodLevels on purchase.
     */
    private int[] maxWeights = new int[]{1578450483, 1578450481, 1578450481, 1578450477, 1578450529, 1578450544, 1578450434, 1578450492, 1578450626, 1578450663};
    /**
     * Rod prices, unmasked in the constructor, then compared with the decoded balance and passed
     * to deductMoney.
     */
    private int[] prices = new int[]{1578450516, 1578449380, 1578445128, 1578435748, 1578499344, 1578381108, 1578416360, 1578598764, 1578561216, 1578133860};
    /**
     * Seven reel names, matching the clamp of selected to 6 in category 1.
     */
    private String[] reelNames = new String[]{"gert", "terf", "rosl", "gorp", "rutl", "sdaf", "poil"};
    /**
     * Shown with a piece-count suffix and stored into FishingScreen2.reelLevels when a reel is
     * bought.
     */
    private int[] bearingCounts = new int[]{1578450476, 1578450483, 1578450486, 1578450493, 1578450488, 1578450503, 1578450498};
    private int[] reelPrices = new int[]{1578450505, 1578448265, 1578435757, 1578453769, 1578381133, 1578416353, 1578596277};
    /**
     * Thirteen line names, matching the clamp to 12 in category 2. The weights, lengths and
     * linePrices arrays follow the same index.
     */
    private String[] lineNames = new String[]{"small", "kosp", "master", "sorp", "somik", "big", "gigant", "bigbut", "lopken", "sarkys", "besotka", "vine", "faship"};
    private int[] weights = new int[]{1578450480, 1578450481, 1578450486, 1578450473, 1578450542, 1578450441, 1578450495, 1578450650, 1578450663, 1578450614, 1578450809, 1578450706, 1578450715};
    /**
     * Shown in metres. On purchase the length is written into linePercents, while the matching
     * weights entry fills lineLevels.
     */
    private int[] lengths = new int[]{1578450519, 1578450515, 1578450527, 1578450523, 1578450471, 1578450467, 1578450479, 1578450441, 1578450435, 1578450445, 1578450495, 1578450531, 1578450513};
    private int[] linePrices = new int[]{1578450519, 1578449743, 1578447891, 1578442663, 1578467199, 1578458071, 1578476043, 1578487815, 1578390811, 1578402567, 1578602971, 1578533719, 1578233883};
    /**
     * All ten names are equal, so the label paint draws appends hookSizes, and items differ only
     * by size and price.
     */
    private String[] hookNames = new String[]{"fish", "fish", "fish", "fish", "fish", "fish", "fish", "fish", "fish", "fish"};
    private int[] hookSizes = new int[]{1578450481, 1578450486, 1578450491, 1578450488, 1578450501, 1578450498, 1578450511, 1578450500, 1578450521, 1578450526};
    /**
     * Fixed count shown for every hook and written into hookPercents on each hook purchase.
     */
    private int hookCount = 5;
    private int[] hookPrices = new int[]{1578450516, 1578449380, 1578445128, 1578438876, 1578465296, 1578454796, 1578474072, 1578484812, 1578375848, 1578416372};
    /**
     * Forty baits, the only category bounded by the general clamp of 39. The amounts, costs and
     * baitKinds arrays are parallel to it.
     */
    private String[] baitNames = new String[]{"червь", "хлеб", "мотыль", "боил", "кусочки сыра", "кукуруза", "геркулес", "картошка", "манка", "тесто", "перловка", "опарыш", "макароны", "кузнечик", "помидоры", "личинка короеда", "горошек", "жук", "раковая шейка", "крабовое мясо", "муха", "зелень", "хирономинада", "икра", "ручейник", "поденка", "кусочки рыбы", "лягушка", "капуста", "макуха", "мясо", "моллюск", "живец", "пескожил", "бокоплав", "кальмар", "морской таракан", "мидия", "морской гребешок", "креветка"};
    /**
     * Copied into baitPercents only when a bait takes a new slot. A restock of a bait already in
     * slots 0..9 leaves that slot's value unchanged.
     */
    private int[] baitKinds = new int[]{1578450510, 1578450515, 1578450516, 1578450521, 1578450522, 1578450535, 1578450528, 1578450541, 1578450534, 1578450555, 1578450556, 1578450545, 1578450546, 1578450575, 1578450568, 1578450565, 1578450590, 1578450563, 1578450564, 1578450569, 1578450570, 1578450615, 1578450608, 1578450621, 1578450614, 1578450603, 1578450604, 1578450593, 1578450594, 1578450655, 1578450648, 1578450645, 1578450670, 1578450675, 1578450676, 1578450681, 1578450682, 1578450631, 1578450624, 1578450637};
    /**
     * Units added per purchase, either onto an existing slot's level or as the starting level of a
     * new slot.
     */
    private int[] amounts = new int[]{1578450512, 1578450554, 1578450511, 1578450517, 1578450506, 1578450506, 1578450516, 1578450558, 1578450524, 1578450540, 1578450500, 1578450531, 1578450528, 1578450573, 1578450572, 1578450590, 1578450598, 1578450589, 1578450588, 1578450581, 1578450577, 1578450619, 1578450610, 1578450597, 1578450608, 1578450598, 1578450594, 1578450606, 1578450599, 1578450666, 1578450633, 1578450629, 1578450650, 1578450635, 1578450632, 1578450674, 1578450641, 1578450678, 1578450629, 1578450648};
    private int[] costs = new int[]{1578450512, 1578450528, 1578450448, 1578450494, 1578450490, 1578450482, 1578450672, 1578450684, 1578450442, 1578450496, 1578450656, 1578450474, 1578450664, 1578450506, 1578450510, 1578450674, 1578450444, 1578450462, 1578449962, 1578450798, 1578450702, 1578450538, 1578450788, 1578450746, 1578450516, 1578450468, 1578450158, 1578450766, 1578450834, 1578450402, 1578450738, 1578450410, 1578450914, 1578450754, 1578450878, 1578449988, 1578450478, 1578450524, 1578450478, 1578450886};
    /**
     * One label for every coupon; only the days and rentPrices entries vary with selected.
     */
    private String couponName = "Путевочный купон";
    /**
     * Used only for display. The time actually granted is read from durations, not from this
     * array.
     */
    private int[] days = new int[]{1578450476, 1578450483, 1578450486, 1578450493, 1578450488, 1578450503, 1578450498};
    private int[] rentPrices = new int[]{1578596317, 1578216913, 1578361829, 1578899961, 1579044749, 1578665441, 1577401301};
    /**
     * Eight entries, while selection stops at 6. Entries 0..6 follow the chosen coupon, and entry
     * 7 is the common factor multiplied into FishingScreen.timeLimit.
     */
    private int[] durations = new int[]{1578450702, 1578450034, 1578450262, 1578449594, 1578449822, 1578449026, 1578449318, 1578441050};
    /**
     * Header texts, indexed by category.
     */
    public static String[] categoryTitles = new String[]{"УДОЧКИ", "КАТУШКИ", "ЛЕСКИ", "КРЮЧКИ", "НАЖИВКИ", "КУПОНЫ"};
    /**
     * Status flags drawn in the bottom box. Navigation keys clear all four. A refused purchase
     * sets its own flag and clears bought; a successful one sets bought.
     */
    private boolean bought = false;
    private boolean storageFull = false;
    private boolean notEnoughMoney = false;
    private boolean hasCoupon = false;
    /**
     * Last filled index in FishingScreen2's rod arrays, with -1 meaning none. Each purchase
     * pre-increments it before writing, so the first rod lands in slot 0.
     */
    public static int lastRodSlot = -1;
    public static int lastReelSlot = -1;
    public static int lastLineSlot = -1;
    public static int lastHookSlot = -1;
    /**
     * Last bait slot taken by a new name. Slots 0..9 are first searched by name, so this only
     * moves when a bait is not found there.
     */
    public static int lastBaitSlot = -1;

    /**
     * Each instance builds fresh arrays in its field initialisers, and the in-place unmask runs on
     * them here, before any paint or key event reads them. The static money field is not touched.
     */
    public ShopCanvas(Menu menu) {
        ArrayMasker.unmaskArrays(maxWeights);
        ArrayMasker.unmaskArrays(prices);
        ArrayMasker.unmaskArrays(bearingCounts);
        ArrayMasker.unmaskArrays(reelPrices);
        ArrayMasker.unmaskArrays(weights);
        ArrayMasker.unmaskArrays(lengths);
        ArrayMasker.unmaskArrays(linePrices);
        ArrayMasker.unmaskArrays(hookSizes);
        ArrayMasker.unmaskArrays(hookPrices);
        ArrayMasker.unmaskArrays(baitKinds);
        ArrayMasker.unmaskArrays(amounts);
        ArrayMasker.unmaskArrays(costs);
        ArrayMasker.unmaskArrays(days);
        ArrayMasker.unmaskArrays(rentPrices);
        ArrayMasker.unmaskArrays(durations);
        // Full-screen mode gives paint the whole display for its fixed 240 by 320 layout.
        this.setFullScreenMode(true);
        this.menu = menu;
    }

    /**
     * Draws the frame, a balance box top-left, an icon box top-right, a title box, the item panel
     * and a status box at the bottom. It then fills them from the arrays of the current category.
     */
    protected final void paint(Graphics g) {
        // Face 0, style 1 and size 8 are MIDP's system face, bold style and small size.
        g.setFont(Font.getFont(0, 1, 8));
        g.setColor(0xDEB887);
        g.fillRect(0, 0, 240, 320);
        g.setColor(0xCD853F);
        g.fillRect(0, 0, 240, 40);
        g.fillRect(0, 0, 5, 320);
        g.fillRect(235, 0, 5, 320);
        g.fillRect(0, 280, 240, 40);
        g.drawRect(6, 41, 227, 237);
        g.setColor(0xFfFfFf);
        g.fillRect(5, 5, 120, 30);
        g.setColor(0xDEB887);
        g.drawRect(5, 5, 119, 29);
        g.setColor(0xFfFfFf);
        g.fillRect(205, 5, 30, 30);
        g.setColor(0xDEB887);
        g.drawRect(205, 5, 29, 29);
        g.setColor(0xFfFfFf);
        g.fillRect(75, 65, 93, 30);
        g.setColor(0xCD853F);
        g.drawRect(75, 65, 92, 29);
        g.setColor(0xFfFfFf);
        g.fillRect(31, 108, 180, 133);
        g.setColor(0xCD853F);
        g.drawRect(31, 108, 179, 132);
        g.setColor(0xFfFfFf);
        g.fillRect(53, 285, 137, 30);
        g.setColor(0xDEB887);
        g.drawRect(53, 285, 136, 29);
        g.setColor(0, 0, 0);
        // Balance decoded with the same XOR before display. Anchor 20 is TOP|LEFT.
        g.drawString(new StringBuffer().append(money ^ 0x55).append(" руб").toString(), 9, 12, 20);
        // Anchor 17 is TOP|HCENTER, centring each status message in the bottom box at y 291.
        if(this.bought) {
            g.drawString("куплено", this.getWidth() / 2, 291, 17);
        }

        if(this.notEnoughMoney) {
            g.drawString("мало денег", this.getWidth() / 2, 291, 17);
        }

        if(this.storageFull) {
            g.drawString("рюкзак полон", this.getWidth() / 2, 291, 17);
        }

        if(this.hasCoupon) {
            g.drawString("есть купон", this.getWidth() / 2, 291, 17);
        }

        // At most one category branch matches. Each draws the category icon centred at x 220 in
        // the top-right box, the title, then the name and stats read at selected, which keyPressed
        // has already clamped to that category's arrays.
        if(this.category == 0) {
            g.drawImage(CacheHolder.cache.getImage((byte)2), 220, 9, 17);
            g.drawString(categoryTitles[0], this.getWidth() / 2, 71, 17);
            g.drawString(this.rodNames[this.selected], this.getWidth() / 2, 135, 17);
            g.drawString(new StringBuffer().append("до: ").append(this.maxWeights[this.selected]).append(" кг").toString(), this.getWidth() / 2, 155, 17);
            g.drawString(new StringBuffer().append("цена: ").append(this.prices[this.selected]).append(" руб").toString(), this.getWidth() / 2, 175, 17);
        }

        if(this.category == 1) {
            g.drawImage(CacheHolder.cache.getImage((byte)3), 220, 9, 17);
            g.drawString(categoryTitles[1], this.getWidth() / 2, 71, 17);
            g.drawString(this.reelNames[this.selected], this.getWidth() / 2, 135, 17);
            g.drawString(new StringBuffer().append("подшип: ").append(this.bearingCounts[this.selected]).append(" шт").toString(), this.getWidth() / 2, 155, 17);
            g.drawString(new StringBuffer().append("цена: ").append(this.reelPrices[this.selected]).append(" руб").toString(), this.getWidth() / 2, 175, 17);
        }

        // Lines show one extra stat row, so their rows start at y 125 and step by 20 instead of
        // starting at 135.
        if(this.category == 2) {
            g.drawImage(CacheHolder.cache.getImage((byte)5), 220, 9, 17);
            g.drawString(categoryTitles[2], this.getWidth() / 2, 71, 17);
            g.drawString(this.lineNames[this.selected], this.getWidth() / 2, 125, 17);
            g.drawString(new StringBuffer().append("до: ").append(this.weights[this.selected]).append(" кг").toString(), this.getWidth() / 2, 145, 17);
            g.drawString(new StringBuffer().append("длина: ").append(this.lengths[this.selected]).append(" м").toString(), this.getWidth() / 2, 165, 17);
            g.drawString(new StringBuffer().append("цена: ").append(this.linePrices[this.selected]).append(" руб").toString(), this.getWidth() / 2, 185, 17);
        }

        if(this.category == 3) {
            g.drawImage(CacheHolder.cache.getImage((byte)4), 220, 9, 17);
            g.drawString(categoryTitles[3], this.getWidth() / 2, 71, 17);
            // Label is name plus size, since all hook names are the same.
            g.drawString(new StringBuffer().append(this.hookNames[this.selected]).append(" ").append(this.hookSizes[this.selected]).toString(), this.getWidth() / 2, 135, 17);
            g.drawString(new StringBuffer().append("шт: ").append(this.hookCount).append(" шт").toString(), this.getWidth() / 2, 155, 17);
            g.drawString(new StringBuffer().append("цена: ").append(this.hookPrices[this.selected]).append(" руб").toString(), this.getWidth() / 2, 175, 17);
        }

        if(this.category == 4) {
            g.drawImage(CacheHolder.cache.getImage((byte)6), 220, 9, 17);
            g.drawString(categoryTitles[4], this.getWidth() / 2, 71, 17);
            g.drawString(this.baitNames[this.selected], this.getWidth() / 2, 135, 17);
            g.drawString(new StringBuffer().append("шт: ").append(this.amounts[this.selected]).append(" шт").toString(), this.getWidth() / 2, 155, 17);
            g.drawString(new StringBuffer().append("цена: ").append(this.costs[this.selected]).append(" руб").toString(), this.getWidth() / 2, 175, 17);
        }

        // The days shown come from days, while the granted time is built from durations.
        if(this.category == 5) {
            g.drawImage(CacheHolder.cache.getImage((byte)7), 220, 9, 17);
            g.drawString(categoryTitles[5], this.getWidth() / 2, 71, 17);
            g.drawString(this.couponName, this.getWidth() / 2, 135, 17);
            g.drawString(new StringBuffer().append("дней: ").append(this.days[this.selected]).toString(), this.getWidth() / 2, 155, 17);
            g.drawString(new StringBuffer().append("цена: ").append(this.rentPrices[this.selected]).append(" руб").toString(), this.getWidth() / 2, 175, 17);
        }

    }

    /**
     * Decodes the balance, subtracts the price and re-encodes. Example: if money ^ 0x55 is 100 and
     * price is 30, the result is 70 ^ 0x55, which decodes back to 70. Callers compare the price
     * with the decoded balance first; this method itself does no check.
     */
    private static int deductMoney(int price) {
        return ((money ^ 0x55) - price) ^ 0x55;
    }

    /**
     * Handles one key per call in this order: navigation, clamping, the select action on the
     * clamped index, exit, then repaint. Codes 48..57 are MIDP's keypad digit characters, each
     * paired here with a negative code, and 35 is '#'.
     */
    protected final void keyPressed(int keyCode) {
        // Key 4 or its pair goes to the previous category. Selection resets because the old index
        // may not exist in the new tables, and status flags are cleared.
        if(keyCode == 52 || keyCode == -3) {
            --this.category;
            this.selected = 0;
            this.bought = false;
            this.storageFull = false;
            this.notEnoughMoney = false;
            this.hasCoupon = false;
        }

        // Key 6 or its pair goes to the next category, with the same resets.
        if(keyCode == 54 || keyCode == -4) {
            ++this.category;
            this.selected = 0;
            this.bought = false;
            this.storageFull = false;
            this.notEnoughMoney = false;
            this.hasCoupon = false;
        }

        // Key 2 steps to the previous item, clearing flags so an old result is not shown against
        // another item.
        if(keyCode == 50 || keyCode == -1) {
            --this.selected;
            this.bought = false;
            this.storageFull = false;
            this.notEnoughMoney = false;
            this.hasCoupon = false;
        }

        // Key 8 steps to the next item; the clamps below stop it at the end of the list.
        if(keyCode == 56 || keyCode == -2) {
            ++this.selected;
            this.bought = false;
            this.storageFull = false;
            this.notEnoughMoney = false;
            this.hasCoupon = false;
        }

        // Pressing past either end leaves the category where it was.
        if(this.category < 0) {
            this.category = 0;
        } else if(this.category > 5) {
            this.category = 5;
        }

        // The general 0..39 clamp comes first, then the per-category clamps narrow it. Example:
        // pressing 8 seven times from 0 in reels reaches 7, which is pulled back to 6.
        if(this.selected < 0) {
            this.selected = 0;
        } else if(this.selected > 39) {
            this.selected = 39;
        }

        // There is no branch for category 4, whose 40 baits fit the general bound of 39.
        if(this.category == 0 && this.selected > 9) {
            this.selected = 9;
        } else if(this.category == 1 && this.selected > 6) {
            this.selected = 6;
        } else if(this.category == 2 && this.selected > 12) {
            this.selected = 12;
        } else if(this.category == 3 && this.selected > 9) {
            this.selected = 9;
        } else if(this.category == 5 && this.selected > 6) {
            this.selected = 6;
        }

        // Key 5 or its pair buys the shown item. The index is already clamped, so array reads
        // below stay within the current category's tables.
        if(keyCode == 53 || keyCode == -5) {
            if(this.category == 0) {
                ShopCanvas shop;
                shop = this;
                // Storage counts as full only when the last slot equals the final index of all
                // three rod arrays. The starting value of -1 lets the first purchase proceed.
                if(lastRodSlot == FishingScreen2.rodNames.length - 1 && lastRodSlot == FishingScreen2.rodLevels.length - 1 && lastRodSlot == FishingScreen2.rodPercents.length - 1) {
                    shop.storageFull = true;
                    shop.bought = false;
                } else if(shop.prices[shop.selected] <= (money ^ 0x55)) {
                    // Pre-increment claims the next slot before the three parallel writes, so
                    // name, level and percent share one index.
                    ++lastRodSlot;
                    FishingScreen2.rodNames[lastRodSlot] = shop.rodNames[shop.selected];
                    FishingScreen2.rodLevels[lastRodSlot] = shop.maxWeights[shop.selected];
                    FishingScreen2.rodPercents[lastRodSlot] = shop.fullPercent;
                    // The encoded result of deductMoney replaces the balance after the inventory
                    // writes.
                    money = deductMoney(shop.prices[shop.selected]);
                    shop.bought = true;
                } else {
                    shop.notEnoughMoney = true;
                    shop.bought = false;
                }
            } else if(this.category == 1) {
                ShopCanvas shop;
                shop = this;
                // Same full-storage test as rods, against the three reel arrays.
                if(lastReelSlot == FishingScreen2.reelNames.length - 1 && lastReelSlot == FishingScreen2.reelLevels.length - 1 && lastReelSlot == FishingScreen2.reelPercents.length - 1) {
                    shop.storageFull = true;
                    shop.bought = false;
                } else if(shop.reelPrices[shop.selected] <= (money ^ 0x55)) {
                    ++lastReelSlot;
                    FishingScreen2.reelNames[lastReelSlot] = shop.reelNames[shop.selected];
                    FishingScreen2.reelLevels[lastReelSlot] = shop.bearingCounts[shop.selected];
                    FishingScreen2.reelPercents[lastReelSlot] = shop.fullPercent;
                    money = deductMoney(shop.reelPrices[shop.selected]);
                    shop.bought = true;
                } else {
                    shop.notEnoughMoney = true;
                    shop.bought = false;
                }
            } else if(this.category == 2) {
                ShopCanvas shop;
                shop = this;
                if(lastLineSlot == FishingScreen2.lineNames.length - 1 && lastLineSlot == FishingScreen2.lineLevels.length - 1 && lastLineSlot == FishingScreen2.linePercents.length - 1) {
                    shop.storageFull = true;
                    shop.bought = false;
                } else if(shop.linePrices[shop.selected] <= (money ^ 0x55)) {
                    ++lastLineSlot;
                    FishingScreen2.lineNames[lastLineSlot] = shop.lineNames[shop.selected];
                    // Length is stored in linePercents and the weight limit in lineLevels.
                    FishingScreen2.linePercents[lastLineSlot] = shop.lengths[shop.selected];
                    FishingScreen2.lineLevels[lastLineSlot] = shop.weights[shop.selected];
                    money = deductMoney(shop.linePrices[shop.selected]);
                    shop.bought = true;
                } else {
                    shop.notEnoughMoney = true;
                    shop.bought = false;
                }
            } else if(this.category == 3) {
                ShopCanvas shop;
                shop = this;
                if(lastHookSlot == FishingScreen2.hookNames.length - 1 && lastHookSlot == FishingScreen2.hookPercents.length - 1 && lastHookSlot == FishingScreen2.hookLevels.length - 1) {
                    shop.storageFull = true;
                    shop.bought = false;
                } else if(shop.hookPrices[shop.selected] <= (money ^ 0x55)) {
                    ++lastHookSlot;
                    FishingScreen2.hookNames[lastHookSlot] = shop.hookNames[shop.selected];
                    // Hook count goes to hookPercents and size to hookLevels.
                    FishingScreen2.hookPercents[lastHookSlot] = shop.hookCount;
                    FishingScreen2.hookLevels[lastHookSlot] = shop.hookSizes[shop.selected];
                    money = deductMoney(shop.hookPrices[shop.selected]);
                    shop.bought = true;
                } else {
                    shop.notEnoughMoney = true;
                    shop.bought = false;
                }
            } else if(this.category == 4) {
                ShopCanvas shop;
                shop = this;
                // Bait checks money first; storage is consulted only when the name is not found in
                // slots 0..9.
                if(shop.costs[shop.selected] <= (money ^ 0x55)) {
                    // Every affordable bait attempt clears the equipped bait and its level and
                    // percent, even one that then fails for full storage.
                    FishingScreen2.baitEquipped = false;
                    FishingScreen2.selectedBaitLevel = 0;
                    FishingScreen2.selectedBaitPercent = 0;
                    // Slots 0..9 are searched by name in order, and the first match adds amounts
                    // to that slot's level. Example: a bait already in slot 2 adds its amount to
                    // baitLevels[2] and takes no new slot.
                    if(FishingScreen2.baitNames[0].equals(shop.baitNames[shop.selected])) {
                        FishingScreen2.baitLevels[0] += shop.amounts[shop.selected];
                        money = deductMoney(shop.costs[shop.selected]);
                        shop.bought = true;
                    } else if(FishingScreen2.baitNames[1].equals(shop.baitNames[shop.selected])) {
                        FishingScreen2.baitLevels[1] += shop.amounts[shop.selected];
                        money = deductMoney(shop.costs[shop.selected]);
                        shop.bought = true;
                    } else if(FishingScreen2.baitNames[2].equals(shop.baitNames[shop.selected])) {
                        FishingScreen2.baitLevels[2] += shop.amounts[shop.selected];
                        money = deductMoney(shop.costs[shop.selected]);
                        shop.bought = true;
                    } else if(FishingScreen2.baitNames[3].equals(shop.baitNames[shop.selected])) {
                        FishingScreen2.baitLevels[3] += shop.amounts[shop.selected];
                        money = deductMoney(shop.costs[shop.selected]);
                        shop.bought = true;
                    } else if(FishingScreen2.baitNames[4].equals(shop.baitNames[shop.selected])) {
                        FishingScreen2.baitLevels[4] += shop.amounts[shop.selected];
                        money = deductMoney(shop.costs[shop.selected]);
                        shop.bought = true;
                    } else if(FishingScreen2.baitNames[5].equals(shop.baitNames[shop.selected])) {
                        FishingScreen2.baitLevels[5] += shop.amounts[shop.selected];
                        money = deductMoney(shop.costs[shop.selected]);
                        shop.bought = true;
                    } else if(FishingScreen2.baitNames[6].equals(shop.baitNames[shop.selected])) {
                        FishingScreen2.baitLevels[6] += shop.amounts[shop.selected];
                        money = deductMoney(shop.costs[shop.selected]);
                        shop.bought = true;
                    } else if(FishingScreen2.baitNames[7].equals(shop.baitNames[shop.selected])) {
                        FishingScreen2.baitLevels[7] += shop.amounts[shop.selected];
                        money = deductMoney(shop.costs[shop.selected]);
                        shop.bought = true;
                    } else if(FishingScreen2.baitNames[8].equals(shop.baitNames[shop.selected])) {
                        FishingScreen2.baitLevels[8] += shop.amounts[shop.selected];
                        money = deductMoney(shop.costs[shop.selected]);
                        shop.bought = true;
                    } else if(FishingScreen2.baitNames[9].equals(shop.baitNames[shop.selected])) {
                        FishingScreen2.baitLevels[9] += shop.amounts[shop.selected];
                        money = deductMoney(shop.costs[shop.selected]);
                        shop.bought = true;
                    } else if(lastBaitSlot == FishingScreen2.baitNames.length - 1 && lastBaitSlot == FishingScreen2.baitLevels.length - 1 && lastBaitSlot == FishingScreen2.baitPercents.length - 1) {
                        shop.storageFull = true;
                        shop.bought = false;
                    } else {
                        // A new bait takes the next slot and records its baitKinds entry in
                        // baitPercents.
                        ++lastBaitSlot;
                        FishingScreen2.baitNames[lastBaitSlot] = shop.baitNames[shop.selected];
                        FishingScreen2.baitLevels[lastBaitSlot] = shop.amounts[shop.selected];
                        FishingScreen2.baitPercents[lastBaitSlot] = shop.baitKinds[shop.selected];
                        money = deductMoney(shop.costs[shop.selected]);
                        shop.bought = true;
                    }
                } else {
                    shop.notEnoughMoney = true;
                    shop.bought = false;
                }
            } else if(this.category == 5) {
                ShopCanvas shop;
                shop = this;
                // Only one coupon at a time: any nonzero FishingScreen.timeLimit refuses the
                // purchase and shows the hasCoupon message.
                if(FishingScreen.timeLimit != 0) {
                    shop.hasCoupon = true;
                    shop.bought = false;
                } else if(shop.rentPrices[shop.selected] <= (money ^ 0x55)) {
                    // Granted time is durations[selected] times durations[7]. Since selected is at
                    // most 6 here, entry 7 is only ever the multiplier.
                    FishingScreen.timeLimit = shop.durations[shop.selected] * shop.durations[7];
                    money = deductMoney(shop.rentPrices[shop.selected]);
                    shop.bought = true;
                } else {
                    shop.notEnoughMoney = true;
                    shop.bought = false;
                }
            }
        }

        // Key 3 or '#' leaves the shop: menu.magazin is cleared, gmenu shows the main menu, and a
        // garbage collection is requested so this screen and its tables can be reclaimed.
        if(keyCode == 51 || keyCode == 35) {
            this.menu.magazin = null;
            this.menu.gmenu();
            System.gc();
        }

        // Repaint runs after every key, including unhandled ones, so flags set above are drawn at
        // once.
        this.repaint();
    }
}
