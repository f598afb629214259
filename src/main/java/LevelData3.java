/**
 * Provides a third level's data by overwriting the inherited FishingScreen tables in its
 * constructor. These are fourteen baitFishTypes rows over the values 61 to 69, four chance tables
 * of fourteen rows, nine rows of fishWeightRanges and fourteen baitKinds literals. The two literal
 * tables are passed to ArrayMasker.unmaskArrays once assigned, and the Menu is stored last. Here
 * every chance row lists exactly the values of the matching baitFishTypes row, in the same order,
 * so the tables line up by index and by position inside a row.
 */
public final class LevelData3 extends FishingScreen
{

    /**
     * Only inherited fields are filled. Order matters in that super() comes first and each
     * ArrayMasker call follows the assignment it acts on.
     */
    public LevelData3(Menu menu1)
    {
        // super() runs first, so the tables below replace what FishingScreen set. In
        // baitFishTypes, rows 4 and 5 are both {66, 67}, and every chance table gives those rows
        // identical pairs. Changing one without the other makes them differ.
        super();
        //Изменяем значения
        baitFishTypes = (new int[][] {
            new int[] {
                65
            }, new int[] {
                69
            }, new int[] {
                61, 62, 68, 69
            }, new int[] {
                61, 63, 64, 65, 66, 68, 69
            }, new int[] {
                66, 67
            }, new int[] {
                66, 67
            }, new int[] {
                61, 62, 63, 65, 66, 67, 68, 69
            }, new int[] {
                64
            }, new int[] {
                63
            }, new int[] {
                67
            }, new int[] {
                62, 64, 66
            }, new int[] {
                63
            }, new int[] {
                63, 64, 66, 68, 69
            }, new int[] {
                61, 62, 63, 64, 65, 68, 69
            }
        });
        // Value and chance-number pairs, one row per baitFishTypes row. Here 64 and 68 get 1 and
        // 65 gets 5 in every row that lists them. Row 3, for 61, 63, 64, 65, 66, 68, 69, reads 10,
        // 15, 1, 5, 15, 1, 10, and rows 4 and 5 give 15 to both 66 and 67.
        morningChances = (new int[][][] {
            new int[][] {
                new int[] {
                    65, 5
                }
            }, new int[][] {
                new int[] {
                    69, 15
                }
            }, new int[][] {
                new int[] {
                    61, 15
                }, new int[] {
                    62, 10
                }, new int[] {
                    68, 1
                }, new int[] {
                    69, 15
                }
            }, new int[][] {
                new int[] {
                    61, 10
                }, new int[] {
                    63, 15
                }, new int[] {
                    64, 1
                }, new int[] {
                    65, 5
                }, new int[] {
                    66, 15
                }, new int[] {
                    68, 1
                }, new int[] {
                    69, 10
                }
            }, new int[][] {
                new int[] {
                    66, 15
                }, new int[] {
                    67, 15
                }
            }, new int[][] {
                new int[] {
                    66, 15
                }, new int[] {
                    67, 15
                }
            }, new int[][] {
                new int[] {
                    61, 10
                }, new int[] {
                    62, 10
                }, new int[] {
                    63, 15
                }, new int[] {
                    65, 5
                }, new int[] {
                    66, 15
                }, new int[] {
                    67, 15
                }, new int[] {
                    68, 1
                }, new int[] {
                    69, 15
                }
            }, new int[][] {
                new int[] {
                    64, 1
                }
            }, new int[][] {
                new int[] {
                    63, 15
                }
            }, new int[][] {
                new int[] {
                    67, 15
                }
            }, new int[][] {
                new int[] {
                    62, 15
                }, new int[] {
                    64, 1
                }, new int[] {
                    66, 15
                }
            }, new int[][] {
                new int[] {
                    63, 15
                }
            }, new int[][] {
                new int[] {
                    63, 15
                }, new int[] {
                    64, 1
                }, new int[] {
                    66, 15
                }, new int[] {
                    68, 1
                }, new int[] {
                    69, 15
                }
            }, new int[][] {
                new int[] {
                    61, 15
                }, new int[] {
                    62, 15
                }, new int[] {
                    63, 15
                }, new int[] {
                    64, 1
                }, new int[] {
                    65, 5
                }, new int[] {
                    68, 1
                }, new int[] {
                    69, 15
                }
            }
        });
        // Holds the same pairs as morningChances in every row, as separate arrays. Morning and day
        // stay equal only if both literals are edited together.
        dayChances = (new int[][][] {
            new int[][] {
                new int[] {
                    65, 5
                }
            }, new int[][] {
                new int[] {
                    69, 15
                }
            }, new int[][] {
                new int[] {
                    61, 15
                }, new int[] {
                    62, 10
                }, new int[] {
                    68, 1
                }, new int[] {
                    69, 15
                }
            }, new int[][] {
                new int[] {
                    61, 10
                }, new int[] {
                    63, 15
                }, new int[] {
                    64, 1
                }, new int[] {
                    65, 5
                }, new int[] {
                    66, 15
                }, new int[] {
                    68, 1
                }, new int[] {
                    69, 10
                }
            }, new int[][] {
                new int[] {
                    66, 15
                }, new int[] {
                    67, 15
                }
            }, new int[][] {
                new int[] {
                    66, 15
                }, new int[] {
                    67, 15
                }
            }, new int[][] {
                new int[] {
                    61, 10
                }, new int[] {
                    62, 10
                }, new int[] {
                    63, 15
                }, new int[] {
                    65, 5
                }, new int[] {
                    66, 15
                }, new int[] {
                    67, 15
                }, new int[] {
                    68, 1
                }, new int[] {
                    69, 15
                }
            }, new int[][] {
                new int[] {
                    64, 1
                }
            }, new int[][] {
                new int[] {
                    63, 15
                }
            }, new int[][] {
                new int[] {
                    67, 15
                }
            }, new int[][] {
                new int[] {
                    62, 15
                }, new int[] {
                    64, 1
                }, new int[] {
                    66, 15
                }
            }, new int[][] {
                new int[] {
                    63, 15
                }
            }, new int[][] {
                new int[] {
                    63, 15
                }, new int[] {
                    64, 1
                }, new int[] {
                    66, 15
                }, new int[] {
                    68, 1
                }, new int[] {
                    69, 15
                }
            }, new int[][] {
                new int[] {
                    61, 15
                }, new int[] {
                    62, 15
                }, new int[] {
                    63, 15
                }, new int[] {
                    64, 1
                }, new int[] {
                    65, 5
                }, new int[] {
                    68, 1
                }, new int[] {
                    69, 15
                }
            }
        });
        // Evening keeps the morning numbers except for 63, 64, 65 and 68. 64, 65 and 68 rise to 15
        // wherever they appear, and 63 drops from 15 to 10 in row 3 only. Row 3 thus reads 10, 10,
        // 15, 15, 15, 15, 10.
        eveningChances = (new int[][][] {
            new int[][] {
                new int[] {
                    65, 15
                }
            }, new int[][] {
                new int[] {
                    69, 15
                }
            }, new int[][] {
                new int[] {
                    61, 15
                }, new int[] {
                    62, 10
                }, new int[] {
                    68, 15
                }, new int[] {
                    69, 15
                }
            }, new int[][] {
                new int[] {
                    61, 10
                }, new int[] {
                    63, 10
                }, new int[] {
                    64, 15
                }, new int[] {
                    65, 15
                }, new int[] {
                    66, 15
                }, new int[] {
                    68, 15
                }, new int[] {
                    69, 10
                }
            }, new int[][] {
                new int[] {
                    66, 15
                }, new int[] {
                    67, 15
                }
            }, new int[][] {
                new int[] {
                    66, 15
                }, new int[] {
                    67, 15
                }
            }, new int[][] {
                new int[] {
                    61, 10
                }, new int[] {
                    62, 10
                }, new int[] {
                    63, 15
                }, new int[] {
                    65, 15
                }, new int[] {
                    66, 15
                }, new int[] {
                    67, 15
                }, new int[] {
                    68, 15
                }, new int[] {
                    69, 15
                }
            }, new int[][] {
                new int[] {
                    64, 15
                }
            }, new int[][] {
                new int[] {
                    63, 15
                }
            }, new int[][] {
                new int[] {
                    67, 15
                }
            }, new int[][] {
                new int[] {
                    62, 15
                }, new int[] {
                    64, 15
                }, new int[] {
                    66, 15
                }
            }, new int[][] {
                new int[] {
                    63, 15
                }
            }, new int[][] {
                new int[] {
                    63, 15
                }, new int[] {
                    64, 15
                }, new int[] {
                    66, 15
                }, new int[] {
                    68, 15
                }, new int[] {
                    69, 15
                }
            }, new int[][] {
                new int[] {
                    61, 15
                }, new int[] {
                    62, 15
                }, new int[] {
                    63, 15
                }, new int[] {
                    64, 15
                }, new int[] {
                    65, 15
                }, new int[] {
                    68, 15
                }, new int[] {
                    69, 15
                }
            }
        });
        // At night the numbers fall into three levels, in every row that lists the value: 62, 64,
        // 65 and 68 get 15; 61 and 63 get 5; 66, 67 and 69 get 1. Row 3 becomes 5, 5, 15, 15, 1,
        // 15, 1, and rows 4 and 5 drop 66 and 67 from 15 to 1.
        nightChances = (new int[][][] {
            new int[][] {
                new int[] {
                    65, 15
                }
            }, new int[][] {
                new int[] {
                    69, 1
                }
            }, new int[][] {
                new int[] {
                    61, 5
                }, new int[] {
                    62, 15
                }, new int[] {
                    68, 15
                }, new int[] {
                    69, 1
                }
            }, new int[][] {
                new int[] {
                    61, 5
                }, new int[] {
                    63, 5
                }, new int[] {
                    64, 15
                }, new int[] {
                    65, 15
                }, new int[] {
                    66, 1
                }, new int[] {
                    68, 15
                }, new int[] {
                    69, 1
                }
            }, new int[][] {
                new int[] {
                    66, 1
                }, new int[] {
                    67, 1
                }
            }, new int[][] {
                new int[] {
                    66, 1
                }, new int[] {
                    67, 1
                }
            }, new int[][] {
                new int[] {
                    61, 5
                }, new int[] {
                    62, 15
                }, new int[] {
                    63, 5
                }, new int[] {
                    65, 15
                }, new int[] {
                    66, 1
                }, new int[] {
                    67, 1
                }, new int[] {
                    68, 15
                }, new int[] {
                    69, 1
                }
            }, new int[][] {
                new int[] {
                    64, 15
                }
            }, new int[][] {
                new int[] {
                    63, 5
                }
            }, new int[][] {
                new int[] {
                    67, 1
                }
            }, new int[][] {
                new int[] {
                    62, 15
                }, new int[] {
                    64, 15
                }, new int[] {
                    66, 1
                }
            }, new int[][] {
                new int[] {
                    63, 5
                }
            }, new int[][] {
                new int[] {
                    63, 5
                }, new int[] {
                    64, 15
                }, new int[] {
                    66, 1
                }, new int[] {
                    68, 15
                }, new int[] {
                    69, 1
                }
            }, new int[][] {
                new int[] {
                    61, 5
                }, new int[] {
                    62, 15
                }, new int[] {
                    63, 5
                }, new int[] {
                    64, 15
                }, new int[] {
                    65, 15
                }, new int[] {
                    68, 15
                }, new int[] {
                    69, 1
                }
            }
        });
        // Nine rows of three literals, matching by count the nine distinct values 61 to 69 in
        // baitFishTypes. They are passed to ArrayMasker.unmaskArrays after assignment, so a
        // changed or new row must be in the form that call expects and keep three entries.
        fishWeightRanges = (new int[][] {
            new int[] {
                1578450452, 1578450877, 1578465377
            }, new int[] {
                1578450455, 1578449905, 1578494185
            }, new int[] {
                1578450454, 1578450373, 1578446265
            }, new int[] {
                1578450537, 1578450619, 1578439881
            }, new int[] {
                1578450536, 1578450905, 1578453761
            }, new int[] {
                1578450539, 1578450619, 1578449737
            }, new int[] {
                1578450538, 1578448277, 1578436737
            }, new int[] {
                1578450541, 1578449405, 1578484697
            }, new int[] {
                1578450540, 1578450647, 1578445121
            }
        });
        // Fourteen literals, equal in count to the baitFishTypes rows; entries 3 and 4 hold the
        // same literal.
        baitKinds = (new int[] {
            1578450484, 1578450474, 1578450479, 1578450522, 1578450522, 1578450519, 1578450540, 1578450545, 1578450550, 1578450555,
            1578450552, 1578450501, 1578450498, 1578450511
        });
        // Runs after both literal fields are set. Moved above their assignments, the calls would
        // get the superclass arrays, and the literals set afterwards would never pass through
        // them. No result is assigned, so each field keeps the same array object.
        ArrayMasker.unmaskArrays(fishWeightRanges);
        ArrayMasker.unmaskArrays(baitKinds);
        // Stores the Menu as passed in, once all tables are ready.
        menu = menu1;
    }
}
