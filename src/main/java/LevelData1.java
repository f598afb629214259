/**
 * Holds the data for one fishing level as a FishingScreen whose constructor does all the work,
 * overwriting inherited tables after the superclass constructor has run. It sets baitFishTypes,
 * four chance tables for morning, day, evening and night, and two tables of large literals,
 * fishWeightRanges and baitKinds. It then passes those two to ArrayMasker.unmaskArrays and stores
 * the Menu. baitFishTypes, the four chance tables and baitKinds all have sixteen rows. Most values
 * in row i of a chance table also appear in baitFishTypes row i.
 */
public final class LevelData1 extends FishingScreen
{

    /**
     * Every assignment goes to an inherited field, so the class adds no state of its own. The
     * order is superclass constructor, plain tables, literal tables, the two ArrayMasker calls,
     * then the menu. A screen built here therefore ends up with these values whatever the
     * superclass constructor put in the same fields.
     */
    public LevelData1(Menu menu1)
    {
        // Must stay the first statement, as Java requires; the assignments below then overwrite
        // whatever these fields hold once the FishingScreen constructor returns. The first of
        // them, baitFishTypes, has sixteen rows of one to eleven values: row 0 has eleven, and
        // rows 11, 13 and 14 have one each.
        super();
        //Модифицируем значения
        baitFishTypes = (new int[][] {{
                0, 2, 3, 6, 9, 16, 19, 27, 29, 30,
                33
            }, {
                0, 2, 3, 19, 30
            }, {
                0, 2, 3, 9, 16, 27, 29, 30, 33
            }, {
                0, 6, 19
            }, {
                0, 2, 3, 19
            }, {
                0, 19
            }, {
                0, 3, 19
            }, {
                0, 19
            }, {
                0, 2, 19
            }, {
                0, 2, 3, 6, 9, 16, 27, 29, 30, 33
            }, {
                2, 3, 9, 27
            }, {
                30
            }, {
                9, 16, 29
            }, {
                2
            }, {
                27
            }, {
                17, 27
            }
        });
        // Each row is a list of two-element pairs: a value first, then its chance number. The
        // outer index runs 0 to 15 like baitFishTypes. Example: row 3 holds {0, 5}, {6, 5}, {19,
        // 15}, matching baitFishTypes row 3 = {0, 6, 19}, so in the morning 19 carries three times
        // the number of 0 or 6. The same value can differ by row: 19 gets 3 in row 0 but 15 in row
        // 3. Numbers in this table run from 1 to 20.
        morningChances = (new int[][][] {
            new int[][] {
                new int[] {
                    0, 15
                }, new int[] {
                    2, 15
                }, new int[] {
                    3, 15
                }, new int[] {
                    6, 15
                }, new int[] {
                    16, 15
                }, new int[] {
                    19, 3
                }, new int[] {
                    27, 10
                }, new int[] {
                    29, 15
                }, new int[] {
                    15, 20
                }, new int[] {
                    33, 15
                }
            }, new int[][] {
                new int[] {
                    0, 15
                }, new int[] {
                    2, 10
                }, new int[] {
                    3, 15
                }, new int[] {
                    19, 3
                }, new int[] {
                    15, 5
                }
            }, new int[][] {
                new int[] {
                    0, 15
                }, new int[] {
                    2, 15
                }, new int[] {
                    3, 15
                }, new int[] {
                    9, 15
                }, new int[] {
                    16, 15
                }, new int[] {
                    27, 10
                }, new int[] {
                    29, 15
                }, new int[] {
                    15, 20
                }, new int[] {
                    33, 15
                }
            }, new int[][] {
                new int[] {
                    0, 5
                }, new int[] {
                    6, 5
                }, new int[] {
                    19, 15
                }
            }, new int[][] {
                new int[] {
                    0, 20
                }, new int[] {
                    2, 15
                }, new int[] {
                    3, 15
                }, new int[] {
                    19, 5
                }
            }, new int[][] {
                new int[] {
                    0, 15
                }, new int[] {
                    19, 15
                }
            }, new int[][] {
                new int[] {
                    0, 20
                }, new int[] {
                    3, 15
                }, new int[] {
                    19, 10
                }
            }, new int[][] {
                new int[] {
                    0, 15
                }, new int[] {
                    19, 15
                }
            }, new int[][] {
                new int[] {
                    0, 20
                }, new int[] {
                    2, 10
                }, new int[] {
                    19, 5
                }
            }, new int[][] {
                new int[] {
                    0, 15
                }, new int[] {
                    2, 15
                }, new int[] {
                    3, 15
                }, new int[] {
                    6, 15
                }, new int[] {
                    9, 15
                }, new int[] {
                    16, 15
                }, new int[] {
                    27, 15
                }, new int[] {
                    29, 15
                }, new int[] {
                    15, 15
                }, new int[] {
                    33, 15
                }
            }, new int[][] {
                new int[] {
                    2, 15
                }, new int[] {
                    3, 15
                }, new int[] {
                    9, 15
                }, new int[] {
                    27, 15
                }
            }, new int[][] {
                new int[] {
                    15, 15
                }
            }, new int[][] {
                new int[] {
                    9, 15
                }, new int[] {
                    16, 15
                }, new int[] {
                    29, 15
                }
            }, new int[][] {
                new int[] {
                    2, 15
                }
            }, new int[][] {
                new int[] {
                    27, 15
                }
            }, new int[][] {
                new int[] {
                    17, 1
                }, new int[] {
                    27, 15
                }
            }
        });
        // Same layout as morningChances, with numbers from 1 to 15 and mostly lower. Row 3 becomes
        // {0, 10}, {6, 3}, {19, 1}, so 19 drops from 15 to 1 while 0 rises from 5 to 10. The last
        // row reverses the morning pattern, giving 17 the number 15 and 27 only 1.
        dayChances = (new int[][][] {
            new int[][] {
                new int[] {
                    0, 10
                }, new int[] {
                    2, 5
                }, new int[] {
                    3, 10
                }, new int[] {
                    6, 10
                }, new int[] {
                    16, 15
                }, new int[] {
                    19, 1
                }, new int[] {
                    27, 5
                }, new int[] {
                    29, 15
                }, new int[] {
                    15, 5
                }, new int[] {
                    33, 15
                }
            }, new int[][] {
                new int[] {
                    0, 10
                }, new int[] {
                    2, 5
                }, new int[] {
                    3, 10
                }, new int[] {
                    19, 1
                }, new int[] {
                    15, 5
                }
            }, new int[][] {
                new int[] {
                    0, 10
                }, new int[] {
                    2, 5
                }, new int[] {
                    3, 10
                }, new int[] {
                    9, 10
                }, new int[] {
                    16, 15
                }, new int[] {
                    27, 5
                }, new int[] {
                    29, 15
                }, new int[] {
                    15, 5
                }, new int[] {
                    33, 15
                }
            }, new int[][] {
                new int[] {
                    0, 10
                }, new int[] {
                    6, 3
                }, new int[] {
                    19, 1
                }
            }, new int[][] {
                new int[] {
                    0, 10
                }, new int[] {
                    2, 5
                }, new int[] {
                    3, 5
                }, new int[] {
                    19, 1
                }
            }, new int[][] {
                new int[] {
                    0, 10
                }, new int[] {
                    19, 1
                }
            }, new int[][] {
                new int[] {
                    0, 10
                }, new int[] {
                    3, 5
                }, new int[] {
                    19, 1
                }
            }, new int[][] {
                new int[] {
                    0, 10
                }, new int[] {
                    19, 1
                }
            }, new int[][] {
                new int[] {
                    0, 5
                }, new int[] {
                    2, 5
                }, new int[] {
                    19, 1
                }
            }, new int[][] {
                new int[] {
                    0, 10
                }, new int[] {
                    2, 5
                }, new int[] {
                    3, 10
                }, new int[] {
                    6, 5
                }, new int[] {
                    9, 15
                }, new int[] {
                    16, 15
                }, new int[] {
                    27, 5
                }, new int[] {
                    29, 15
                }, new int[] {
                    15, 10
                }, new int[] {
                    33, 15
                }
            }, new int[][] {
                new int[] {
                    2, 10
                }, new int[] {
                    3, 10
                }, new int[] {
                    9, 5
                }, new int[] {
                    27, 5
                }
            }, new int[][] {
                new int[] {
                    15, 15
                }
            }, new int[][] {
                new int[] {
                    9, 5
                }, new int[] {
                    16, 10
                }, new int[] {
                    29, 5
                }
            }, new int[][] {
                new int[] {
                    2, 10
                }
            }, new int[][] {
                new int[] {
                    27, 5
                }
            }, new int[][] {
                new int[] {
                    17, 15
                }, new int[] {
                    27, 1
                }
            }
        });
        // Holds the same pairs as morningChances row for row, for example {0, 15}, {2, 10}, {3,
        // 15}, {19, 3}, {15, 5} in row 1, but as separate array objects. Editing one table leaves
        // the other unchanged, so keeping morning and evening alike needs the same edit in both
        // literals.
        eveningChances = (new int[][][] {
            new int[][] {
                new int[] {
                    0, 15
                }, new int[] {
                    2, 15
                }, new int[] {
                    3, 15
                }, new int[] {
                    6, 15
                }, new int[] {
                    16, 15
                }, new int[] {
                    19, 3
                }, new int[] {
                    27, 10
                }, new int[] {
                    29, 15
                }, new int[] {
                    15, 20
                }, new int[] {
                    33, 15
                }
            }, new int[][] {
                new int[] {
                    0, 15
                }, new int[] {
                    2, 10
                }, new int[] {
                    3, 15
                }, new int[] {
                    19, 3
                }, new int[] {
                    15, 5
                }
            }, new int[][] {
                new int[] {
                    0, 15
                }, new int[] {
                    2, 15
                }, new int[] {
                    3, 15
                }, new int[] {
                    9, 15
                }, new int[] {
                    16, 15
                }, new int[] {
                    27, 10
                }, new int[] {
                    29, 15
                }, new int[] {
                    15, 20
                }, new int[] {
                    33, 15
                }
            }, new int[][] {
                new int[] {
                    0, 5
                }, new int[] {
                    6, 5
                }, new int[] {
                    19, 15
                }
            }, new int[][] {
                new int[] {
                    0, 20
                }, new int[] {
                    2, 15
                }, new int[] {
                    3, 15
                }, new int[] {
                    19, 5
                }
            }, new int[][] {
                new int[] {
                    0, 15
                }, new int[] {
                    19, 15
                }
            }, new int[][] {
                new int[] {
                    0, 20
                }, new int[] {
                    3, 15
                }, new int[] {
                    19, 10
                }
            }, new int[][] {
                new int[] {
                    0, 15
                }, new int[] {
                    19, 15
                }
            }, new int[][] {
                new int[] {
                    0, 20
                }, new int[] {
                    2, 10
                }, new int[] {
                    19, 5
                }
            }, new int[][] {
                new int[] {
                    0, 15
                }, new int[] {
                    2, 15
                }, new int[] {
                    3, 15
                }, new int[] {
                    6, 15
                }, new int[] {
                    9, 15
                }, new int[] {
                    16, 15
                }, new int[] {
                    27, 15
                }, new int[] {
                    29, 15
                }, new int[] {
                    15, 15
                }, new int[] {
                    33, 15
                }
            }, new int[][] {
                new int[] {
                    2, 15
                }, new int[] {
                    3, 15
                }, new int[] {
                    9, 15
                }, new int[] {
                    27, 15
                }
            }, new int[][] {
                new int[] {
                    15, 15
                }
            }, new int[][] {
                new int[] {
                    9, 15
                }, new int[] {
                    16, 15
                }, new int[] {
                    29, 15
                }
            }, new int[][] {
                new int[] {
                    2, 15
                }
            }, new int[][] {
                new int[] {
                    27, 15
                }
            }, new int[][] {
                new int[] {
                    17, 1
                }, new int[] {
                    27, 15
                }
            }
        });
        // Night numbers are mostly 1 and 5. Row 0 gives 30 the number 15, and every other value in
        // that row 1 or 5. Rows 0, 1, 2, 9 and 11 list 30 in the slot where the other three tables
        // list 15, each time with the number 15. The last row is {17, 1}, {27, 5}.
        nightChances = (new int[][][] {
            new int[][] {
                new int[] {
                    0, 5
                }, new int[] {
                    2, 1
                }, new int[] {
                    3, 5
                }, new int[] {
                    6, 1
                }, new int[] {
                    16, 1
                }, new int[] {
                    19, 1
                }, new int[] {
                    27, 5
                }, new int[] {
                    29, 1
                }, new int[] {
                    30, 15
                }, new int[] {
                    33, 1
                }
            }, new int[][] {
                new int[] {
                    0, 5
                }, new int[] {
                    2, 1
                }, new int[] {
                    3, 5
                }, new int[] {
                    19, 1
                }, new int[] {
                    30, 15
                }
            }, new int[][] {
                new int[] {
                    0, 5
                }, new int[] {
                    2, 1
                }, new int[] {
                    3, 5
                }, new int[] {
                    9, 1
                }, new int[] {
                    16, 1
                }, new int[] {
                    27, 5
                }, new int[] {
                    29, 1
                }, new int[] {
                    30, 15
                }, new int[] {
                    33, 1
                }
            }, new int[][] {
                new int[] {
                    0, 5
                }, new int[] {
                    6, 1
                }, new int[] {
                    19, 1
                }
            }, new int[][] {
                new int[] {
                    0, 5
                }, new int[] {
                    2, 1
                }, new int[] {
                    3, 5
                }, new int[] {
                    19, 1
                }
            }, new int[][] {
                new int[] {
                    0, 5
                }, new int[] {
                    19, 1
                }
            }, new int[][] {
                new int[] {
                    0, 5
                }, new int[] {
                    3, 1
                }, new int[] {
                    19, 1
                }
            }, new int[][] {
                new int[] {
                    0, 5
                }, new int[] {
                    19, 1
                }
            }, new int[][] {
                new int[] {
                    0, 5
                }, new int[] {
                    2, 1
                }, new int[] {
                    19, 1
                }
            }, new int[][] {
                new int[] {
                    0, 5
                }, new int[] {
                    2, 1
                }, new int[] {
                    3, 5
                }, new int[] {
                    6, 1
                }, new int[] {
                    9, 1
                }, new int[] {
                    16, 1
                }, new int[] {
                    27, 5
                }, new int[] {
                    29, 1
                }, new int[] {
                    30, 15
                }, new int[] {
                    33, 1
                }
            }, new int[][] {
                new int[] {
                    2, 1
                }, new int[] {
                    3, 5
                }, new int[] {
                    9, 1
                }, new int[] {
                    27, 5
                }
            }, new int[][] {
                new int[] {
                    30, 15
                }
            }, new int[][] {
                new int[] {
                    9, 1
                }, new int[] {
                    16, 1
                }, new int[] {
                    29, 1
                }
            }, new int[][] {
                new int[] {
                    2, 1
                }
            }, new int[][] {
                new int[] {
                    27, 5
                }
            }, new int[][] {
                new int[] {
                    17, 1
                }, new int[] {
                    27, 5
                }
            }
        });
        // Twelve rows of exactly three ints, given as large literals and handed to
        // ArrayMasker.unmaskArrays below. Any edited or added row has to be written in the form
        // that call expects, not as a readable number. Twelve is also the count of distinct values
        // across the baitFishTypes rows: 0, 2, 3, 6, 9, 16, 17, 19, 27, 29, 30 and 33.
        fishWeightRanges = (new int[][] {
            new int[] {
                1578450475, 1578450463, 1578449653
            }, new int[] {
                1578450479, 1578450551, 1578449082
            }, new int[] {
                1578450473, 1578450463, 1578446149
            }, new int[] {
                1578450464, 1578450471, 1578450680
            }, new int[] {
                1578450474, 1578450463, 1578449232
            }, new int[] {
                1578450489, 1578450471, 1578450643
            }, new int[] {
                1578450488, 1578450877, 1578437323
            }, new int[] {
                1578450490, 1578450689, 1578435809
            }, new int[] {
                1578450484, 1578450471, 1578450664
            }, new int[] {
                1578450482, 1578450463, 1578449370
            }, new int[] {
                1578450487, 1578450505, 1578450388
            }, new int[] {
                1578450440, 1578450466, 1578450239
            }
        });
        // Sixteen literals, as many as there are baitFishTypes rows, in the same form as
        // fishWeightRanges and likewise passed to ArrayMasker.unmaskArrays. Equal literals sit at
        // positions 9 and 10 and again at 11 and 13.
        baitKinds = (new int[] {
            1578450486, 1578450491, 1578450492, 1578450503, 1578450496, 1578450509, 1578450502, 1578450523, 1578450524, 1578450513,
            1578450513, 1578450546, 1578450544, 1578450546, 1578450548, 1578450514
        });
        // Must follow the fishWeightRanges assignment, since it receives whatever array the field
        // holds at this moment. Moved above it, the call would get what the superclass left there,
        // and the literals assigned afterwards would never pass through it. Nothing is assigned
        // from the call, so the field still refers to the same array object afterwards.
        ArrayMasker.unmaskArrays(fishWeightRanges);
        // ArrayMasker.unmaskArrays accepts both this one-dimensional int[] and the int[][] above,
        // and the same ordering rule applies: it follows the baitKinds assignment.
        ArrayMasker.unmaskArrays(baitKinds);
        // The Menu is kept as passed in, only after every table is in place.
        menu = menu1;
    }
}
