/**
 * Fills the inherited FishingScreen tables with a second fixed data set. baitFishTypes, the pair
 * tables morningChances, dayChances, eveningChances and nightChances, and baitKinds each have 11
 * entries, and the second number of each pair lies between 1 and 15. fishWeightRanges (10 rows of
 * three) and baitKinds are written masked and restored in place by ArrayMasker before the Menu is
 * stored, the same sequence RouteTable follows with different data.
 */
public final class SceneTable extends FishingScreen {
    /**
     * Assigns every table before either unmask call and calls unmaskArrays once per masked array.
     * A repeated call would apply the same XOR again and bring back the masked numbers.
     * baitFishTypes and the four pair tables are used exactly as written, with no transformation.
     */
    public SceneTable(Menu menu) {
        // The no-argument superclass constructor runs before any field here is set, so any values
        // it gives these fields are replaced by the assignments below.
        super();

        // Spot fishes
        baitFishTypes = new int[][] {
            new int[] { 60 },

            new int[] { 49 },

            new int[] { 36, 39 },

            new int[] { 38 },

            new int[] { 38 },

            new int[] { 26 },

            new int[] { 26, 39 },

            new int[] { 41, 55 },

            new int[] { 38, 41, 55 },

            new int[] { 28, 36, 38, 49, 59 },

            new int[] { 28, 36, 38, 39, 41, 55, 60 }
        };

        // Spot bait (mid-season)
        morningChances = new int[][][] {
            new int[][] {
                new int[] { 60, 10 }
            },

            new int[][] {
                new int[] { 49, 5 }
            },

            new int[][] {
                new int[] { 36, 10 },
                new int[] { 39, 5 }
            },

            new int[][] {
                new int[] { 38, 1 }
            },

            new int[][] {
                new int[] { 38, 1 }
            },

            new int[][] {
                new int[] { 26, 15 }
            },

            new int[][] {
                new int[] { 26, 15 },
                new int[] { 39, 5 }
            },

            new int[][] {
                new int[] { 41, 1 },
                new int[] { 55, 10 }
            },

            new int[][] {
                new int[] { 38, 1 },
                new int[] { 41, 1 },
                new int[] { 55, 10 }
            },

            new int[][] {
                new int[] { 28, 10 },
                new int[] { 36, 10 },
                new int[] { 38, 1 },
                new int[] { 49, 1 },
                new int[] { 59, 15 }
            },

            new int[][] {
                new int[] { 28, 10 },
                new int[] { 36, 10 },
                new int[] { 38, 1 },
                new int[] { 39, 1 },
                new int[] { 41, 1 },
                new int[] { 55, 10 },
                new int[] { 60, 15 }
            }
        };

        // Spot bait (late-season)
        dayChances = new int[][][] {
            new int[][] {
                new int[] { 60, 1 }
            },

            new int[][] {
                new int[] { 49, 1 }
            },

            new int[][] {
                new int[] { 36, 1 },
                new int[] { 39, 15 }
            },

            new int[][] {
                new int[] { 38, 1 }
            },

            new int[][] {
                new int[] { 38, 1 }
            },

            new int[][] {
                new int[] { 26, 10 }
            },

            new int[][] {
                new int[] { 26, 10 },
                new int[] { 39, 10 }
            },

            new int[][] {
                new int[] { 41, 1 },
                new int[] { 55, 1 }
            },

            new int[][] {
                new int[] { 38, 1 },
                new int[] { 41, 1 },
                new int[] { 55, 1 }
            },

            new int[][] {
                new int[] { 28, 1 },
                new int[] { 36, 1 },
                new int[] { 38, 1 },
                new int[] { 49, 3 },
                new int[] { 59, 1 }
            },

            new int[][] {
                new int[] { 28, 1 },
                new int[] { 36, 1 },
                new int[] { 38, 1 },
                new int[] { 39, 15 },
                new int[] { 41, 1 },
                new int[] { 55, 1 },
                new int[] { 60, 1 }
            }
        };

        // Spot bait (night)
        eveningChances = new int[][][] {
            new int[][] {
                new int[] { 60, 10 }
            },

            new int[][] {
                new int[] { 49, 2 }
            },

            new int[][] {
                new int[] { 36, 10 },
                new int[] { 39, 1 }
            },

            new int[][] {
                new int[] { 38, 10 }
            },

            new int[][] {
                new int[] { 38, 10 }
            },

            new int[][] {
                new int[] { 26, 15 }
            },

            new int[][] {
                new int[] { 26, 15 },
                new int[] { 39, 1 }
            },

            new int[][] {
                new int[] { 41, 5 },
                new int[] { 55, 10 }
            },

            new int[][] {
                new int[] { 38, 5 },
                new int[] { 41, 5 },
                new int[] { 55, 10 }
            },

            new int[][] {
                new int[] { 28, 10 },
                new int[] { 36, 10 },
                new int[] { 38, 5 },
                new int[] { 49, 1 },
                new int[] { 59, 15 }
            },

            new int[][] {
                new int[] { 28, 10 },
                new int[] { 36, 10 },
                new int[] { 38, 5 },
                new int[] { 39, 1 },
                new int[] { 41, 5 },
                new int[] { 55, 10 },
                new int[] { 60, 10 }
            }

        };

        // Spot bait (early-season)
        nightChances = new int[][][] {
            new int[][] {
                new int[] { 60, 1 }
            },

            new int[][] {
                new int[] { 49, 2 }
            },

            new int[][] {
                new int[] { 36, 1 },
                new int[] { 39, 1 }
            },

            new int[][] {
                new int[] { 38, 10 }
            },

            new int[][] {
                new int[] { 38, 10 }
            },

            new int[][] {
                new int[] { 26, 1 }
            },

            new int[][] {
                new int[] { 26, 3 },
                new int[] { 39, 1 }
            },

            new int[][] {
                new int[] { 41, 15 },
                new int[] { 55, 1 }
            },

            new int[][] {
                new int[] { 38, 10 },
                new int[] { 41, 10 },
                new int[] { 55, 1 }
            },

            new int[][] {
                new int[] { 28, 1 },
                new int[] { 36, 1 },
                new int[] { 38, 10 },
                new int[] { 49, 1 },
                new int[] { 59, 1 }
            },

            new int[][] {
                new int[] { 28, 1 },
                new int[] { 36, 1 },
                new int[] { 38, 10 },
                new int[] { 39, 1 },
                new int[] { 41, 15 },
                new int[] { 55, 1 },
                new int[] { 60, 1 }
            }
        };

        // Masked fish weight ranges, unmasked below
        this.fishWeightRanges = new int[][] {
            new int[] { 1578450483, 1578450723, 1578442337 },
            new int[] { 1578450485, 1578450373, 1578370420 },
            new int[] { 1578450445, 1578450223, 1578385062 },
            new int[] { 1578450447, 1578450037, 1578438148 },
            new int[] { 1578450446, 1578449943, 1578434928 },
            new int[] { 1578450432, 1578450349, 1578401343 },
            new int[] { 1578450456, 1578449969, 1578456775 },
            new int[] { 1578450462, 1578450818, 1578462634 },
            new int[] { 1578450450, 1578450115, 1578453849 },
            new int[] { 1578450453, 1578450011, 1578477646 }
        };

        // Masked location ids, unmasked below
        this.baitKinds = new int[] {
            1578450490,
            1578450491,
            1578450486,
            1578450479,
            1578450514,
            1578450513,
            1578450526,
            1578450519,
            1578450506,
            1578450506,
            1578450553
        };

        // Each of the 10 rows holds three ints and is unmasked separately with key 1578450470 + 3
        // = 1578450473, using masks 1578450473, 1578450477 and 1578450481 for positions 0 to 2.
        // The outer count of 10 plays no part in the key, so a row can be added without touching
        // the others, provided it is masked for its own length.
        ArrayMasker.unmaskArrays(this.fishWeightRanges);
        // baitKinds has 11 entries, so it is XOR-ed with key 1578450470 + 11 = 1578450481 plus
        // four times the index. This runs from 1578450481 at entry 0 to 1578450521 at entry 10.
        // Changing the entry count changes the mask for every entry.
        ArrayMasker.unmaskArrays(this.baitKinds);
        // Stored only after unmasking and not read during construction; a null menu is kept as
        // given.
        this.menu = menu;
    }
}
