/**
 * Fills the inherited FishingScreen tables with a third fixed data set of 15 entries each in
 * baitFishTypes, morningChances, dayChances, eveningChances, nightChances and baitKinds. The
 * numbers in baitFishTypes, and the first numbers of the pairs, run from 70 to 80. morningChances,
 * dayChances and eveningChances hold identical pairs whose second values are 15, apart from a few
 * 1s and a 10. nightChances lists the same numbers with second values from 1 to 8.
 * fishWeightRanges (11 rows of three) and baitKinds are written masked and unmasked in place by
 * ArrayMasker, after which the Menu is stored.
 */
public final class VariantTable extends FishingScreen {
    /**
     * Uses the same order as the other screens: superclass constructor, plain tables, masked
     * tables, the two unmask calls, then menu. The first three pair tables have equal contents but
     * are written out as separate literals, so each is its own set of arrays. Editing one of them
     * in place leaves the other two unchanged. Each masked array must pass through unmaskArrays
     * exactly once, since a second pass would restore the masked numbers.
     */
    public VariantTable(Menu menu) {
        // Java runs FishingScreen's no-argument constructor before this body. Anything it stores
        // in the fields assigned here is overwritten, and anything it reads from them cannot yet
        // see these tables.
        super();

        // Spot fishes
        baitFishTypes = new int[][] {
            new int[] { 72 },
            new int[] { 73 },
            new int[] { 72 },
            new int[] { 72 },
            new int[] { 73 },
            new int[] { 73 },
            new int[] { 70, 71, 75, 76, 77, 79, 80 },
            new int[] { 72, 73 },
            new int[] { 70, 71, 72, 74, 75, 76, 77, 79, 80 },
            new int[] { 78 },
            new int[] { 74 },
            new int[] { 70, 71, 76, 77, 79, 80 },
            new int[] { 75, 78 },
            new int[] { 74 },
            new int[] { 74, 75, 78 },
        };

        // Spot bait (mid-season)
        morningChances = new int[][][] {
            new int[][] {
                new int[] { 72, 15 }
            },

            new int[][] {
                new int[] { 73, 15 }
            },

            new int[][] {
                new int[] { 72, 15 }
            },

            new int[][] {
                new int[] { 72, 15 }
            },

            new int[][] {
                new int[] { 73, 15 }
            },

            new int[][] {
                new int[] { 73, 15 }
            },

            new int[][] {
                new int[] { 70, 1 },
                new int[] { 71, 15 },
                new int[] { 75, 15 },
                new int[] { 76, 15 },
                new int[] { 77, 15 },
                new int[] { 79, 15 },
                new int[] { 80, 15 }
            },

            new int[][] {
                new int[] { 72, 15 },
                new int[] { 73, 15 }
            },

            new int[][] {
                new int[] { 70, 1 },
                new int[] { 71, 15 },
                new int[] { 72, 10 },
                new int[] { 74, 15 },
                new int[] { 75, 15 },
                new int[] { 76, 15 },
                new int[] { 77, 15 },
                new int[] { 79, 15 },
                new int[] { 80, 15 }
            },

            new int[][] {
                new int[] { 78, 15 }
            },

            new int[][] {
                new int[] { 74, 15 }
            },

            new int[][] {
                new int[] { 70, 1 },
                new int[] { 71, 15 },
                new int[] { 76, 15 },
                new int[] { 77, 15 },
                new int[] { 79, 15 },
                new int[] { 80, 15 }
            },

            new int[][] {
                new int[] { 75, 15 },
                new int[] { 78, 15 }
            },

            new int[][] {
                new int[] { 74, 15 }
            },

            new int[][] {
                new int[] { 74, 15 },
                new int[] { 75, 15 },
                new int[] { 78, 15 }
            }
        };

        // Spot bait (late-season)
        dayChances = new int[][][] {
            new int[][] {
                new int[] { 72, 15 }
            },

            new int[][] {
                new int[] { 73, 15 }
            },

            new int[][] {
                new int[] { 72, 15 }
            },

            new int[][] {
                new int[] { 72, 15 }
            },

            new int[][] {
                new int[] { 73, 15 }
            },

            new int[][] {
                new int[] { 73, 15 }
            },

            new int[][] {
                new int[] { 70, 1 },
                new int[] { 71, 15 },
                new int[] { 75, 15 },
                new int[] { 76, 15 },
                new int[] { 77, 15 },
                new int[] { 79, 15 },
                new int[] { 80, 15 }
            },

            new int[][] {
                new int[] { 72, 15 },
                new int[] { 73, 15 }
            },

            new int[][] {
                new int[] { 70, 1 },
                new int[] { 71, 15 },
                new int[] { 72, 10 },
                new int[] { 74, 15 },
                new int[] { 75, 15 },
                new int[] { 76, 15 },
                new int[] { 77, 15 },
                new int[] { 79, 15 },
                new int[] { 80, 15 }
            },

            new int[][] {
                new int[] { 78, 15 }
            },

            new int[][] {
                new int[] { 74, 15 }
            },

            new int[][] {
                new int[] { 70, 1 },
                new int[] { 71, 15 },
                new int[] { 76, 15 },
                new int[] { 77, 15 },
                new int[] { 79, 15 },
                new int[] { 80, 15 }
            },

            new int[][] {
                new int[] { 75, 15 },
                new int[] { 78, 15 }
            },

            new int[][] {
                new int[] { 74, 15 }
            },

            new int[][] {
                new int[] { 74, 15 },
                new int[] { 75, 15 },
                new int[] { 78, 15 }
            }
        };

        // Spot bait (night)
        eveningChances = new int[][][] {
            new int[][] {
                new int[] { 72, 15 }
            },

            new int[][] {
                new int[] { 73, 15 }
            },

            new int[][] {
                new int[] { 72, 15 }
            },

            new int[][] {
                new int[] { 72, 15 }
            },

            new int[][] {
                new int[] { 73, 15 }
            },

            new int[][] {
                new int[] { 73, 15 }
            },

            new int[][] {
                new int[] { 70, 1 },
                new int[] { 71, 15 },
                new int[] { 75, 15 },
                new int[] { 76, 15 },
                new int[] { 77, 15 },
                new int[] { 79, 15 },
                new int[] { 80, 15 }
            },

            new int[][] {
                new int[] { 72, 15 },
                new int[] { 73, 15 }
            },

            new int[][] {
                new int[] { 70, 1 },
                new int[] { 71, 15 },
                new int[] { 72, 10 },
                new int[] { 74, 15 },
                new int[] { 75, 15 },
                new int[] { 76, 15 },
                new int[] { 77, 15 },
                new int[] { 79, 15 },
                new int[] { 80, 15 }
            },

            new int[][] {
                new int[] { 78, 15 }
            },

            new int[][] {
                new int[] { 74, 15 }
            },

            new int[][] {
                new int[] { 70, 1 },
                new int[] { 71, 15 },
                new int[] { 76, 15 },
                new int[] { 77, 15 },
                new int[] { 79, 15 },
                new int[] { 80, 15 }
            },

            new int[][] {
                new int[] { 75, 15 },
                new int[] { 78, 15 }
            },

            new int[][] {
                new int[] { 74, 15 }
            },

            new int[][] {
                new int[] { 74, 15 },
                new int[] { 75, 15 },
                new int[] { 78, 15 }
            }
        };

        // Spot bait (early-season)
        nightChances = new int[][][] {
            new int[][] {
                new int[] { 72, 1 }
            },

            new int[][] {
                new int[] { 73, 1 }
            },

            new int[][] {
                new int[] { 72, 1 }
            },

            new int[][] {
                new int[] { 72, 1 }
            },

            new int[][] {
                new int[] { 73, 1 }
            },

            new int[][] {
                new int[] { 73, 1 }
            },

            new int[][] {
                new int[] { 70, 1 },
                new int[] { 71, 5 },
                new int[] { 75, 1 },
                new int[] { 76, 5 },
                new int[] { 77, 8 },
                new int[] { 79, 1 },
                new int[] { 80, 1 }
            },

            new int[][] {
                new int[] { 72, 1 },
                new int[] { 73, 1 }
            },

            new int[][] {
                new int[] { 70, 1 },
                new int[] { 71, 5 },
                new int[] { 72, 1 },
                new int[] { 74, 1 },
                new int[] { 75, 1 },
                new int[] { 76, 5 },
                new int[] { 77, 8 },
                new int[] { 79, 1 },
                new int[] { 80, 1 }
            },

            new int[][] {
                new int[] { 78, 1 }
            },

            new int[][] {
                new int[] { 74, 1 }
            },

            new int[][] {
                new int[] { 70, 1 },
                new int[] { 71, 5 },
                new int[] { 76, 5 },
                new int[] { 77, 8 },
                new int[] { 79, 1 },
                new int[] { 80, 1 }
            },

            new int[][] {
                new int[] { 75, 1 },
                new int[] { 78, 1 }
            },

            new int[][] {
                new int[] { 74, 1 }
            },

            new int[][] {
                new int[] { 74, 1 },
                new int[] { 75, 1 },
                new int[] { 78, 1 }
            }
        };

        // Masked fish weight ranges, unmasked below
        this.fishWeightRanges = new int[][] {
            new int[] { 1578450543, 1578561213, 1578216913 },
            new int[] { 1578450542, 1578459013, 1578278673 },
            new int[] { 1578450529, 1578450373, 1578444137 },
            new int[] { 1578450528, 1578450661, 1578446265 },
            new int[] { 1578450531, 1578450905, 1578439881 },
            new int[] { 1578450530, 1578450647, 1578447773 },
            new int[] { 1578450533, 1578441021, 1579114097 },
            new int[] { 1578450532, 1578450373, 1578206401 },
            new int[] { 1578450535, 1578450905, 1578446265 },
            new int[] { 1578450534, 1578435765, 1578526033 },
            new int[] { 1578450553, 1578446245, 1578419681 }
        };

        // Masked location ids, unmasked below
        this.baitKinds = new int[] {
            1578450485,
            1578450472,
            1578450479,
            1578450514,
            1578450513,
            1578450527,
            1578450519,
            1578450510,
            1578450549,
            1578450552,
            1578450559,
            1578450498,
            1578450497,
            1578450508,
            1578450506
        };

        // The 11 rows are each three ints long and are unmasked one by one with key 1578450470 + 3
        // = 1578450473. Positions 0, 1 and 2 use masks 1578450473, 1578450477 and 1578450481.
        // Because the recursion happens only when row 0 is an array, the table must stay an array
        // of int rows. Any value edited by hand must be XOR-ed with the mask for its position
        // before it is written here.
        ArrayMasker.unmaskArrays(this.fishWeightRanges);
        // baitKinds has 15 entries, so the key is 1578450470 + 15 = 1578450485. Entry 0 uses
        // 1578450485 and entry 14 uses 1578450485 + 56 = 1578450541. Adding or dropping an entry
        // shifts the key for all 15, so the list must be re-masked as a whole.
        ArrayMasker.unmaskArrays(this.baitKinds);
        // Stored after both arrays are unmasked and not used during construction; the reference,
        // null included, is kept as given.
        this.menu = menu;
    }
}
