/**
 * Sets up a second fishing level in the same shape as the other level classes, but with its own
 * values. baitFishTypes has eleven rows drawn from 11, 28, 37, 48, 49, 53, 54, 56, 57 and 58, and
 * there are four chance tables of eleven rows each. fishWeightRanges has ten literal rows and
 * baitKinds eleven literals. The constructor overwrites the inherited fields after super(), passes
 * the two literal tables to ArrayMasker.unmaskArrays and then stores the Menu.
 */
public final class LevelData2 extends FishingScreen
{

    /**
     * All state lives in inherited fields; this constructor only fills them in a fixed order and
     * takes the Menu last.
     */
    public LevelData2(Menu menu1)
    {
        // super() runs first, so these assignments replace the FishingScreen field values. Rows 1
        // and 3 of baitFishTypes are both {48}, and all four chance tables give those two rows
        // equal pairs, for example {48, 10} in the morning and {48, 1} at night.
        super();
        //Модифицируем значения
        baitFishTypes = (new int[][] {
            new int[] {
                37, 53
            }, new int[] {
                48
            }, new int[] {
                57
            }, new int[] {
                48
            }, new int[] {
                58
            }, new int[] {
                37, 48, 54, 56
            }, new int[] {
                37, 54, 57, 58
            }, new int[] {
                53
            }, new int[] {
                37, 57
            }, new int[] {
                11, 28, 37, 49, 57, 58
            }, new int[] {
                11, 28, 37, 54, 56, 57, 58
            }
        });
        // Each row pairs the values of the matching baitFishTypes row with a chance number. Row 5,
        // for 37, 48, 54 and 56, reads 1, 5, 10, 5 here, against 1, 1, 5, 1 by day, 8, 5, 10, 3 in
        // the evening and 10, 1, 3, 1 at night. So 37 climbs from 1 to 10 over the day while 54 is
        // highest in the morning and evening.
        morningChances = (new int[][][] {
            new int[][] {
                new int[] {
                    37, 2
                }, new int[] {
                    53, 10
                }
            }, new int[][] {
                new int[] {
                    48, 10
                }
            }, new int[][] {
                new int[] {
                    57, 2
                }
            }, new int[][] {
                new int[] {
                    48, 10
                }
            }, new int[][] {
                new int[] {
                    58, 10
                }
            }, new int[][] {
                new int[] {
                    37, 1
                }, new int[] {
                    48, 5
                }, new int[] {
                    54, 10
                }, new int[] {
                    56, 5
                }
            }, new int[][] {
                new int[] {
                    37, 1
                }, new int[] {
                    54, 10
                }, new int[] {
                    57, 1
                }, new int[] {
                    58, 10
                }
            }, new int[][] {
                new int[] {
                    53, 10
                }
            }, new int[][] {
                new int[] {
                    37, 1
                }, new int[] {
                    57, 1
                }
            }, new int[][] {
                new int[] {
                    11, 15
                }, new int[] {
                    28, 15
                }, new int[] {
                    37, 1
                }, new int[] {
                    49, 3
                }, new int[] {
                    57, 1
                }, new int[] {
                    58, 5
                }
            }, new int[][] {
                new int[] {
                    11, 15
                }, new int[] {
                    28, 15
                }, new int[] {
                    37, 1
                }, new int[] {
                    54, 10
                }, new int[] {
                    56, 3
                }, new int[] {
                    57, 1
                }, new int[] {
                    58, 3
                }
            }
        });
        // Numbers here are mostly 1, 3 or 5; 10 appears only for 53, in rows 0 and 7.
        dayChances = (new int[][][] {
            new int[][] {
                new int[] {
                    37, 1
                }, new int[] {
                    53, 10
                }
            }, new int[][] {
                new int[] {
                    48, 3
                }
            }, new int[][] {
                new int[] {
                    57, 1
                }
            }, new int[][] {
                new int[] {
                    48, 3
                }
            }, new int[][] {
                new int[] {
                    58, 3
                }
            }, new int[][] {
                new int[] {
                    37, 1
                }, new int[] {
                    48, 1
                }, new int[] {
                    54, 5
                }, new int[] {
                    56, 1
                }
            }, new int[][] {
                new int[] {
                    37, 1
                }, new int[] {
                    54, 5
                }, new int[] {
                    57, 1
                }, new int[] {
                    58, 1
                }
            }, new int[][] {
                new int[] {
                    53, 10
                }
            }, new int[][] {
                new int[] {
                    37, 1
                }, new int[] {
                    57, 1
                }
            }, new int[][] {
                new int[] {
                    11, 5
                }, new int[] {
                    28, 5
                }, new int[] {
                    37, 1
                }, new int[] {
                    49, 1
                }, new int[] {
                    57, 1
                }, new int[] {
                    58, 1
                }
            }, new int[][] {
                new int[] {
                    11, 5
                }, new int[] {
                    28, 5
                }, new int[] {
                    37, 1
                }, new int[] {
                    54, 1
                }, new int[] {
                    56, 1
                }, new int[] {
                    57, 1
                }, new int[] {
                    58, 1
                }
            }
        });
        // Evening raises 37 and 57 where they share a row: row 8 gives both 10, against 1 each in
        // the morning and by day. Rows 9 and 10 keep 15 for 11 and 28, as in the morning.
        eveningChances = (new int[][][] {
            new int[][] {
                new int[] {
                    37, 5
                }, new int[] {
                    53, 10
                }
            }, new int[][] {
                new int[] {
                    48, 10
                }
            }, new int[][] {
                new int[] {
                    57, 5
                }
            }, new int[][] {
                new int[] {
                    48, 10
                }
            }, new int[][] {
                new int[] {
                    58, 5
                }
            }, new int[][] {
                new int[] {
                    37, 8
                }, new int[] {
                    48, 5
                }, new int[] {
                    54, 10
                }, new int[] {
                    56, 3
                }
            }, new int[][] {
                new int[] {
                    37, 8
                }, new int[] {
                    54, 10
                }, new int[] {
                    57, 8
                }, new int[] {
                    58, 5
                }
            }, new int[][] {
                new int[] {
                    53, 10
                }
            }, new int[][] {
                new int[] {
                    37, 10
                }, new int[] {
                    57, 10
                }
            }, new int[][] {
                new int[] {
                    11, 15
                }, new int[] {
                    28, 15
                }, new int[] {
                    37, 2
                }, new int[] {
                    49, 1
                }, new int[] {
                    57, 2
                }, new int[] {
                    58, 1
                }
            }, new int[][] {
                new int[] {
                    11, 15
                }, new int[] {
                    28, 15
                }, new int[] {
                    37, 2
                }, new int[] {
                    54, 10
                }, new int[] {
                    56, 2
                }, new int[] {
                    57, 2
                }, new int[] {
                    58, 1
                }
            }
        });
        // At night 37 and 57 get 10 wherever they appear, while 11 and 28 fall to 3 and 48 and 58
        // to 1. Row 0 shows the shift: {37, 10}, {53, 5} against {37, 2}, {53, 10} in the morning.
        nightChances = (new int[][][] {
            new int[][] {
                new int[] {
                    37, 10
                }, new int[] {
                    53, 5
                }
            }, new int[][] {
                new int[] {
                    48, 1
                }
            }, new int[][] {
                new int[] {
                    57, 10
                }
            }, new int[][] {
                new int[] {
                    48, 1
                }
            }, new int[][] {
                new int[] {
                    58, 1
                }
            }, new int[][] {
                new int[] {
                    37, 10
                }, new int[] {
                    48, 1
                }, new int[] {
                    54, 3
                }, new int[] {
                    56, 1
                }
            }, new int[][] {
                new int[] {
                    37, 10
                }, new int[] {
                    54, 3
                }, new int[] {
                    57, 10
                }, new int[] {
                    58, 1
                }
            }, new int[][] {
                new int[] {
                    53, 5
                }
            }, new int[][] {
                new int[] {
                    37, 10
                }, new int[] {
                    57, 10
                }
            }, new int[][] {
                new int[] {
                    11, 3
                }, new int[] {
                    28, 3
                }, new int[] {
                    37, 10
                }, new int[] {
                    49, 1
                }, new int[] {
                    57, 10
                }, new int[] {
                    58, 1
                }
            }, new int[][] {
                new int[] {
                    11, 3
                }, new int[] {
                    28, 3
                }, new int[] {
                    37, 10
                }, new int[] {
                    54, 5
                }, new int[] {
                    56, 1
                }, new int[] {
                    57, 10
                }, new int[] {
                    58, 1
                }
            }
        });
        // Ten rows of three literals, matching by count the ten distinct values across
        // baitFishTypes. The literals go through ArrayMasker.unmaskArrays below, so a changed or
        // new row must be in the form that call expects and keep three entries.
        fishWeightRanges = (new int[][] {
            new int[] {
                1578450466, 1578436765, 1577858777
            }, new int[] {
                1578450485, 1578450373, 1578433054
            }, new int[] {
                1578450444, 1578449653, 1578354832
            }, new int[] {
                1578450457, 1578450797, 1578467166
            }, new int[] {
                1578450456, 1578449969, 1578454241
            }, new int[] {
                1578450460, 1578476141, 1578211574
            }, new int[] {
                1578450463, 1578441021, 1578380271
            }, new int[] {
                1578450449, 1578450939, 1578442048
            }, new int[] {
                1578450448, 1578449405, 1578236580
            }, new int[] {
                1578450451, 1578450593, 1578450303
            }
        });
        // Eleven literals, one per baitFishTypes row by count, also processed by
        // ArrayMasker.unmaskArrays below.
        baitKinds = (new int[] {
            1578450481, 1578450480, 1578450475, 1578450473, 1578450518, 1578450527, 1578450514, 1578450512, 1578450511, 1578450506,
            1578450553
        });
        // Both ArrayMasker calls come after both literal assignments, so they receive these arrays
        // rather than earlier field values. Nothing is assigned from either call, so the fields
        // keep the same array objects.
        ArrayMasker.unmaskArrays(fishWeightRanges);
        ArrayMasker.unmaskArrays(baitKinds);
        menu = menu1;
    }
}
