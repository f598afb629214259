/**
 * Builds the data for one FishingScreen from fixed tables written inline in the constructor and
 * assigned to inherited fields. baitFishTypes, the four pair tables morningChances, dayChances,
 * eveningChances and nightChances, and baitKinds each hold 23 entries. Each entry of a pair table
 * is a list of two-int pairs: the first number is of the same kind as those in baitFishTypes, and
 * the second lies between 1 and 15. fishWeightRanges (12 rows of three) and baitKinds are written
 * masked and turned back into plain values in place by ArrayMasker.unmaskArrays before the Menu is
 * stored. Nothing is computed after construction here; the class only fills state.
 */
public final class RouteTable extends FishingScreen {
    /**
     * Works in a fixed order: the superclass constructor, then plain assignment of the five
     * unmasked tables, then the two masked tables, then the two unmask calls, and last the menu.
     * The order matters because unmaskArrays rewrites the arrays in place. It must see each masked
     * array exactly as written, and because XOR undoes itself, a second call on the same array
     * would put the masked values back. Every array initializer creates new arrays on each
     * construction, so two RouteTable instances never share the same arrays and never unmask the
     * same one twice.
     */
    public RouteTable(Menu menu) {
        // Java runs the superclass constructor first, so FishingScreen's no-argument constructor
        // finishes before any table here is assigned. If it sets any of these fields, the
        // assignments below replace those values. Anything it runs during its own construction
        // sees these fields as they were before this constructor body, without the tables or the
        // menu set here.
        super();

        // Spot fishes
        baitFishTypes = new int[][] {
            new int[] { 1, 25, 34, 37, 20 },
            new int[] { 1, 20 },
            new int[] { 1 },
            new int[] { 20, 34 },
            new int[] { 1, 20, 34 },
            new int[] { 1, 20, 34 },
            new int[] { 1, 20, 34 },
            new int[] { 1 },
            new int[] { 34 },
            new int[] { 1, 47 },
            new int[] { 34 },
            new int[] { 31 },
            new int[] { 34 },
            new int[] { 44 },
            new int[] { 44 },
            new int[] { 31, 35, 47 },
            new int[] { 35, 44 },
            new int[] { 31, 47 },
            new int[] { 12, 13, 25, 37 },
            new int[] { 25, 37 },
            new int[] { 25, 37 },
            new int[] { 37, 44 },
            new int[] { 12, 13, 21, 25, 31, 44 }
        };

        // Spot bait (mid-season)
        morningChances = new int[][][] {
            new int[][] {
                new int[] { 1, 10 },
                new int[] { 25, 1 },
                new int[] { 34, 1 },
                new int[] { 37, 1 },
                new int[] { 20, 10 }
            },

            new int[][] {
                new int[] { 1, 10 },
                new int[] { 20, 10 }
            },

            new int[][] {
                new int[] { 1, 10 }
            },

            new int[][] {
                new int[] { 20, 10 },
                new int[] { 34, 5 }
            },

            new int[][] {
                new int[] { 1, 10 },
                new int[] { 20, 10 },
                new int[] { 34, 5 }
            },

            new int[][] {
                new int[] { 1, 10 },
                new int[] { 20, 10 },
                new int[] { 34, 5 }
            },

            new int[][] {
                new int[] { 1, 10 },
                new int[] { 20, 10 },
                new int[] { 34, 5 }
            },

            new int[][] {
                new int[] { 1, 10 }
            },

            new int[][] {
                new int[] { 34, 5 }
            },

            new int[][] {
                new int[] { 1, 10 },
                new int[] { 47, 15 }
            },

            new int[][] {
                new int[] { 34, 5 }
            },

            new int[][] {
                new int[] { 31, 15 }
            },

            new int[][] {
                new int[] { 34, 5 }
            },

            new int[][] {
                new int[] { 44, 1 }
            },

            new int[][] {
                new int[] { 44, 1 }
            },

            new int[][] {
                new int[] { 31, 15 },
                new int[] { 35, 13 },
                new int[] { 47, 10 }
            },

            new int[][] {
                new int[] { 35, 15 },
                new int[] { 44, 1 }
            },

            new int[][] {
                new int[] { 31, 15 },
                new int[] { 47, 10 }
            },

            new int[][] {
                new int[] { 12, 15 },
                new int[] { 13, 5 },
                new int[] { 21, 15 },
                new int[] { 37, 1 }
            },

            new int[][] {
                new int[] { 25, 1 },
                new int[] { 37, 1 }
            },

            new int[][] {
                new int[] { 25, 1 },
                new int[] { 37, 1 }
            },

            new int[][] {
                new int[] { 37, 1 },
                new int[] { 44, 1 }
            },

            new int[][] {
                new int[] { 12, 15 },
                new int[] { 13, 10 },
                new int[] { 21, 15 },
                new int[] { 25, 1 },
                new int[] { 31, 5 },
                new int[] { 44, 1 }
            }
        };

        // Spot bait (late-season)
        dayChances = new int[][][] {
            new int[][] {
                new int[] { 1, 10 },
                new int[] { 25, 1 },
                new int[] { 34, 1 },
                new int[] { 37, 1 },
                new int[] { 20, 1 }
            },

            new int[][] {
                new int[] { 1, 10 },
                new int[] { 20, 1 }
            },

            new int[][] {
                new int[] { 1, 10 }
            },

            new int[][] {
                new int[] { 20, 1 },
                new int[] { 34, 1 }
            },

            new int[][] {
                new int[] { 1, 10 },
                new int[] { 20, 1 },
                new int[] { 34, 1 }
            },

            new int[][] {
                new int[] { 1, 10 },
                new int[] { 20, 1 },
                new int[] { 34, 1 }
            },

            new int[][] {
                new int[] { 1, 10 },
                new int[] { 20, 1 },
                new int[] { 34, 1 }
            },

            new int[][] {
                new int[] { 1, 10 }
            },

            new int[][] {
                new int[] { 34, 1 }
            },

            new int[][] {
                new int[] { 1, 10 },
                new int[] { 47, 10 }
            },

            new int[][] {
                new int[] { 34, 1 }
            },

            new int[][] {
                new int[] { 31, 10 }
            },

            new int[][] {
                new int[] { 34, 1 }
            },

            new int[][] {
                new int[] { 44, 1 }
            },

            new int[][] {
                new int[] { 44, 1 }
            },

            new int[][] {
                new int[] { 31, 10 },
                new int[] { 35, 10 },
                new int[] { 47, 10 }
            },

            new int[][] {
                new int[] { 35, 10 },
                new int[] { 44, 1 }
            },

            new int[][] {
                new int[] { 31, 10 },
                new int[] { 47, 10 }
            },

            new int[][] {
                new int[] { 12, 5 },
                new int[] { 13, 1 },
                new int[] { 21, 10 },
                new int[] { 37, 1 }
            },

            new int[][] {
                new int[] { 25, 1 },
                new int[] { 37, 1 }
            },

            new int[][] {
                new int[] { 25, 1 },
                new int[] { 37, 1 }
            },

            new int[][] {
                new int[] { 37, 1 },
                new int[] { 44, 1 }
            },

            new int[][] {
                new int[] { 12, 15 },
                new int[] { 13, 1 },
                new int[] { 21, 10 },
                new int[] { 25, 1 },
                new int[] { 31, 1 },
                new int[] { 44, 1 }
            }
        };

        // Spot bait (night)
        eveningChances = new int[][][] {
            new int[][] {
                new int[] { 1, 10 },
                new int[] { 25, 5 },
                new int[] { 34, 10 },
                new int[] { 37, 5 },
                new int[] { 20, 10 }
            },

            new int[][] {
                new int[] { 1, 10 },
                new int[] { 20, 10 }
            },

            new int[][] {
                new int[] { 1, 10 }
            },

            new int[][] {
                new int[] { 20, 10 },
                new int[] { 34, 10 }
            },

            new int[][] {
                new int[] { 1, 5 },
                new int[] { 20, 10 },
                new int[] { 34, 10 }
            },

            new int[][] {
                new int[] { 1, 10 },
                new int[] { 20, 10 },
                new int[] { 34, 10 }
            },

            new int[][] {
                new int[] { 1, 10 },
                new int[] { 20, 10 },
                new int[] { 34, 10 }
            },

            new int[][] {
                new int[] { 1, 10 }
            },

            new int[][] {
                new int[] { 34, 10 }
            },

            new int[][] {
                new int[] { 1, 10 },
                new int[] { 47, 3 }
            },

            new int[][] {
                new int[] { 34, 10 }
            },

            new int[][] {
                new int[] { 31, 10 }
            },

            new int[][] {
                new int[] { 34, 10 }
            },

            new int[][] {
                new int[] { 44, 7 }
            },

            new int[][] {
                new int[] { 44, 7 }
            },

            new int[][] {
                new int[] { 31, 10 },
                new int[] { 35, 10 },
                new int[] { 47, 3 }
            },

            new int[][] {
                new int[] { 35, 10 },
                new int[] { 44, 5 }
            },

            new int[][] {
                new int[] { 31, 10 },
                new int[] { 47, 3 }
            },

            new int[][] {
                new int[] { 12, 15 },
                new int[] { 13, 15 },
                new int[] { 21, 10 },
                new int[] { 37, 3 }
            },

            new int[][] {
                new int[] { 25, 5 },
                new int[] { 37, 5 }
            },

            new int[][] {
                new int[] { 25, 5 },
                new int[] { 37, 5 }
            },

            new int[][] {
                new int[] { 37, 5 },
                new int[] { 44, 5 }
            },

            new int[][] {
                new int[] { 12, 10 },
                new int[] { 13, 15 },
                new int[] { 21, 10 },
                new int[] { 25, 5 },
                new int[] { 31, 5 },
                new int[] { 44, 5 }
            }
        };

        // Spot bait (early-season)
        nightChances = new int[][][] {
            new int[][] {
                new int[] { 1, 5 },
                new int[] { 25, 10 },
                new int[] { 34, 10 },
                new int[] { 37, 5 },
                new int[] { 20, 3 }
            },

            new int[][] {
                new int[] { 1, 5 },
                new int[] { 20, 3 }
            },

            new int[][] {
                new int[] { 1, 5 }
            },

            new int[][] {
                new int[] { 20, 3 },
                new int[] { 34, 10 }
            },

            new int[][] {
                new int[] { 1, 5 },
                new int[] { 20, 3 },
                new int[] { 34, 10 }
            },

            new int[][] {
                new int[] { 1, 5 },
                new int[] { 20, 3 },
                new int[] { 34, 10 }
            },

            new int[][] {
                new int[] { 1, 5 },
                new int[] { 20, 3 },
                new int[] { 34, 10 }
            },

            new int[][] {
                new int[] { 1, 5 }
            },

            new int[][] {
                new int[] { 34, 10 }
            },

            new int[][] {
                new int[] { 1, 5 },
                new int[] { 47, 1 }
            },

            new int[][] {
                new int[] { 34, 10 }
            },

            new int[][] {
                new int[] { 31, 1 }
            },

            new int[][] {
                new int[] { 34, 10 }
            },

            new int[][] {
                new int[] { 44, 15 }
            },

            new int[][] {
                new int[] { 44, 15 }
            },

            new int[][] {
                new int[] { 31, 1 },
                new int[] { 35, 1 },
                new int[] { 47, 1 }
            },

            new int[][] {
                new int[] { 35, 1 },
                new int[] { 44, 10 }
            },

            new int[][] {
                new int[] { 31, 1 },
                new int[] { 47, 1 }
            },

            new int[][] {
                new int[] { 12, 1 },
                new int[] { 13, 1 },
                new int[] { 21, 1 },
                new int[] { 37, 10 }
            },

            new int[][] {
                new int[] { 25, 15 },
                new int[] { 37, 10 }
            },

            new int[][] {
                new int[] { 25, 10 },
                new int[] { 37, 10 }
            },

            new int[][] {
                new int[] { 37, 10 },
                new int[] { 44, 10 }
            },

            new int[][] {
                new int[] { 12, 1 },
                new int[] { 13, 1 },
                new int[] { 21, 1 },
                new int[] { 25, 10 },
                new int[] { 31, 1 },
                new int[] { 44, 10 }
            }
        };

        // Masked fish weight ranges, unmasked below
        this.fishWeightRanges = new int[][] {
            new int[] { 1578450472, 1578450449, 1578445672 },
            new int[] { 1578450469, 1578450803, 1578436030 },
            new int[] { 1578450468, 1578450689, 1578445017 },
            new int[] { 1578450493, 1578450803, 1578478421 },
            new int[] { 1578450492, 1578450809, 1578436928 },
            new int[] { 1578450480, 1578450115, 1578459507 },
            new int[] { 1578450486, 1578450653, 1578440247 },
            new int[] { 1578450443, 1578450877, 1578473329 },
            new int[] { 1578450442, 1578450689, 1578466937 },
            new int[] { 1578450444, 1578449653, 1578534666 },
            new int[] { 1578450437, 1578450088, 1578441582 },
            new int[] { 1578450438, 1578450437, 1578449881 }
        };

        // Masked location ids, unmasked below
        this.baitKinds = new int[] {
            1578450493,
            1578450496,
            1578450503,
            1578450506,
            1578450504,
            1578450518,
            1578450525,
            1578450512,
            1578450519,
            1578450538,
            1578450537,
            1578450532,
            1578450557,
            1578450531,
            1578450534,
            1578450541,
            1578450538,
            1578450584,
            1578450591,
            1578450578,
            1578450579,
            1578450574,
            1578450613
        };

        // fishWeightRanges is an int[][], which is also an Object[]. unmaskArrays therefore takes
        // its object-array branch, sees that row 0 is an array and recurses into each of the 12
        // rows. Each row then fails the Object[] cast and is unmasked as an int[]. The key depends
        // on the row's own length, not the table's. For a three-element row it is 1578450470 + 3 =
        // 1578450473, so elements 0, 1 and 2 are XOR-ed with 1578450473, 1578450477 and
        // 1578450481. Rows can be added without changing the others, but a row of another length
        // needs a different mask, and a null row makes the recursive call throw
        // NullPointerException.
        ArrayMasker.unmaskArrays(this.fishWeightRanges);
        // baitKinds is a plain int[], so the cast to Object[] throws ClassCastException and the
        // catch branch XORs it directly. With 23 entries the key is 1578450470 + 23 = 1578450493.
        // Entry 0 is XOR-ed with 1578450493, entry 1 with 1578450497, and entry 22 with 1578450493
        // + 88 = 1578450581. Because the key includes the array length, adding or removing one
        // entry changes the mask of every entry, so the whole list must be re-masked for the new
        // length. Changing one value in place only needs that entry's own mask.
        ArrayMasker.unmaskArrays(this.baitKinds);
        // menu is assigned last, after both unmask calls, and is not used during construction. The
        // constructor neither checks it for null nor passes it to super(), so whatever reference
        // the caller gives, null included, is stored unchanged in the inherited field.
        this.menu = menu;
    }
}
