/*
 * Runs one fishing session on a full-screen canvas. The player aims a crosshair, casts, waits for
 * a bite, then fights the fish by holding a key, and the fish is either stored in the catch arrays
 * or lost with wear on the tackle. A thread started by the constructor ticks every 40 ms: it rolls
 * for bites in state 1 and steps the fight in state 2. keyPressed and keyReleased move the
 * crosshair, cast, pick bait and set the hold flags, and paint draws whatever the byte state
 * selects. Tackle, clock, location and catch data live in static fields of FishingScreen2,
 * PlaytimeTask, MapSelectCanvas, FishCanvas and Records, which this class reads and writes.
 */
import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class FishingScreen extends BaseCanvas implements Runnable
{
	/**
	 * Must be assigned before a session ends, because both run and keyPressed null one of its
	 * fields and call menu.gmenu() when leaving a location.
	 */
	protected Menu menu = null;
	/**
	 * Absolute time in ms of the next bite roll. Each roll pushes it 15000 + extraWait ahead.
	 */
	private long biteTime;
	/**
	 * Start of the current stretch with the key up during a fight, or 0 when not yet started.
	 * keyReleased zeroes it so the idle count begins again.
	 */
	private long waitStart;
	/**
	 * Extra bite delay in ms chosen by cast depth. It is added to every bite interval.
	 */
	private long extraWait;
	/**
	 * Time used so far on a timed location, refreshed each tick so that leaving early can deduct
	 * it from timeLimit.
	 */
	private long elapsedTime;
	/**
	 * Start time and allowed duration in ms for locations 6 to 9. Both are zeroed when the time
	 * runs out.
	 */
	public static long timerStart;
	public static int timeLimit;

	/**
	 * Screen phase: 0 aiming, 1 waiting for a bite, 2 fighting, 3 catch card, 4 tackle incomplete,
	 * 5 line snapped, 6 fish escaped, 7 rod broke, 8 keepnet full, 9 reel broke. run advances
	 * phases 1 and 2, keyPressed moves the screen into 0, 1 or 4, and paint picks its overlays
	 * from this value.
	 */
	private byte state;


	/**
	 * One row per bait, in the same order as baitKinds and the four chance tables. Each row lists
	 * fish indexes in the order the bite roll tries them, so earlier fish get the first chance. A
	 * fish listed here but absent from the current period's chance row is never rolled for that
	 * bait.
	 */
	protected int[][] baitFishTypes =
		{
			{14, 0, 1, 3, 4, 27, 32, 33, 15, 18},
			{0, 1, 3, 4, 32, 18},
			{0, 1, 3, 4, 32, 33, 15, 7, 27},
			{0, 1, 3, 18},
			{0, 1, 3, 18},
			{14, 0, 1, 3, 4, 33, 15, 27},

			{27, 51},
			{51},
			{14, 33},
			{4, 33, 3, 27},
			{32, 51},
			{27, 51},
			{18, 0, 1},
			{1, 18, 0},
			{18},
			{0, 1, 3, 18, 4},
			{7, 4},
			{14},
			{7},
			{4, 7, 33},
			{7},
			{18},
			{18},
			{0, 1, 3, 18}
		};

	/**
	 * Per-bait [fish index, percent] pairs used from 6:00 to 11:59. A percent is tested only after
	 * every earlier fish in the baitFishTypes row has failed. For example, in row 3 fish 0 bites
	 * 15% of the time, and fish 1 gets 10% of the remaining 85%, which is 8.5% overall.
	 */
	protected int[][][] morningChances =
		{
			{{0, 15}, {14, 15}, {1, 15}, {3, 10}, {4, 10}, {27, 10}, {32, 5}, {33, 15}, {15, 15}, {18, 5}},
			{{0, 15}, {1, 10}, {3, 10}, {4, 10}, {32, 5}, {18, 5}},
			{{0, 10}, {1, 15}, {3, 10}, {4, 15}, {32, 5}, {33, 15}, {15, 10}, {7, 5}, {27, 10}},
			{{0, 15}, {1, 10}, {3, 15}, {18, 5}},
			{{0, 15}, {1, 15}, {3, 10}, {18, 3}},
			{{14, 15}, {0, 10}, {1, 30}, {3, 10}, {4, 10}, {33, 10}, {15, 10}, {27, 15}},

			{{27, 10}, {51, 15}},
			{{51, 15}},
			{{14, 15}, {33, 10}},
			{{4, 10}, {33, 10}, {3, 15}, {27, 5}},
			{{32, 1}, {51, 15}},
			{{27, 15}, {51, 15}},
			{{18, 10}, {0, 5}, {1, 5}},
			{{1, 10}, {18, 10}, {0, 10}},
			{{18, 10}},
			{{0, 15}, {1, 10}, {3, 15}, {18, 5}, {4, 10}},
			{{7, 15}},
			{{14, 15}, {4, 10}},
			{{7, 10}},
			{{4, 15}, {7, 5}, {33, 10}},
			{{7, 15}},
			{{18, 10}},
			{{18, 10}},
			{{0, 10}, {1, 15}, {3, 10}, {18, 3}}
		};

	/**
	 * Pairs used from 12:00 to 19:59, laid out the same way as morningChances.
	 */
	protected int[][][] dayChances =
		{
			{{0, 5}, {14, 15}, {1, 5}, {3, 5}, {4, 5}, {27, 5}, {32, 1}, {33, 15}, {10, 15}, {18, 1}},
			{{0, 5}, {1, 5}, {3, 5}, {4, 5}, {32, 1}, {18, 1}},
			{{0, 5}, {1, 10}, {3, 5}, {4, 10}, {32, 1}, {33, 15}, {10, 15}, {7, 5}, {27, 5}},
			{{0, 10}, {1, 15}, {3, 10}, {18, 1}},
			{{0, 10}, {1, 10}, {3, 5}, {18, 1}},
			{{14, 15}, {0, 5}, {1, 5}, {3, 10}, {4, 5}, {33, 10}, {15, 10}, {27, 8}},

			{{27, 5}, {51, 5}},
			{{51, 5}},
			{{14, 5}, {33, 5}},
			{{4, 5}, {33, 10}, {3, 5}, {27, 5}},
			{{32, 1}, {51, 5}},
			{{27, 5}, {51, 5}},
			{{18, 1}, {0, 5}, {1, 5}},
			{{1, 15}, {18, 1}, {0, 15}},
			{{18, 1}},
			{{0, 10}, {1, 10}, {3, 10}, {18, 1}, {4, 5}},
			{{7, 1}},
			{{14, 15}, {4, 5}},
			{{7, 1}},
			{{4, 10}, {7, 1}, {33, 5}},
			{{7, 1}},
			{{18, 1}},
			{{18, 1}},
			{{0, 5}, {1, 5}, {3, 5}, {18, 1}}
		};

	/**
	 * Pairs used from 20:00 to 23:59. It holds the same values as morningChances.
	 */
	protected int[][][] eveningChances =
		{
			{{0, 15}, {14, 15}, {1, 15}, {3, 10}, {4, 10}, {27, 10}, {32, 5}, {33, 15}, {15, 15}, {18, 5}},
			{{0, 15}, {1, 10}, {3, 10}, {4, 10}, {32, 5}, {18, 5}},
			{{0, 10}, {1, 15}, {3, 10}, {4, 15}, {32, 5}, {33, 15}, {15, 10}, {7, 5}, {27, 10}},
			{{0, 15}, {1, 10}, {3, 15}, {18, 5}},
			{{0, 15}, {1, 15}, {3, 10}, {18, 3}},
			{{14, 15}, {0, 10}, {1, 30}, {3, 10}, {4, 10}, {33, 10}, {15, 10}, {27, 15}},

			{{27, 10}, {51, 15}},
			{{51, 15}},
			{{14, 15}, {33, 10}},
			{{4, 10}, {33, 10}, {3, 15}, {27, 5}},
			{{32, 1}, {51, 15}},
			{{27, 15}, {51, 15}},
			{{18, 10}, {0, 5}, {1, 5}},
			{{1, 10}, {18, 10}, {0, 10}},
			{{18, 10}},
			{{0, 15}, {1, 10}, {3, 15}, {18, 5}, {4, 10}},
			{{7, 15}},
			{{14, 15}, {4, 10}},
			{{7, 10}},
			{{4, 15}, {7, 5}, {33, 10}},
			{{7, 15}},
			{{18, 10}},
			{{18, 10}},
			{{0, 10}, {1, 15}, {3, 10}, {18, 3}}
		};

	/**
	 * Pairs used from 0:00 to 5:59.
	 */
	protected int[][][] nightChances =
		{
			{{0, 5}, {14, 1}, {1, 5}, {3, 5}, {4, 5}, {27, 5}, {32, 1}, {33, 1}, {15, 1}, {18, 1}},
			{{0, 5}, {1, 5}, {3, 5}, {4, 2}, {32, 1}, {18, 1}},
			{{0, 5}, {1, 5}, {3, 5}, {4, 2}, {32, 1}, {33, 1}, {15, 1}, {7, 1}, {27, 5}},
			{{0, 5}, {1, 5}, {3, 5}, {18, 1}},
			{{0, 5}, {1, 5}, {3, 5}, {18, 1}},
			{{14, 1}, {0, 5}, {1, 5}, {3, 5}, {4, 2}, {33, 1}, {15, 1}, {27, 5}},

			{{27, 5}, {51, 1}},
			{{51, 1}},
			{{14, 1}, {33, 1}},
			{{4, 5}, {33, 1}, {3, 5}, {27, 5}},
			{{32, 1}, {51, 1}},
			{{27, 5}, {51, 1}},
			{{18, 1}, {0, 5}, {1, 5}},
			{{1, 5}, {18, 1}, {0, 5}},
			{{18, 1}},
			{{0, 5}, {1, 5}, {3, 5}, {18, 1}, {4, 5}},
			{{7, 1}},
			{{14, 1}, {4, 5}},
			{{7, 1}},
			{{4, 5}, {7, 1}, {33, 1}},
			{{7, 1}},
			{{18, 1}},
			{{18, 1}},
			{{0, 5}, {1, 5}, {3, 5}, {18, 1}}
		};

	/**
	 * Looked up by matching column 0 against the bitten fish index. If no row matches, catchWeight
	 * keeps its previous value. Like the other int tables below, it is passed to
	 * ArrayMasker.unmaskArrays in the constructor before the bite thread starts.
	 */
	protected int[][] fishWeightRanges =
		{/* id, min, max */
			{1578450471, 1578450445, 1578450839}, {1578450458, 1578450803, 1578461900}, {1578450473, 1578450463, 1578445950},

			{1578450472, 1578450449, 1578445389}, {1578450474, 1578450463, 1578448544}, {1578450477, 1578450551, 1578448409}, {1578450478, 1578450653, 1578445023},

			{1578450470, 1578450471, 1578450802}, {1578450491, 1578450689, 1578434697}, {1578450482, 1578450463, 1578446226},

			{1578450441, 1578450489, 1578449926}, {1578450440, 1578450466, 1578450169}
		};
	/**
	 * Bait identifiers, matched against FishingScreen2.selectedBaitPercent. The matching position
	 * is the row used in baitFishTypes and the chance tables, so these 24 entries must stay
	 * aligned with those 24 rows.
	 */
	protected int[] baitKinds =
		{
			1578450494, 1578450499, 1578450500, 1578450499, 1578450502, 1578450521, 1578450550,
			1578450497, 1578450502, 1578450541, 1578450552, 1578450544, 1578450539, 1578450549,
			1578450549, 1578450544, 1578450543, 1578450575, 1578450577, 1578450590, 1578450584,
			1578450590, 1578450566, 1578450588
		};

	/**
	 * Per-fish divisor for experience. Each landing adds catchWeight / fishSizeScale[fishIndex]
	 * plus one, truncated.
	 */
	private int[] fishSizeScale =
		{
			1578450436, 1578450660, 1578450643, 1578450663, 1578450632, 1578450596, 1578450510, 1578450441,
			1578450489, 1578450600, 1578450860, 1578449812, 1578450879, 1578450544, 1578450587, 1578450612,
			1578450611, 1578450523, 1578450940, 1578450484, 1578450446, 1578450618, 1578450520, 1578450849,
			1578450943, 1578450612, 1578450445, 1578450464, 1578449926, 1578450667, 1578450607, 1578450506,
			1578450633, 1578450731, 1578450676, 1578450792, 1578450037, 1578449427, 1578450617, 1578450499,
			1578450662, 1578450322, 1578450778, 1578449982, 1578450273, 1578450705, 1578450821, 1578450807,
			1578450863, 1578450861, 1578450830, 1578450438, 1578450655, 1578449671, 1578450184, 1578450559,
			1578450787, 1578450020, 1578450775, 1578450848, 1578450893, 1578450895, 1578450446, 1578450737,
			1578450730, 1578450757, 1578450824, 1578450902, 1578450350, 1578450863, 1578448574, 1578447754,
			1578450894, 1578450912, 1578450889, 1578450876, 1578448345, 1578448503, 1578450844, 1578449363,
			1578450129, 1578449966, 1578435321, 1578448610, 1578449535, 1578440182, 1578443013, 1578448630,
			1578449544
		};

	/**
	 * Compared with hook and reel levels to pick per-tier values. It is also used directly as a
	 * comparison bound, a divisor and a step size for bait, rod, reel and line wear.
	 */
	private int[] itemIds =
		{
			1578450481, 1578450486, 1578450491, 1578450488, 1578450501, 1578450498, 1578450511,
			1578450500, 1578450521, 1578450526
		};
	/**
	 * fightBonus for the hook whose level equals itemIds at the same position. It widens the bound
	 * of the per-tick escape roll.
	 */
	private int[] itemRates =
		{
			1578450884, 1578450196, 1578449544, 1578449888, 1578449224, 1578448496, 1578448680,
			1578448064, 1578448360, 1578447536
		};
	/**
	 * Entries 0 to 4 give waitFactor for rising weight-to-rod ratios. Entry 5 is both the idle
	 * time in ms before a hooked fish escapes and the extra bite delay for the deepest casts.
	 */
	private int[] timeThresholds =
		{
			1578449404, 1578449008, 1578449540, 1578450200, 1578450860, 1578441040
		};
	/**
	 * Per-hook weight limits in kg. A fish heavier than the equipped hook's limit sets state 6 on
	 * each fight tick.
	 */
	private int[] catchLimits =
		{
			1578450486, 1578450490, 1578450476, 1578450448, 1578450446, 1578450482, 1578450601, 1578450739,
			1578449977, 1578448597
		};
	/**
	 * Per-reel weight limits in kg, checked only while the key is held. Exceeding one breaks the
	 * reel through reelBroken.
	 */
	private int[] strikeLimits =
		{
			1578450488, 1578450471, 1578450459, 1578450559, 1578450462, 1578450655, 1578450777, 1578450861,
			1578449969, 1578448597
		};
	/**
	 * Entry 13 bounds the weight roll. Entries 0 to 12 mark the roll bands that choose which slice
	 * of a fish's weight range is used.
	 */
	private int[] rangeThresholds =
		{
			1578450438, 1578450790, 1578450860, 1578450172, 1578450078, 1578450347, 1578450508, 1578450530,
			1578450698, 1578450888, 1578450144, 1578450106, 1578450311, 1578450304
		};
	/**
	 * With fishPrices, gives the sale price: catchWeight / fishPrices[i] * fishValues[i],
	 * truncated and stored XORed with 59.
	 */
	private int[] fishValues =
		{
			1578450504, 1578450638, 1578450629, 1578450634, 1578450644, 1578450611, 1578450476, 1578450857,
			1578450439, 1578450598, 1578450770, 1578450242, 1578450774, 1578449981, 1578450593, 1578450622,
			1578450611, 1578450775, 1578450920, 1578450069, 1578450407, 1578450806, 1578450938, 1578450172,
			1578450763, 1578449580, 1578450722, 1578450566, 1578449615, 1578450680, 1578450544, 1578450739,
			1578450584, 1578450796, 1578449934, 1578449939, 1578450161, 1578449446, 1578450346, 1578449675,
			1578450659, 1578449783, 1578450930, 1578450642, 1578449926, 1578450688, 1578450604, 1578450452,
			1578450330, 1578450108, 1578450866, 1578450474, 1578450508, 1578449548, 1578449695, 1578450355,
			1578449401, 1578448765, 1578449982, 1578449781, 1578449689, 1578450073, 1578449401, 1578450396,
			1578449066, 1578447792, 1578448615, 1578448251, 1578449462, 1578448385, 1578369177, 1578446935,
			1578448975, 1578449890, 1578447803, 1578449785, 1578447806, 1578449905, 1578450082, 1578446938,
			1578448117, 1578450861, 1578449874, 1578449364, 1578449968, 1578446909, 1578447447, 1578450737,
			1578450777
		};
	private int[] fishPrices =
		{
			1578450827, 1578450807, 1578450711, 1578450093, 1578450799, 1578450879, 1578450373, 1578449227,
			1578450105, 1578450591, 1578446643, 1578453915, 1578446119, 1578447411, 1578450491, 1578450569,
			1578450681, 1578446651, 1578447431, 1578444747, 1578445971, 1578447219, 1578450395, 1578447423,
			1578448667, 1578442999, 1578447611, 1578450407, 1578441215, 1578450654, 1578450691, 1578448703,
			1578450487, 1578450479, 1578444275, 1578448491, 1578445959, 1578458811, 1578449095, 1578445415,
			1578444911, 1578442851, 1578450355, 1578446199, 1578448851, 1578450835, 1578448643, 1578450455,
			1578449135, 1578448235, 1578450381, 1578446559, 1578448819, 1578463603, 1578436047, 1578447099,
			1578449539, 1578476323, 1578450597, 1578446483, 1578447037, 1578446455, 1578440478, 1578448141,
			1578447071, 1578443089, 1578450547, 1578443381, 1578436466, 1578448275, 1578555287, 1578493275,
			1578446491, 1578448579, 1578446487, 1578449369, 1578456791, 1578441211, 1578448531, 1578481411,
			1578458105, 1578448915, 1578621431, 1578499227, 1578453759, 1578513043, 1578595879, 1578442907,
			1578440911
		};
	private Random random = new Random();

	/**
	 * Weight of the hooked fish in grams. It is divided by 1000f wherever it is compared with kg
	 * limits or shown in kg.
	 */
	private int catchWeight;
	/**
	 * Index of the hooked fish into fishNames, fishImages, the price tables and the Records
	 * arrays.
	 */
	private int fishIndex;
	/**
	 * Red component of the fish name on the catch card: 255 when this catch set a new record,
	 * otherwise 0 (black).
	 */
	private int markerRed;
	/**
	 * Position in the bait picker, kept within 0..ShopCanvas.lastBaitSlot by keyPressed.
	 */
	private int selectedIndex;
	/**
	 * Drift direction codes rolled on fight ticks: 1 pulls the hook left or up, 2 pulls it right
	 * or down, and 0 applies only before the first roll.
	 */
	private int hookDriftX;
	private int hookDriftY;
	/**
	 * Together with fightBonus, waitFactor bounds the per-tick escape roll, so larger values make
	 * a random escape rarer.
	 */
	private int fightBonus;
	private int waitFactor;
	/**
	 * Line tension, from 0 up to the 178 break point. paint draws it as a coloured bar and as one
	 * of the gauge images.
	 */
	private int tension;

	/**
	 * Where paint last drew the hook: the crosshair plus drift, clamped to the water area.
	 */
	private int hookX;
	private int hookY;
	/**
	 * Crosshair position, which is also the cast point. Its Y picks the extra bite delay.
	 */
	private int cursorX;
	private int cursorY;
	/**
	 * Last cast point. paint copies it from the cursor during states 1 and 2, and keyPressed
	 * restores it when a fight or message is dismissed.
	 */
	private int savedX;
	private int savedY;

	/**
	 * Index of the last filled slot in the FishCanvas catch arrays. -1 means empty, so the count
	 * shown is catchCount + 1.
	 */
	public static int catchCount = -1;

	/**
	 * Downward hook travel toward the landing line. It grows by 1.4 per tick while reeling and
	 * shrinks by 0.8 otherwise, never going below 0.
	 */
	private float verticalSpeed;
	/**
	 * Horizontal drift in pixels added to hookX. It changes by one per tick in the current
	 * hookDriftX direction.
	 */
	private float horizontalSpeed;
	/**
	 * Extra vertical drift added to the hook's Y. It counts toward landing, and paint nudges it
	 * back by one when the hook is clamped.
	 */
	private float hookOffset;

	/**
	 * Key 5 or fire sets both flags in state 2, and releasing it clears both, so they change
	 * together.
	 */
	private boolean reelHeld = false;
	private boolean strikeHeld = false;
	/**
	 * True while the bait picker is open. It hides the crosshair and blocks crosshair movement and
	 * casting.
	 */
	private boolean inventoryOpen = false;
	private boolean cursorVisible = true;

	/**
	 * Indexed by fish index, the same index used for fishImages, the price tables and
	 * fishSizeScale.
	 */
	public static String[] fishNames =
		{
			"Карась", "Карась золотой", "Белоглазка", "Плотва", "Красноперка", "Густера",
			"Вобла", "Голавль", "Берш", "Вьюн", "Белый амур", "Белуга", "Голец арктический",
			"Горбуша", "Елец", "Ерш", "Ерш носарь", "Жерех", "Карп", "Карп голый",
			"Карп зеркальный", "Кижуч", "Рыбец", "Лещ", "Линь", "Налим", "Озерная форель",
			"Окунь", "Осетр", "Пескарь", "Подлещик", "Радужная форель", "Рак", "Ротан",
			"Сазан", "Севанская форель", "Севрюга", "Сом", "Амурский сом", "Стерлядь",
			"Судак", "Таймень", "Тарань", "Толстолобик", "Угорь", "Уклейка", "Усач",
			"Хариус", "Черепаха", "Черный амур", "Чехонь", "Щука", "Язь", "Гигантский карп",
			"Глубинная щука", "Амурская щука", "Ауха", "Сом солдатова", "Краб", "Бестер",
			"Лосось", "Морская лисица", "Морской черт", "Морской окунь", "Омар европейский",
			"Горбыль светлый", "Кошачья акула", "Катран", "Морской угорь", "Морской петух", "Клад",
			"Рыба-меч", "Пеламида", "Пелингас", "Сайда", "Скумбрия атлантическая", "Тунец",
			"Черный палтус", "Камбала морская", "Марлин", "Тарпон", "Тунец желтоперый",
			"Полосатик малый", "Марлин черный", "Кальмар гигантский", "Кашалот", "Косатка",
			"Веслонос", "Акула полярная"
		};

	/**
	 * Loaded from StoreHolder.store when the class is first used, so the store must be ready by
	 * then. baitImages is indexed by the bait value in FishingScreen2.selectedBaitPercent.
	 */
	public static Image[] fishImages = StoreHolder.store.getImages((byte) 2);
	public static Image[] baitImages = StoreHolder.store.getImages((byte) 3);
	/**
	 * Entry 0 is the idle gauge. Entries 1 to 15 track tension in steps of 11.
	 */
	private Image[] powerImages = StoreHolder.store.getImages((byte) 4);
	/**
	 * Indexed by MapSelectCanvas.chosenLocation, 0 to 9.
	 */
	private Image[] backgroundImages = StoreHolder.store.getImages((byte) 5);

	public FishingScreen()
	{
		// Every int table read by the bite and fight logic is passed through
		// ArrayMasker.unmaskArrays here, before the thread below starts.
		ArrayMasker.unmaskArrays(fishWeightRanges);
		ArrayMasker.unmaskArrays(baitKinds);
		ArrayMasker.unmaskArrays(fishSizeScale);
		ArrayMasker.unmaskArrays(itemRates);
		ArrayMasker.unmaskArrays(itemIds);
		ArrayMasker.unmaskArrays(timeThresholds);
		ArrayMasker.unmaskArrays(catchLimits);
		ArrayMasker.unmaskArrays(strikeLimits);
		ArrayMasker.unmaskArrays(rangeThresholds);
		ArrayMasker.unmaskArrays(fishValues);
		ArrayMasker.unmaskArrays(fishPrices);
		setFullScreenMode(true);
		// The crosshair spans 8 pixels from cursorX, so subtracting 4 puts its middle at half the
		// screen width.
		cursorX = savedX = (getWidth() / 2) - 4;
		cursorY = savedY = (getHeight() / 2);
		state = 0;
		// Started last, so the loop begins with the tables processed and state 0 set.
		new Thread(this).start();
	}

	/**
	 * Redraws the whole screen each time: background, bottom status panel, then overlays chosen by
	 * state. All coordinates are fixed pixels for a 240-pixel-wide layout. During states 1 and 2
	 * it also writes savedX, savedY and hookOffset, so those fields change at the repaint rate.
	 */
	protected void paint(Graphics g)
	{


		// Drawing treats 5:00 to 21:59 as daytime. Outside that window the location background
		// also gets the image-9 overlay. The bite tables split the day at different hours: 6, 12
		// and 20.
		if (PlaytimeTask.hours < 22 && PlaytimeTask.hours >= 05)
		{
			if (MapSelectCanvas.chosenLocation == 0)
			{
				g.drawImage(backgroundImages[0], 0, 0, Graphics.TOP | Graphics.LEFT);
			}
			else if (MapSelectCanvas.chosenLocation == 1)
			{
				g.drawImage(backgroundImages[1], 0, 0, Graphics.TOP | Graphics.LEFT);
			}
			else if (MapSelectCanvas.chosenLocation == 2)
			{
				g.drawImage(backgroundImages[2], 0, 0, Graphics.TOP | Graphics.LEFT);
			}

			else if (MapSelectCanvas.chosenLocation == 3)
			{
				g.drawImage(backgroundImages[3], 0, 0, Graphics.TOP | Graphics.LEFT);
			}
			else if (MapSelectCanvas.chosenLocation == 4)
			{
				g.drawImage(backgroundImages[4], 0, 0, Graphics.TOP | Graphics.LEFT);
			}
			else if (MapSelectCanvas.chosenLocation == 5)
			{
				g.drawImage(backgroundImages[5], 0, 0, Graphics.TOP | Graphics.LEFT);
			}
			else if (MapSelectCanvas.chosenLocation == 6)
			{
				g.drawImage(backgroundImages[6], 0, 0, Graphics.TOP | Graphics.LEFT);
			}
			else if (MapSelectCanvas.chosenLocation == 7)
			{
				g.drawImage(backgroundImages[7], 0, 0, Graphics.TOP | Graphics.LEFT);
			}
			else if (MapSelectCanvas.chosenLocation == 8)
			{
				g.drawImage(backgroundImages[8], 0, 0, Graphics.TOP | Graphics.LEFT);
			}
			else if (MapSelectCanvas.chosenLocation == 9)
			{
				g.drawImage(backgroundImages[9], 0, 0, Graphics.TOP | Graphics.LEFT);
			}
		}
		else
		{
			if (MapSelectCanvas.chosenLocation == 0)
			{
				g.drawImage(backgroundImages[0], 0, 0, Graphics.TOP | Graphics.LEFT);
			}
			else if (MapSelectCanvas.chosenLocation == 1)
			{
				g.drawImage(backgroundImages[1], 0, 0, Graphics.TOP | Graphics.LEFT);
			}
			else if (MapSelectCanvas.chosenLocation == 2)
			{
				g.drawImage(backgroundImages[2], 0, 0, Graphics.TOP | Graphics.LEFT);
			}

			else if (MapSelectCanvas.chosenLocation == 3)
			{
				g.drawImage(backgroundImages[3], 0, 0, Graphics.TOP | Graphics.LEFT);
			}
			else if (MapSelectCanvas.chosenLocation == 4)
			{
				g.drawImage(backgroundImages[4], 0, 0, Graphics.TOP | Graphics.LEFT);
			}
			else if (MapSelectCanvas.chosenLocation == 5)
			{
				g.drawImage(backgroundImages[5], 0, 0, Graphics.TOP | Graphics.LEFT);
			}
			else if (MapSelectCanvas.chosenLocation == 6)
			{
				g.drawImage(backgroundImages[6], 0, 0, Graphics.TOP | Graphics.LEFT);
			}
			else if (MapSelectCanvas.chosenLocation == 7)
			{
				g.drawImage(backgroundImages[7], 0, 0, Graphics.TOP | Graphics.LEFT);
			}
			else if (MapSelectCanvas.chosenLocation == 8)
			{
				g.drawImage(backgroundImages[8], 0, 0, Graphics.TOP | Graphics.LEFT);
			}
			else if (MapSelectCanvas.chosenLocation == 9)
			{
				g.drawImage(backgroundImages[9], 0, 0, Graphics.TOP | Graphics.LEFT);
			}
			g.drawImage(CacheHolder.cache.getImage((byte) 9), 0, 0, Graphics.TOP | Graphics.LEFT);
		}
		g.setFont(Font.getFont(0, 1, 8));
		// Status panel at y 260. The boxes drawn next sit on it: bait icon, clock, keepnet count
		// and tension bar.
		g.drawImage(CacheHolder.cache.getImage((byte) 1), 0, 260, Graphics.TOP | Graphics.LEFT);


		g.setColor(16777215);
		g.fillRect(7, 283, 30, 30);
		g.setColor(14596231);
		g.drawRect(7, 283, 29, 29);
		g.setColor(16777215);
		g.fillRect(7, 267, 180, 10);
		g.setColor(14596231);
		g.drawRect(7, 267, 179, 9);
		g.setColor(16777215);
		g.fillRect(45, 283, 59, 30);
		g.setColor(14596231);
		g.drawRect(45, 283, 58, 29);
		g.setColor(16777215);
		g.fillRect(112, 283, 79, 30);
		g.setColor(14596231);
		g.drawRect(112, 283, 78, 29);
		g.setColor(6908265);
		// Number of fish in the keepnet. It is drawn again in red just below when the last slot is
		// used.
		g.drawString(new StringBuffer().append("садок: ").append(catchCount + 1).toString(), 151, 290, Graphics.TOP |
			Graphics.HCENTER);
		if (catchCount == FishCanvas.weights.length - 1)
			{
				g.setColor(255, 0, 0);
				g.drawString(new StringBuffer().append("садок: ").append(catchCount + 1).toString(), 151, 290, Graphics.TOP |
					Graphics.HCENTER);
			}
		// Bait slot: shows the equipped bait, placeholder image 40 when none is equipped, or the
		// highlighted bait while the picker is open.
		if (FishingScreen2.baitEquipped)
			{
				g.drawImage(baitImages[FishingScreen2.selectedBaitPercent], 22, 288, Graphics.TOP | Graphics.HCENTER);
			}
		else if (!inventoryOpen)
			{
				g.drawImage(baitImages[40], 22, 288, Graphics.TOP | Graphics.HCENTER);
			}
		if (inventoryOpen)
			{
				g.drawImage(baitImages[FishingScreen2.baitPercents[selectedIndex]], 22, 288, Graphics.TOP | Graphics.HCENTER);
				g.setColor(16753920);
				// Picker line showing the name and remaining count of the highlighted bait.
				g.drawString(new StringBuffer().append(FishingScreen2.baitNames[selectedIndex]).append(": ").append(FishingScreen2.baitLevels[selectedIndex]).toString(), 7, 240, Graphics.TOP | Graphics.LEFT);
			}
		// Shows rod and reel wear percents, or a "none" label when the item is not equipped.
		if (FishingScreen2.rodEquipped)
			{
				g.setColor(16777215);
				g.drawString(new StringBuffer().append("У-").append(FishingScreen2.rodPercents[FishingScreen2.selectedRod]).toString(), 194, 270, Graphics.TOP | Graphics.LEFT);
			}
		else
			{
				g.setColor(16777215);
				g.drawString("У-нет", 194, 270, Graphics.TOP | Graphics.LEFT);
			}
		if (FishingScreen2.reelEquipped)
			{
				g.setColor(16777215);
				g.drawString(new StringBuffer().append("К-").append(FishingScreen2.reelPercents[FishingScreen2.selectedReel]).toString(), 194, 294, Graphics.TOP | Graphics.LEFT);
			}
		else
			{
				g.setColor(16777215);
				g.drawString("К-нет", 194, 294, Graphics.TOP | Graphics.LEFT);
			}
		// The crosshair is drawn only while aiming with the picker closed.
		if (cursorVisible && state == 0)
			{
				g.setFont(Font.getFont(0));
				g.setColor(255, 255, 255);
				g.drawLine(cursorX, cursorY, cursorX + 8, cursorY);
				g.drawLine(cursorX + 4, cursorY - 4, cursorX + 4, cursorY + 4);
			}
		// Idle gauge while aiming or waiting. State 2 draws a tension gauge instead.
		if (state == 0 || state == 1)
			{
				g.drawImage(powerImages[0], 220, 95, Graphics.TOP | Graphics.RIGHT);
			}
		if (state == 1 || state == 2)
			{
				// Keeps the cast point so keyPressed can put the crosshair back after the fight.
				savedX = cursorX;
				savedY = cursorY;
				// Example: cursorX 116 and horizontalSpeed -3.6 give hookX 116 + 4 - 3 = 117. The
				// result is clamped to 5..235 across and 88..248 down.
				this.hookX = cursorX + 4 + (int) horizontalSpeed;
				this.hookY = cursorY + (int) verticalSpeed + (int) hookOffset;
				if (this.hookX > 235)
					{
						this.hookX = 235;
					}
				else if (this.hookX < 5)
					{
						this.hookX = 5;
					}
				// On clamping, hookOffset steps one unit back toward the visible range, so
				// repeated clamping slowly pulls the drift back.
				if (this.hookY < 88)
					{
						hookOffset++;
						this.hookY = 88;
					}
				else if (this.hookY > 248)
					{
						hookOffset--;
						this.hookY = 248;
					}
				g.setFont(Font.getFont(0));
				g.drawImage(CacheHolder.cache.getImage((byte) 8), this.hookX, this.hookY, Graphics.TOP | Graphics.HCENTER);
			}
		if (state == 4)
			{
				g.setFont(Font.getFont(0, 1, 8));
				g.setColor(255, 255, 255);
				g.fillRect(35, 70, 170, 100);
				g.setColor(129, 150, 85);
				g.drawRect(39, 74, 161, 91);
				g.setColor(0, 0, 0);
				g.drawString("Снасть не собрана!", 120, 110, Graphics.TOP | Graphics.HCENTER);
			}
		// Catch card covering the water area. The fish name uses the record colour.
		if (state == 3)
			{
				g.setFont(Font.getFont(0, 1, 0));
				g.setColor(255, 255, 255);
				g.fillRect(0, 0, 240, 260);
				g.setColor(9127187);
				g.drawRect(0, 0, 239, 259);
				g.drawRect(1, 1, 237, 257);
				g.drawRect(2, 2, 235, 255);
				g.setColor(0, 0, 0);
				g.drawImage(fishImages[fishIndex], getWidth() / 2, 30, Graphics.TOP | Graphics.HCENTER);
				g.setColor(markerRed, 0, 0);
				g.drawString(fishNames[fishIndex], getWidth() / 2, 180, Graphics.TOP | Graphics.HCENTER);
				// Example: 1500 g shows as 1.5 кг, and 850 g shows as 850 гр.
				if (catchWeight >= 1000)
					{
						g.drawString(new StringBuffer().append(catchWeight / 1000f).append(" кг").toString(), getWidth() / 2, 205, Graphics.TOP | Graphics.HCENTER);
					}
				else
					{
						g.drawString(new StringBuffer().append(catchWeight).append(" гр").toString(), getWidth() / 2, 205, Graphics.TOP | Graphics.HCENTER);
					}
			}
		// Loss messages always show the weight in kg, so 850 g reads 0.85 кг.
		if (state == 5)
			{
				g.setFont(Font.getFont(0, 1, 8));
				g.setColor(255, 255, 255);
				g.fillRect(15, 70, 211, 100);
				g.setColor(129, 150, 85);
				g.drawRect(19, 74, 202, 91);
				g.setColor(0, 0, 0);
				g.drawString("Леска порвалась :(", 120, 90, Graphics.TOP | Graphics.HCENTER);
				g.drawString(new StringBuffer().append(fishNames[fishIndex]).append(",").toString(), 120, 115, Graphics.TOP | Graphics.HCENTER);
				g.drawString(new StringBuffer().append(catchWeight / 1000f).append(" кг").toString(), 120, 140, Graphics.TOP | Graphics.HCENTER);
			}
		if (state == 6)
			{
				g.setFont(Font.getFont(0, 1, 8));
				g.setColor(255, 255, 255);
				g.fillRect(15, 70, 211, 100);
				g.setColor(129, 150, 85);
				g.drawRect(19, 74, 202, 91);
				g.setColor(0, 0, 0);
				g.drawString("Неудача, сорвалось :(", 120, 90, Graphics.TOP | Graphics.HCENTER);
				g.drawString(new StringBuffer().append(fishNames[fishIndex]).append(",").toString(), 120, 115, Graphics.TOP | Graphics.HCENTER);
				g.drawString(new StringBuffer().append(catchWeight / 1000f).append(" кг").toString(), 120, 140, Graphics.TOP | Graphics.HCENTER);
			}
		if (state == 7)
			{
				g.setFont(Font.getFont(0, 1, 8));
				g.setColor(255, 255, 255);
				g.fillRect(40, 70, 160, 100);
				g.setColor(129, 150, 85);
				g.drawRect(44, 74, 151, 91);
				g.setColor(0, 0, 0);
				g.drawString("Уда сломана!", 120, 110, Graphics.TOP | Graphics.HCENTER);
			}
		if (state == 9)
			{
				g.setFont(Font.getFont(0, 1, 8));
				g.setColor(255, 255, 255);
				g.fillRect(35, 70, 170, 100);
				g.setColor(129, 150, 85);
				g.drawRect(39, 74, 161, 91);
				g.setColor(0, 0, 0);
				g.drawString("Катушка сломана!", 120, 110, Graphics.TOP | Graphics.HCENTER);
			}
		if (state == 8)
			{
				g.setFont(Font.getFont(0, 1, 8));
				g.setColor(255, 255, 255);
				g.fillRect(40, 70, 160, 100);
				g.setColor(129, 150, 85);
				g.drawRect(44, 74, 151, 91);
				g.setColor(0, 0, 0);
				g.drawString("Садок полон!", 120, 110, Graphics.TOP | Graphics.HCENTER);
			}
		// Chooses the gauge image in buckets of 11 tension units: 0–10 uses image 1, 50 uses image
		// 5, and 154–180 use image 15. Some buckets use a different y so the images line up.
		if (state == 2)
			{
				if (tension < 11)
					{
						g.drawImage(powerImages[1], 220, 95, Graphics.TOP | Graphics.RIGHT);
					}
				else if (tension >= 11 && tension < 22)
					{
						g.drawImage(powerImages[2], 220, 95, Graphics.TOP | Graphics.RIGHT);
					}
				else if (tension >= 22 && tension < 33)
					{
						g.drawImage(powerImages[3], 220, 95, Graphics.TOP | Graphics.RIGHT);
					}
				else if (tension >= 33 && tension < 44)
					{
						g.drawImage(powerImages[4], 220, 95, Graphics.TOP | Graphics.RIGHT);
					}
				else if (tension >= 44 && tension < 55)
					{
						g.drawImage(powerImages[5], 220, 110, Graphics.TOP | Graphics.RIGHT);
					}
				else if (tension >= 55 && tension < 66)
					{
						g.drawImage(powerImages[6], 220, 110, Graphics.TOP | Graphics.RIGHT);
					}
				else if (tension >= 66 && tension < 77)
					{
						g.drawImage(powerImages[7], 220, 110, Graphics.TOP | Graphics.RIGHT);
					}
				else if (tension >= 77 && tension < 88)
					{
						g.drawImage(powerImages[8], 220, 110, Graphics.TOP | Graphics.RIGHT);
					}
				else if (tension >= 88 && tension < 99)
					{
						g.drawImage(powerImages[9], 220, 114, Graphics.TOP | Graphics.RIGHT);
					}
				else if (tension >= 99 && tension < 110)
					{
						g.drawImage(powerImages[10], 220, 110, Graphics.TOP | Graphics.RIGHT);
					}
				else if (tension >= 110 && tension < 121)
					{
						g.drawImage(powerImages[11], 220, 110, Graphics.TOP | Graphics.RIGHT);
					}
				else if (tension >= 121 && tension < 132)
					{
						g.drawImage(powerImages[12], 220, 110, Graphics.TOP | Graphics.RIGHT);
					}
				else if (tension >= 132 && tension < 143)
					{
						g.drawImage(powerImages[13], 220, 110, Graphics.TOP | Graphics.RIGHT);
					}
				else if (tension >= 143 && tension < 154)
					{
						g.drawImage(powerImages[14], 220, 121, Graphics.TOP | Graphics.RIGHT);
					}
				else if (tension >= 154 && tension <= 180)
					{
						g.drawImage(powerImages[15], 220, 123, Graphics.TOP | Graphics.RIGHT);
					}
				// One-pixel column per tension unit from x 8, shading from green to red by bar /
				// 0.7109375. Bar 0 is pure green, bar 91 is red 128 and green 127, and bar 180 is
				// red 253 and green 2. The clamps only take effect from bar 182 on.
				for (int bar = 0; bar < tension; bar++)
					{
						int red = (int) (bar / 0.7109375);
						if (red < 0)
							{
								red = 0;
							}
						if (red > 255)
							{
								red = 255;
							}
						int green = 255 - (int) (bar / 0.7109375);
						if (green < 0)
							{
								green = 0;
							}
						if (green > 255)
							{
								green = 255;
							}
						g.setColor(red, green, 0);
						g.fillRect(8 + bar, 269, 1, 6);
					}
			}
		g.setColor(6908265);
		// Pads minutes below 10 with a zero, so hour 7, minute 5 shows as 7:05.
		if (PlaytimeTask.minutes < 10)
			{
				g.setFont(Font.getFont(0, 1, 8));
				g.drawString(new StringBuffer().append(PlaytimeTask.hours).append(":0").append(PlaytimeTask.minutes).toString(), 74, 290, Graphics.TOP | Graphics.HCENTER);
			}
		else
			{
				g.setFont(Font.getFont(0, 1, 8));
				g.drawString(new StringBuffer().append(PlaytimeTask.hours).append(":").append(PlaytimeTask.minutes).toString(), 74, 290, Graphics.TOP | Graphics.HCENTER);
			}
	}

	/**
	 * Endless game loop on its own thread. Each pass enforces the time limit of locations 6–9,
	 * runs the bite roll in state 1 or one fight step in state 2, then repaints and sleeps 40 ms.
	 * Every rate below is therefore per 40 ms tick.
	 */
	public void run()
	{
		while (true)
			{
				// Locations 6 to 9 are timed. Once timeLimit ms have passed since timerStart, the
				// session ends whatever the state.
				if (MapSelectCanvas.chosenLocation == 6 ||
						MapSelectCanvas.chosenLocation == 7 ||
						MapSelectCanvas.chosenLocation == 8 ||
						MapSelectCanvas.chosenLocation == 9)
					{
						if (System.currentTimeMillis() - timerStart >= timeLimit)
							{
								// Resets everything so a later visit starts aiming from the centre
								// with no fight data left over.
								cursorX = savedX = (getWidth() / 2) - 4;
								cursorY = savedY = (getHeight() / 2);
								tension = 0;
								hookOffset = 0;
								horizontalSpeed = 0;
								verticalSpeed = 0;
								timeLimit = 0;
								extraWait = waitStart = elapsedTime = timerStart = 0l;
								reelHeld = strikeHeld = inventoryOpen = false;
								cursorVisible = true;
								state = 0;

								// Nulls the menu field for this location and returns to the menu
								// through menu.gmenu().
								if (MapSelectCanvas.chosenLocation == 6)
									{
										MapSelectCanvas.chosenLocation = 0;
										menu.prud7 = null;
									}
								else if (MapSelectCanvas.chosenLocation == 7)
									{
										MapSelectCanvas.chosenLocation = 0;
										menu.prud8 = null;
									}
								else if (MapSelectCanvas.chosenLocation == 8)
									{
										MapSelectCanvas.chosenLocation = 0;
										menu.prud9 = null;
									}
								else if (MapSelectCanvas.chosenLocation == 9)
									{
										MapSelectCanvas.chosenLocation = 0;
										menu.prud10 = null;
									}
								menu.gmenu();
								System.gc();
							}
						else
							{
								// Saved so that leaving early with key 3 can take the time already
								// used off timeLimit.
								elapsedTime = System.currentTimeMillis() - timerStart;
							}
					}
				if (state == 1)
					{
						// The next check is scheduled before rolling, so a failed roll simply
						// waits another full interval.
						if (System.currentTimeMillis() > biteTime)
							{
								biteTime = System.currentTimeMillis() + 15000 + extraWait;
								boolean isSuccess = false;
								int[][][] chances = null;
								// The hour picks the table: 0–5 night, 6–11 morning, 12–19 day,
								// 20–23 evening.
								if (PlaytimeTask.hours >= 0 && PlaytimeTask.hours < 6)
									{
										chances = nightChances;
									}
								if (PlaytimeTask.hours >= 6 && PlaytimeTask.hours < 12)
									{
										chances = morningChances;
									}
								if (PlaytimeTask.hours >= 12 && PlaytimeTask.hours < 20)
									{
										chances = dayChances;
									}
								if (PlaytimeTask.hours >= 20 && PlaytimeTask.hours <= 23 && PlaytimeTask.minutes <= 59)
									{
										chances = eveningChances;
									}
								// Finds the equipped bait's row, then tries its fish in listed
								// order, comparing nextInt(100) against each matching percent. The
								// labelled break leaves all three loops at the first success, so
								// at most one fish bites per check.
								search:
								for (int baitIndex = 0; baitIndex < baitKinds.length; baitIndex++)
									{
										if (FishingScreen2.selectedBaitPercent == baitKinds[baitIndex])
											{
												for (int fishSlot = 0; fishSlot < baitFishTypes[baitIndex].length; fishSlot++)
													{
														for (int chanceIndex = 0; chanceIndex < chances[baitIndex].length; chanceIndex++)
															{
																if (chances[baitIndex][chanceIndex][0] == baitFishTypes[baitIndex][fishSlot])
																	{
																		if (random.nextInt(100) < chances[baitIndex][chanceIndex][1])
																			{
																				fishIndex = baitFishTypes[baitIndex][fishSlot];
																				isSuccess = true;
																				break search;
																			}
																	}
															}
													}
											}
									}
								if (isSuccess)
									{
										// Alerts by vibration, sound or both, according to the
										// settings.
										if (SettingsCanvas.vibrationOn && !SettingsCanvas.soundOn)
											{
												menu.vibrat();
											}
										if (SettingsCanvas.soundOn && !SettingsCanvas.vibrationOn)
											{
												menu.sound();
											}
										if (SettingsCanvas.vibrationOn && SettingsCanvas.soundOn)
											{
												menu.vibrat();
												menu.sound();
											}
										// Weight roll: a random number below rangeThresholds[13]
										// falls into one of the bands bounded by entries 0–12. The
										// band picks the 0–40, 40–60, 60–80 or 80–100 percent
										// slice of the fish's min–max range. A roll in no band
										// leaves catchWeight unchanged.
										for (int baitIndex = 0; baitIndex < baitKinds.length; baitIndex++)
											{
												if (FishingScreen2.selectedBaitPercent == baitKinds[baitIndex])
													{
														for (int k = 0; k < fishWeightRanges.length; k++)
															{
																if (fishIndex == fishWeightRanges[k][0])
																	{
																		int roll = random.nextInt(rangeThresholds[13]);
																		// weightRange / 100 is integer division done before
																		// multiplying. For example, min 100 and max 1100
																		// give 10 * 40 = 400, so the lowest slice is
																		// 100..500 g.
																		int weightRange = fishWeightRanges[k][2] - fishWeightRanges[k][1];
																		if ((roll >= rangeThresholds[0] && roll <= rangeThresholds[1]) ||
																				(roll >= rangeThresholds[2] && roll <= rangeThresholds[3]) ||
																				(roll >= rangeThresholds[4] && roll <= rangeThresholds[5]))
																			{
																				catchWeight = randomInRange(fishWeightRanges[k][1], fishWeightRanges[k][1] + (weightRange / 100) * 40);
																			}
																		if ((roll >= rangeThresholds[6] && roll < rangeThresholds[7]) ||
																				(roll > rangeThresholds[8] && roll < rangeThresholds[9]))
																			{
																				catchWeight = randomInRange(fishWeightRanges[k][1] + (weightRange / 100) * 40, fishWeightRanges[k][1] + (weightRange / 100) * 60);
																			}
																		if (roll > rangeThresholds[10] && roll < rangeThresholds[11])
																			{
																				catchWeight = randomInRange(fishWeightRanges[k][1] + (weightRange / 100) * 60, fishWeightRanges[k][1] + (weightRange / 100) * 80);
																			}
																		if (roll > rangeThresholds[12])
																			{
																				catchWeight = randomInRange(fishWeightRanges[k][1] + (weightRange / 100) * 80, fishWeightRanges[k][2]);
																			}
																	}
															}
													}
											}
										// The fight starts on the next tick even if no weight row
										// matched.
										state = 2;
									}
							}
					}
				else if (state == 2)
					{
						// Reeling moves the hook toward the landing line by 1.4 px per tick.
						// Letting go lets it drift back by 0.8 px.
						if (reelHeld)
							{
								verticalSpeed = verticalSpeed + 1.4f;
							}
						else
							{
								verticalSpeed = verticalSpeed - 0.8f;
							}
						if (strikeHeld)
							{
								// Load per tick is the fish's kg divided by the rod level, times
								// ten, truncated. For example, 2000 g on a level 4 rod gives
								// (int)5 + 1 = +6 while held and -7 while released.
								tension += (int) (catchWeight / 1000f / FishingScreen2.selectedRodLevel * 10f) + 1;
							}
						else
							{
								tension -= (int) (catchWeight / 1000f / FishingScreen2.selectedRodLevel * 10f) + 2;
							}
						if (verticalSpeed < 0)
							{
								verticalSpeed = 0;
							}
						if (tension < 0)
							{
								tension = 0;
							}
						// Applies the current drift, then may re-roll it. With the key up,
						// nextInt(1) is always 0, so the direction is re-rolled every tick. While
						// reeling, only one tick in three re-rolls.
						if (hookDriftX != 0)
							{
								horizontalSpeed = horizontalSpeed + (hookDriftX == 1 ? -1f : 1);
							}
						if (random.nextInt(reelHeld ? 3 : 1) == 0)
							{
								hookDriftX = random.nextInt(2) + 1;
							}
						// With the key up, vertical drift moves hookOffset either way. While
						// reeling, only the upward pull (code 1) applies.
						if (hookDriftY != 0)
							{
								if (!reelHeld)
									{
										hookOffset = hookOffset + (hookDriftY == 1 ? -1f : 1);
									}
								else if (hookDriftY == 1)
									{
										hookOffset--;
									}
							}

						// nextInt(1) always returns 0, so the vertical direction is re-rolled on
						// every tick.
						if (random.nextInt(2 - 1) == 0)
							{
								hookDriftY = random.nextInt(2) + 1;
							}
						// Finds fightBonus for the equipped hook. A hook matching no entry keeps
						// the previous value.
						if (FishingScreen2.selectedHookPercent == itemIds[0])
							{
								fightBonus = itemRates[0];
							}
						else if (FishingScreen2.selectedHookPercent == itemIds[1])
							{
								fightBonus = itemRates[1];
							}
						else if (FishingScreen2.selectedHookPercent == itemIds[2])
							{
								fightBonus = itemRates[2];
							}
						else if (FishingScreen2.selectedHookPercent == itemIds[3])
							{
								fightBonus = itemRates[3];
							}
						else if (FishingScreen2.selectedHookPercent == itemIds[4])
							{
								fightBonus = itemRates[4];
							}
						else if (FishingScreen2.selectedHookPercent == itemIds[5])
							{
								fightBonus = itemRates[5];
							}
						else if (FishingScreen2.selectedHookPercent == itemIds[6])
							{
								fightBonus = itemRates[6];
							}
						else if (FishingScreen2.selectedHookPercent == itemIds[7])
							{
								fightBonus = itemRates[7];
							}
						else if (FishingScreen2.selectedHookPercent == itemIds[8])
							{
								fightBonus = itemRates[8];
							}
						else if (FishingScreen2.selectedHookPercent == itemIds[9])
							{
								fightBonus = itemRates[9];
							}
						// waitFactor depends on kg per rod level, in bands up to 0.25, 0.5, 0.75,
						// 1, and above 1. For example, 2000 g on a level 4 rod gives 0.5, which
						// uses entry 1.
						if (catchWeight / 1000f / FishingScreen2.selectedRodLevel <= 0.25f)
							{
								waitFactor = timeThresholds[0];
							}
						else if (catchWeight / 1000f / FishingScreen2.selectedRodLevel > 0.25f &&
								catchWeight / 1000f / FishingScreen2.selectedRodLevel <= 0.5f)
							{
								waitFactor = timeThresholds[1];
							}
						else if (catchWeight / 1000f / FishingScreen2.selectedRodLevel > 0.5f &&
								catchWeight / 1000f / FishingScreen2.selectedRodLevel <= 0.75f)
							{
								waitFactor = timeThresholds[2];
							}
						else if (catchWeight / 1000f / FishingScreen2.selectedRodLevel > 0.75f &&
								catchWeight / 1000f / FishingScreen2.selectedRodLevel <= 1)
							{
								waitFactor = timeThresholds[3];
							}
						else if (catchWeight / 1000f / FishingScreen2.selectedRodLevel > 1)
							{
								waitFactor = timeThresholds[4];
							}
						// Starts the idle timer on the first fight tick and again after each key
						// release.
						if (waitStart == 0)
							{
								waitStart = System.currentTimeMillis();
							}
						// The fish escapes (state 6) in two cases: the key stays up longer than
						// timeThresholds[5] ms, or the roll in 0..waitFactor+fightBonus-1 equals
						// itemIds[0]. Both cases spend one bait and fold the drift into the
						// crosshair.
						if (!reelHeld && !strikeHeld &&
								System.currentTimeMillis() - waitStart > timeThresholds[5])
							{
								// Spends one bait. While the count is above itemIds[0], the
								// equipped count and its inventory slot both drop by one;
								// otherwise TackleSlotShifter removes the bait. The same step
								// recurs at each loss and landing below.
								if (FishingScreen2.selectedBaitLevel > itemIds[0])
									{
										FishingScreen2.selectedBaitLevel--;
										FishingScreen2.baitLevels[FishingScreen2.selectedBait]--;
									}
								else
									{
										TackleSlotShifter.removeBait();
									}
								cursorX = (int) (cursorX + horizontalSpeed);
								cursorY = (int) (cursorY + verticalSpeed);
								tension = 0;
								hookOffset = 0;
								horizontalSpeed = 0;
								verticalSpeed = 0;
								reelHeld = strikeHeld = false;
								state = 6;
							}
						else if (random.nextInt(waitFactor + fightBonus) == itemIds[0])
							{
								if (FishingScreen2.selectedBaitLevel > itemIds[0])
									{
										FishingScreen2.selectedBaitLevel--;
										FishingScreen2.baitLevels[FishingScreen2.selectedBait]--;
									}
								else
									{
										TackleSlotShifter.removeBait();
									}
								cursorX = (int) (cursorX + horizontalSpeed);
								cursorY = (int) (cursorY + verticalSpeed);
								tension = 0;
								hookOffset = 0;
								horizontalSpeed = 0;
								verticalSpeed = 0;
								reelHeld = strikeHeld = false;
								state = 6;
							}
						// A fish heavier than the equipped hook's kg limit is lost at once. This
						// only sets state 6; no bait is spent here.
						if (FishingScreen2.selectedHookPercent == itemIds[0] && catchWeight / 1000f > catchLimits[0])
							{
								state = 6;
							}
						else if (FishingScreen2.selectedHookPercent == itemIds[1] && catchWeight / 1000f > catchLimits[1])
							{
								state = 6;
							}
						else if (FishingScreen2.selectedHookPercent == itemIds[2] && catchWeight / 1000f > catchLimits[2])
							{
								state = 6;
							}
						else if (FishingScreen2.selectedHookPercent == itemIds[3] && catchWeight / 1000f > catchLimits[3])
							{
								state = 6;
							}
						else if (FishingScreen2.selectedHookPercent == itemIds[4] && catchWeight / 1000f > catchLimits[4])
							{
								state = 6;
							}
						else if (FishingScreen2.selectedHookPercent == itemIds[5] && catchWeight / 1000f > catchLimits[5])
							{
								state = 6;
							}
						else if (FishingScreen2.selectedHookPercent == itemIds[6] && catchWeight / 1000f > catchLimits[6])
							{
								state = 6;
							}
						else if (FishingScreen2.selectedHookPercent == itemIds[7] && catchWeight / 1000f > catchLimits[7])
							{
								state = 6;
							}
						else if (FishingScreen2.selectedHookPercent == itemIds[8] && catchWeight / 1000f > catchLimits[8])
							{
								state = 6;
							}
						else if (FishingScreen2.selectedHookPercent == itemIds[9] && catchWeight / 1000f > catchLimits[9])
							{
								state = 6;
							}
						// While the key is held, a fish heavier than the equipped reel's limit
						// breaks the reel.
						if (reelHeld && strikeHeld)
							{
								if (FishingScreen2.selectedReelLevel == itemIds[0] && catchWeight / 1000f > strikeLimits[0])
									{
										reelBroken();
									}
								else if (FishingScreen2.selectedReelLevel == itemIds[1] && catchWeight / 1000f > strikeLimits[1])
									{
										reelBroken();
									}
								else if (FishingScreen2.selectedReelLevel == itemIds[2] && catchWeight / 1000f > strikeLimits[2])
									{
										reelBroken();
									}
								else if (FishingScreen2.selectedReelLevel == itemIds[3] && catchWeight / 1000f > strikeLimits[3])
									{
										reelBroken();
									}
								else if (FishingScreen2.selectedReelLevel == itemIds[4] && catchWeight / 1000f > strikeLimits[4])
									{
										reelBroken();
									}
								else if (FishingScreen2.selectedReelLevel == itemIds[5] && catchWeight / 1000f > strikeLimits[5])
									{
										reelBroken();
									}
								else if (FishingScreen2.selectedReelLevel == itemIds[6] && catchWeight / 1000f > strikeLimits[6])
									{
										reelBroken();
									}
								else if (FishingScreen2.selectedReelLevel == itemIds[7] && catchWeight / 1000f > strikeLimits[7])
									{
										reelBroken();
									}
								else if (FishingScreen2.selectedReelLevel == itemIds[8] && catchWeight / 1000f > strikeLimits[8])
									{
										reelBroken();
									}
								else if (FishingScreen2.selectedReelLevel == itemIds[9] && catchWeight / 1000f > strikeLimits[9])
									{
										reelBroken();
									}
							}
						// Landing happens once the hook's downward travel, reached while reeling,
						// covers the distance from the cast point to y 249. A cast at y 150 needs
						// 99, about 71 reeling ticks (2.8 s) with no offset.
						int depth = 249 - cursorY;
						if (verticalSpeed + hookOffset >= depth && reelHeld)
							{
								if (FishingScreen2.selectedBaitLevel > itemIds[0])
									{
										FishingScreen2.selectedBaitLevel--;
										FishingScreen2.baitLevels[FishingScreen2.selectedBait]--;
									}
								else
									{
										TackleSlotShifter.removeBait();
									}
								// A fish heavier than the stored record replaces it and turns the
								// name red on the catch card.
								if (catchWeight / 1000f > Records.recordWeights[fishIndex])
									{
										markerRed = 255;
										Records.recordWeights[fishIndex] = catchWeight / 1000f;
										Records.recordBaits[fishIndex] = FishingScreen2.selectedBaitPercent;
									}
								else
									{
										markerRed = 0;
									}
								// The keepnet is full when catchCount is the last index of all
								// five catch arrays. The fish is then not stored and state 8 is
								// shown.
								if (catchCount == FishCanvas.fishIds.length - 1 &&
										catchCount == FishCanvas.weights.length - 1 &&
										catchCount == FishCanvas.prices.length - 1 &&
										catchCount == FishCanvas.baits.length - 1 &&
										catchCount == FishCanvas.waterTypes.length - 1)
									{
										state = 8;
									}
								else
									{
										// Incrementing first means the first catch goes to slot 0,
										// starting from -1.
										catchCount++;
										FishCanvas.fishIds[catchCount] = fishIndex;
										// Weight and price are stored XORed with 53 and 59, and
										// experience with 67. Readers must apply the same XOR to
										// get the numbers back.
										FishCanvas.weights[catchCount] = catchWeight ^ 53;
										FishCanvas.totalWeight += catchWeight / 1000f;
										FishCanvas.baits[catchCount] = FishingScreen2.selectedBaitPercent;
										FishCanvas.waterTypes[catchCount] = MapSelectCanvas.chosenLocation;
										FishCanvas.prices[catchCount] = (int) ((float) catchWeight / fishPrices[fishIndex] * fishValues[fishIndex]) ^ 59;
										FishCanvas.catchTimes[catchCount] = System.currentTimeMillis();
										// Decodes experience, adds weight / fishSizeScale plus
										// one, then encodes it again.
										int experience = (MenuCanvas.experience ^ 67) + (int) ((float) catchWeight / fishSizeScale[fishIndex]) + 1;
										MenuCanvas.experience = experience ^ 67;
										// Folds the drift into the crosshair. savedX and savedY
										// still hold the cast point for the return to aiming.
										cursorX = (int) (cursorX + horizontalSpeed);
										cursorY = (int) (cursorY + verticalSpeed);
										tension = 0;
										hookOffset = 0;
										horizontalSpeed = 0;
										verticalSpeed = 0;
										reelHeld = false;
										strikeHeld = false;
										// Both hold flags were cleared just above, so the tension
										// and line checks later in this tick cannot also fire.
										state = 3;

										// Rod wear: a catch within the rod's level costs one
										// percent only when catchCount is a multiple of
										// itemIds[1]; x / n * n == x tests this with integer
										// division. A heavier catch costs itemIds[9]. Below
										// itemIds[0] the rod is removed.
										if (catchWeight / 1000f <= FishingScreen2.selectedRodLevel)
											{
												if (catchCount / itemIds[1] * itemIds[1] == catchCount)
													{
														FishingScreen2.rodPercents[FishingScreen2.selectedRod]--;
														if (FishingScreen2.rodPercents[FishingScreen2.selectedRod] < itemIds[0])
															{
																TackleSlotShifter.removeRod();
															}
													}
											}
										else
											{
												FishingScreen2.rodPercents[FishingScreen2.selectedRod] -= itemIds[9];
												if (FishingScreen2.rodPercents[FishingScreen2.selectedRod] < itemIds[0])
													{
														TackleSlotShifter.removeRod();
													}
											}

										// Reel wear: the reel level picks a divisor from
										// itemIds[0] to itemIds[6], and the reel loses one percent
										// when catchCount is a multiple of it. Below itemIds[0]
										// the reel is removed.
										if ((FishingScreen2.selectedReelLevel == itemIds[0] || FishingScreen2.selectedReelLevel == itemIds[1]) &&
												catchCount / itemIds[0] * itemIds[0] == catchCount)
											{
												FishingScreen2.reelPercents[FishingScreen2.selectedReel]--;
												if (FishingScreen2.reelPercents[FishingScreen2.selectedReel] < itemIds[0])
													{
														TackleSlotShifter.removeReel();
													}
											}

										else if ((FishingScreen2.selectedReelLevel == itemIds[2] || FishingScreen2.selectedReelLevel == itemIds[3]) &&
												catchCount / itemIds[1] * itemIds[1] == catchCount)
											{
												FishingScreen2.reelPercents[FishingScreen2.selectedReel]--;
												if (FishingScreen2.reelPercents[FishingScreen2.selectedReel] < itemIds[0])
													{
														TackleSlotShifter.removeReel();
													}
											}
										else if ((FishingScreen2.selectedReelLevel == itemIds[4] || FishingScreen2.selectedReelLevel == itemIds[5]) &&
												catchCount / itemIds[2] * itemIds[2] == catchCount)
											{
												FishingScreen2.reelPercents[FishingScreen2.selectedReel]--;
												if (FishingScreen2.reelPercents[FishingScreen2.selectedReel] < itemIds[0])
													{
														TackleSlotShifter.removeReel();
													}
											}
										else if (FishingScreen2.selectedReelLevel == itemIds[6] &&
												catchCount / itemIds[3] * itemIds[3] == catchCount)
											{
												FishingScreen2.reelPercents[FishingScreen2.selectedReel]--;
												if (FishingScreen2.reelPercents[FishingScreen2.selectedReel] < itemIds[0])
													{
														TackleSlotShifter.removeReel();
													}
											}
										else if (FishingScreen2.selectedReelLevel == itemIds[7] &&
												catchCount / itemIds[4] * itemIds[4] == catchCount)
											{
												FishingScreen2.reelPercents[FishingScreen2.selectedReel]--;
												if (FishingScreen2.reelPercents[FishingScreen2.selectedReel] < itemIds[0])
													{
														TackleSlotShifter.removeReel();
													}
											}
										else if (FishingScreen2.selectedReelLevel == itemIds[8] &&
												catchCount / itemIds[5] * itemIds[5] == catchCount)
											{
												FishingScreen2.reelPercents[FishingScreen2.selectedReel]--;
												if (FishingScreen2.reelPercents[FishingScreen2.selectedReel] < itemIds[0])
													{
														TackleSlotShifter.removeReel();
													}
											}
										else if (FishingScreen2.selectedReelLevel == itemIds[9] &&
												catchCount / itemIds[6] * itemIds[6] == catchCount)
											{
												FishingScreen2.reelPercents[FishingScreen2.selectedReel]--;
												if (FishingScreen2.reelPercents[FishingScreen2.selectedReel] < itemIds[0])
													{
														TackleSlotShifter.removeReel();
													}
											}
									}
							}
						// Over-tension (178 or more with the key held) spends one bait and one
						// hook use, then the weaker of rod and line gives way. A rod below the
						// line's level breaks (state 7, rod removed); otherwise the line snaps
						// (state 5). Line wear applies either way.
						if (strikeHeld && tension >= 178)
							{
								if (FishingScreen2.selectedBaitLevel > itemIds[0])
									{
										FishingScreen2.selectedBaitLevel--;
										FishingScreen2.baitLevels[FishingScreen2.selectedBait]--;
									}
								else
									{
										TackleSlotShifter.removeBait();
									}
								if (FishingScreen2.selectedHookLevel > itemIds[0])
									{
										FishingScreen2.selectedHookLevel--;
										FishingScreen2.hookPercents[FishingScreen2.selectedHook]--;
									}
								else
									{
										TackleSlotShifter.removeHook();
									}
								cursorX = (int) (cursorX + horizontalSpeed);
								cursorY = (int) (cursorY + verticalSpeed);
								tension = 0;
								hookOffset = 0;
								horizontalSpeed = 0;
								verticalSpeed = 0;
								reelHeld = strikeHeld = false;
								if (FishingScreen2.rodLevels[FishingScreen2.selectedRod] < FishingScreen2.lineLevels[FishingScreen2.selectedLine])
									{
										state = 7;
										TackleSlotShifter.removeRod();
										// Line wear: while the line percent is above itemIds[9],
										// subtract itemIds[9]; otherwise remove the line.
										if (FishingScreen2.selectedLinePercent > itemIds[9])
											{
												FishingScreen2.selectedLinePercent -= itemIds[9];
												FishingScreen2.linePercents[FishingScreen2.selectedLine] -= itemIds[9];
											}
										else
											{
												TackleSlotShifter.removeLine();
											}
									}
								else if (FishingScreen2.rodLevels[FishingScreen2.selectedRod] > FishingScreen2.lineLevels[FishingScreen2.selectedLine])
									{
										state = 5;
										if (FishingScreen2.selectedLinePercent > itemIds[9])
											{
												FishingScreen2.selectedLinePercent -= itemIds[9];
												FishingScreen2.linePercents[FishingScreen2.selectedLine] -= itemIds[9];
											}
										else
											{
												TackleSlotShifter.removeLine();
											}
									}
								else if (FishingScreen2.rodLevels[FishingScreen2.selectedRod] == FishingScreen2.lineLevels[FishingScreen2.selectedLine])
									{
										state = 5;
										if (FishingScreen2.selectedLinePercent > itemIds[9])
											{
												FishingScreen2.selectedLinePercent -= itemIds[9];
												FishingScreen2.linePercents[FishingScreen2.selectedLine] -= itemIds[9];
											}
										else
											{
												TackleSlotShifter.removeLine();
											}
									}
							}
						// Below the tension limit too, reeling a fish heavier than 1.1 times the
						// line level in kg snaps the line; on level 3 that is anything over 3.3
						// kg. Line, bait and hook are all worn.
						if (strikeHeld && reelHeld && catchWeight / 1000f > FishingScreen2.selectedLineLevel * 1.1f)
							{
								if (FishingScreen2.selectedLinePercent > itemIds[9])
									{
										FishingScreen2.selectedLinePercent -= itemIds[9];
										FishingScreen2.linePercents[FishingScreen2.selectedLine] -= itemIds[9];
									}
								else
									{
										TackleSlotShifter.removeLine();
									}
								if (FishingScreen2.selectedBaitLevel > itemIds[0])
									{
										FishingScreen2.selectedBaitLevel--;
										FishingScreen2.baitLevels[FishingScreen2.selectedBait]--;
									}
								else
									{
										TackleSlotShifter.removeBait();
									}
								if (FishingScreen2.selectedHookLevel > itemIds[0])
									{
										FishingScreen2.selectedHookLevel--;
										FishingScreen2.hookPercents[FishingScreen2.selectedHook]--;
									}
								else
									{
										TackleSlotShifter.removeHook();
									}
								cursorX = (int) (cursorX + horizontalSpeed);
								cursorY = (int) (cursorY + verticalSpeed);
								tension = 0;
								hookOffset = 0;
								horizontalSpeed = 0;
								verticalSpeed = 0;
								reelHeld = strikeHeld = false;
								state = 5;
							}
					}
				// Repaints every tick in any state, so the clock and messages stay current.
				repaint();

				try
					{
						// 40 ms per tick is about 25 ticks per second, and every per-tick rate
						// above depends on it.
						Thread.sleep(40);
					}
				catch (InterruptedException ex)
					{
						ex.printStackTrace();
					}
			}
	}

	/**
	 * Outcome for an overloaded reel: removes the reel, folds the drift into the crosshair, clears
	 * the fight motion and shows state 9. Clearing the hold flags stops the later checks in the
	 * same tick from firing.
	 */
	private void reelBroken()
	{
		TackleSlotShifter.removeReel();
		cursorX = (int) (cursorX + horizontalSpeed);
		cursorY = (int) (cursorY + verticalSpeed);
		tension = 0;
		hookOffset = 0;
		horizontalSpeed = 0;
		verticalSpeed = 0;
		reelHeld = strikeHeld = false;
		state = 9;
	}

	/**
	 * Uniform integer from low to high inclusive, so 100..500 gives 100 + nextInt(401). Requires
	 * high >= low, since nextInt rejects a bound of zero or less.
	 */
	private int randomInRange(int low, int high)
	{
		return low + random.nextInt(high - low + 1);
	}

	/**
	 * Runs on the UI thread. It handles crosshair movement, the hold flags in a fight, the bait
	 * picker, leaving the location, casting and dismissing messages, then repaints.
	 */
	protected void keyPressed(int keyCode)
	{
		if (!inventoryOpen && state == 0)
			{
				// Codes 52, 54, 50 and 56 are digit keys 4, 6, 2 and 8, and the negative codes are
				// the matching direction keys. Each press moves the crosshair 10 px.
				if (keyCode == 52 || keyCode == -3)
					{
						cursorX -= 10;
					}
				if (keyCode == 54 || keyCode == -4)
					{
						cursorX += 10;
					}
				if (keyCode == 50 || keyCode == -1)
					{
						cursorY -= 10;
					}
				if (keyCode == 56 || keyCode == -2)
					{
						cursorY += 10;
					}
				// Keeps the crosshair over the water: X 7..225, Y 88..236.
				if (cursorX > 225)
					{
						cursorX = 225;
					}
				else if (cursorX < 7)
					{
						cursorX = 7;
					}
				if (cursorY > 236)
					{
						cursorY = 236;
					}
				else if (cursorY < 88)
					{
						cursorY = 88;
					}
			}
		else if (state == 2)
			{
				// Key 5 or fire during a fight sets both flags; keyReleased clears them.
				if (keyCode == 53 || keyCode == -5)
					{
						reelHeld = true;
						strikeHeld = true;
					}
			}
		// Key 7 or * opens the picker only when ShopCanvas.lastBaitSlot is 0 or more, the first
		// slot's bait count is non-zero, and the state is 0 or 9.
		if (ShopCanvas.lastBaitSlot >= 0 && FishingScreen2.baitLevels[0] != 0)
			{
				if (state != 3 && state != 4 && state != 5 && state != 6 &&
						state != 7 && state != 8 && state != 1 && state != 2)
					{
						if (keyCode == 55 || keyCode == 42)
							{
								inventoryOpen = true;
								FishingScreen2.baitEquipped = false;
								cursorVisible = false;
							}
					}
			}
		// Keys 6 and 4 scroll the picker, and the checks below clamp the position to
		// 0..ShopCanvas.lastBaitSlot.
		if (inventoryOpen && (keyCode == 54 || keyCode == -4))
			{
				selectedIndex++;
			}
		if (inventoryOpen && (keyCode == 52 || keyCode == -3))
			{
				selectedIndex--;
			}
		// Key 1 or 9 equips the highlighted bait, copies its count and value into FishingScreen2,
		// and closes the picker.
		if (inventoryOpen && (keyCode == 49 || keyCode == 57))
			{
				FishingScreen2.baitEquipped = true;
				FishingScreen2.selectedBaitLevel = FishingScreen2.baitLevels[selectedIndex];
				FishingScreen2.selectedBaitPercent = FishingScreen2.baitPercents[selectedIndex];
				FishingScreen2.selectedBait = selectedIndex;
				inventoryOpen = false;
				cursorVisible = true;
			}
		if (selectedIndex < 0)
			{
				selectedIndex = 0;
			}
		else if (selectedIndex > ShopCanvas.lastBaitSlot)
			{
				selectedIndex = ShopCanvas.lastBaitSlot;
			}
		// In state 0, key 3 or # leaves the location and key 5 or fire casts. In any other state,
		// those keys return to aiming.
		if (state == 0)
			{
				// Leaving resets the cursor, nulls the menu field for locations 1 to 9 and opens
				// the menu. Location 0 has no field to null.
				if (keyCode == 51 || keyCode == 35)
					{
						cursorX = savedX = (getWidth() / 2) - 4;
						cursorY = savedY = (getHeight() / 2);
						state = 0;
						inventoryOpen = false;
						cursorVisible = true;

						if (MapSelectCanvas.chosenLocation == 1)
							{
								MapSelectCanvas.chosenLocation = 0;
								menu.prud2 = null;
							}
						else if (MapSelectCanvas.chosenLocation == 2)
							{
								MapSelectCanvas.chosenLocation = 0;
								menu.prud3 = null;
							}
						else if (MapSelectCanvas.chosenLocation == 3)
							{
								MapSelectCanvas.chosenLocation = 0;
								menu.prud4 = null;
							}
						else if (MapSelectCanvas.chosenLocation == 4)
							{
								MapSelectCanvas.chosenLocation = 0;
								menu.prud5 = null;
							}
						else if (MapSelectCanvas.chosenLocation == 5)
							{
								MapSelectCanvas.chosenLocation = 0;
								menu.prud6 = null;
							}
						else if (MapSelectCanvas.chosenLocation == 6)
							{
								// Timed locations keep their remaining time. For example, a 600000
								// ms limit with 200000 used leaves 400000 ms for the next visit.
								timeLimit -= elapsedTime;
								MapSelectCanvas.chosenLocation = 0;
								menu.prud7 = null;
							}
						else if (MapSelectCanvas.chosenLocation == 7)
							{
								timeLimit -= elapsedTime;
								MapSelectCanvas.chosenLocation = 0;
								menu.prud8 = null;
							}
						else if (MapSelectCanvas.chosenLocation == 8)
							{
								timeLimit -= elapsedTime;
								MapSelectCanvas.chosenLocation = 0;
								menu.prud9 = null;
							}
						else if (MapSelectCanvas.chosenLocation == 9)
							{
								timeLimit -= elapsedTime;
								MapSelectCanvas.chosenLocation = 0;
								menu.prud10 = null;
							}
						waitStart = extraWait = elapsedTime = timerStart = 0l;
						menu.gmenu();
						System.gc();
					}
				if ((!inventoryOpen) && (keyCode == 53 || keyCode == -5))
					{
						// Casting needs all five tackle items. Otherwise state 4 shows the "tackle
						// not assembled" message.
						if (FishingScreen2.rodEquipped &&
								FishingScreen2.reelEquipped &&
								FishingScreen2.hookEquipped &&
								FishingScreen2.lineEquipped &&
								FishingScreen2.baitEquipped)
							{
								// Cast depth sets the extra bite delay: Y over 210 adds
								// timeThresholds[5] ms, 166..210 adds itemIds[4] seconds, and
								// 88..165 adds nothing.
								if (cursorY > 210)
									{
										extraWait = timeThresholds[5];
									}
								else if (cursorY > 165 && cursorY <= 210)
									{
										extraWait = itemIds[4] * 1000;
									}
								else if (cursorY >= 88 && cursorY <= 165)
									{
										extraWait = 0l;
									}
								// The first bite check comes 15 s plus that delay after the cast.
								biteTime = System.currentTimeMillis() + 15000 + extraWait;
								state = 1;
							}
						else
							{
								state = 4;
							}
					}
			}
		else if (keyCode == 51 || keyCode == 35)
			{
				// Returns to aiming from any other state, mid-wait and mid-fight included. The
				// crosshair goes back to the last cast point and no tackle is spent.
				cursorX = savedX;
				cursorY = savedY;
				tension = 0;
				hookOffset = 0;
				horizontalSpeed = 0;
				verticalSpeed = 0;
				reelHeld = false;
				strikeHeld = false;
				state = 0;
			}
		else if ((keyCode == 53 || keyCode == -5) && state != 1 && state != 2)
			{
				// Key 5 or fire dismisses a message (states 3 to 9) the same way. It is excluded
				// in states 1 and 2, where it means reeling.
				cursorX = savedX;
				cursorY = savedY;
				tension = 0;
				hookOffset = 0;
				horizontalSpeed = 0;
				verticalSpeed = 0;
				reelHeld = false;
				strikeHeld = false;
				state = 0;
			}
		repaint();
	}

	/**
	 * Releasing key 5 or fire ends the hold. It also zeroes waitStart, which run sets again on its
	 * next fight tick.
	 */
	protected void keyReleased(int keyCode)
	{
		if (keyCode == 53 || keyCode == -5)
			{
				waitStart = 0l;
				reelHeld = false;
				strikeHeld = false;
			}
	}
}
