/*
 * Draws a screen for picking one of ten locations on a MIDP canvas and turns key presses into
 * moves between them, an unlock check, or a switch to one of the Menu's location methods. paint
 * reads selectedIndex and showPopup, and keyPressed changes them and then calls repaint. Entries 3
 * to 10 are gated by comparing MenuCanvas.rank with requiredPoints, and entries 7 to 10 also need
 * a positive FishingScreen.timeLimit. A failed check raises a popup instead of leaving the screen.
 * chosenLocation is static, so other code can read it after this canvas is dropped.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class MapSelectCanvas extends BaseCanvas {
    /**
     * Owner whose prudN and gmenu methods switch screens, and whose karta field is cleared before
     * each switch.
     */
    private Menu menu = null;
    /**
     * One-based cursor over the ten entries, kept within 1..10 by keyPressed; entry k is drawn at
     * y = 60 + (k-1)*25.
     */
    private int selectedIndex = 1;
    /**
     * Zero-based index of the last location entered through this screen (entry k stores k-1).
     * Entry 1 leaves it unchanged.
     */
    public static int chosenLocation = 0;
    /**
     * While true, the refusal box is drawn on top and the up and down keys are ignored, so the
     * cursor stays on the refused entry until 3 or # closes the box.
     */
    private boolean showPopup = false;

    /**
     * Thresholds for entries 3 to 10 in order: entry k is checked against requiredPoints[k-3].
     * Comparisons use these values only after the constructor has passed the array to
     * ArrayMasker.unmaskArrays.
     */
    private int[] requiredPoints = new int[] {1578450474, 1578450484, 1578450494, 1578450480, 1578450482, 1578450511, 1578450504,
            1578450523};

    public MapSelectCanvas(Menu m) {
        // Must run before any keyPressed check reads requiredPoints.
        ArrayMasker.unmaskArrays(requiredPoints);
        this.setFullScreenMode(true);
        this.menu = m;
    }

    protected final void paint(Graphics g) {
        // Установка шрифта
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));

        // Рисуем фон
        g.setColor(0xDEB887);
        // Background and the 5-pixel frame use a fixed 240x320 area, while the text is centred on
        // getWidth().
        g.fillRect(0, 0, 240, 320);
        g.setColor(0xCD853F);
        g.fillRect(0, 0, 240, 5);
        g.fillRect(0, 0, 5, 320);
        g.fillRect(235, 0, 5, 320);
        g.fillRect(0, 320 - 5, 240, 5);
        // Inner outline starts 6 pixels in, at 227x307, just inside the 5-pixel border strips.
        g.drawRect(6, 6, 234 - 7, 314 - 7);

        // Рисуем текст
        g.setColor(0x8B4513);
        g.drawString("Куда едем?", this.getWidth() / 2, 30, Graphics.HCENTER | Graphics.TOP);

        // c is the y of the next entry and d the row step: the ten rows sit at 60, 85, ... 285.
        int c = 60;
        int d = 25;

        g.drawString("кедровый остров", this.getWidth() / 2, c, Graphics.HCENTER | Graphics.TOP);
        c += d;
        g.drawString("речной брод", this.getWidth() / 2, c, Graphics.HCENTER | Graphics.TOP);
        c += d;
        g.drawString("лесной перекат", this.getWidth() / 2, c, Graphics.HCENTER | Graphics.TOP);
        c += d;
        g.drawString("водохранилище", this.getWidth() / 2, c, Graphics.HCENTER | Graphics.TOP);
        c += d;
        g.drawString("хвойное озеро", this.getWidth() / 2, c, Graphics.HCENTER | Graphics.TOP);
        c += d;
        g.drawString("горный рыбхоз", this.getWidth() / 2, c, Graphics.HCENTER | Graphics.TOP);
        c += d;
        g.drawString("байкаловое русло", this.getWidth() / 2, c, Graphics.HCENTER | Graphics.TOP);
        c += d;
        g.drawString("у горы", this.getWidth() / 2, c, Graphics.HCENTER | Graphics.TOP);
        c += d;
        g.drawString("пиратская бухта", this.getWidth() / 2, c, Graphics.HCENTER | Graphics.TOP);
        c += d;
        g.drawString("просторы океана", this.getWidth() / 2, c, Graphics.HCENTER | Graphics.TOP);

        // The selected entry is drawn again in red at the same position, so it covers its brown
        // copy.
        g.setColor(0xFF0000);
        // Example: selectedIndex 4 gives y = 60 + 3*25 = 135, the fourth row.
        if (selectedIndex == 1) {
            g.drawString("кедровый остров", this.getWidth() / 2, 60, Graphics.HCENTER | Graphics.TOP);
        } else if (selectedIndex == 2) {
            g.drawString("речной брод", this.getWidth() / 2, 60 + d, Graphics.HCENTER | Graphics.TOP);
        } else if (selectedIndex == 3) {
            g.drawString("лесной перекат", this.getWidth() / 2, 60 + 2 * d, Graphics.HCENTER | Graphics.TOP);
            // Gated entries also show a grade label in the top-left corner; anchor 20 is TOP|LEFT.
            // Entries 1 and 2 show none.
            g.drawString("4 разряд", 10, 10, 20);
        } else if (selectedIndex == 4) {
            g.drawString("водохранилище", this.getWidth() / 2, 60 + 3 * d, Graphics.HCENTER | Graphics.TOP);
            g.drawString("6 разряд", 10, 10, 20);
        } else if (selectedIndex == 5) {
            g.drawString("хвойное озеро", this.getWidth() / 2, 60 + 4 * d, Graphics.HCENTER | Graphics.TOP);
            g.drawString("8 разряд", 10, 10, 20);
        } else if (selectedIndex == 6) {
            g.drawString("горный рыбхоз", this.getWidth() / 2, 60 + 5 * d, Graphics.HCENTER | Graphics.TOP);
            g.drawString("10 разряд", 10, 10, 20);
        } else if (selectedIndex == 7) {
            g.drawString("байкаловое русло", this.getWidth() / 2, 60 + 6 * d, Graphics.HCENTER | Graphics.TOP);
            g.drawString("12 разряд", 10, 10, 20);
        } else if (selectedIndex == 8) {
            g.drawString("у горы", this.getWidth() / 2, 60 + 7 * d, Graphics.HCENTER | Graphics.TOP);
            g.drawString("13 разряд", 10, 10, 20);
        } else if (selectedIndex == 9) {
            g.drawString("пиратская бухта", this.getWidth() / 2, 60 + 8 * d, Graphics.HCENTER | Graphics.TOP);
            g.drawString("14 разряд", 10, 10, 20);
        } else if (selectedIndex == 10) {
            g.drawString("просторы океана", this.getWidth() / 2, 60 + 9 * d, Graphics.HCENTER | Graphics.TOP);
            g.drawString("17 разряд", 10, 10, 20);
        }

        // Drawn last, so the box covers the list and frame beneath it.
        if (showPopup) {
            g.setColor(0xDEB887);
            // A 180x140 panel at (30,30) with three nested outlines inset by one pixel each,
            // giving a 3-pixel border.
            g.fillRect(30, 30, 180, 140);
            g.setColor(0x8B4513);
            g.drawRect(30, 30, 179, 139);
            g.drawRect(31, 31, 177, 137);
            g.drawRect(32, 32, 175, 135);
            g.setColor(0x8B4513);
            g.drawString("Мало опыта или", this.getWidth() / 2, 40 + 30, Graphics.HCENTER | Graphics.TOP);
            g.drawString("нету купона,", this.getWidth() / 2, 40 + 50, Graphics.HCENTER | Graphics.TOP);
            g.drawString("приходите позже!", this.getWidth() / 2, 40 + 70, Graphics.HCENTER | Graphics.TOP);
        }
    }

    protected final void keyPressed(int keyCode) {
        // Up is KEY_NUM2 or key code -1, and down is KEY_NUM8 or -2.
        if (!showPopup && (keyCode == KEY_NUM2 || keyCode == -1)) {
            selectedIndex--;
        }

        if (!showPopup && (keyCode == KEY_NUM8 || keyCode == -2)) {
            selectedIndex++;
        }

        // The clamp runs before the selection checks, so they only ever see 1..10. Example: up on
        // entry 1 gives 0, which is reset to 1.
        if (selectedIndex <= 0) {
            selectedIndex = 1;
        } else if (selectedIndex > 10) {
            selectedIndex = 10;
        }

        // Select is KEY_NUM5 or key code -5. Entries 1 and 2 open without any check.
        if (selectedIndex == 1 && (keyCode == KEY_NUM5 || keyCode == -5)) {
            menu.karta = null;
            menu.prud1();
            System.gc();
        }
        if (selectedIndex == 2 && (keyCode == KEY_NUM5 || keyCode == -5)) {
            menu.karta = null;
            chosenLocation = 1;
            menu.prud2();
            System.gc();
        }
        if (selectedIndex == 3 && (keyCode == KEY_NUM5 || keyCode == -5)) {
            // Passing means rank is at least the threshold; otherwise the popup is shown and no
            // screen switch happens.
            if (MenuCanvas.rank >= requiredPoints[0]) {
                menu.karta = null;
                chosenLocation = 2;
                menu.prud3();
                System.gc();
            } else {
                showPopup = true;
            }
        }
        if (selectedIndex == 4 && (keyCode == KEY_NUM5 || keyCode == -5)) {
            if (MenuCanvas.rank >= requiredPoints[1]) {
                menu.karta = null;
                chosenLocation = 3;
                menu.prud4();
                System.gc();
            } else {
                showPopup = true;
            }
        }
        if (selectedIndex == 5 && (keyCode == KEY_NUM5 || keyCode == -5)) {
            if (MenuCanvas.rank >= requiredPoints[2]) {
                menu.karta = null;
                chosenLocation = 4;
                menu.prud5();
                System.gc();
            } else {
                showPopup = true;
            }
        }
        if (selectedIndex == 6 && (keyCode == KEY_NUM5 || keyCode == -5)) {
            if (MenuCanvas.rank >= requiredPoints[3]) {
                menu.karta = null;
                chosenLocation = 5;
                menu.prud6();
                System.gc();
            } else {
                showPopup = true;
            }
        }
        if (selectedIndex == 7 && (keyCode == KEY_NUM5 || keyCode == -5)) {
            // Entries 7 to 10 also need FishingScreen.timeLimit above zero. Both conditions must
            // hold, or the popup opens.
            if (MenuCanvas.rank >= requiredPoints[4] && FishingScreen.timeLimit > 0) {
                // timerStart is set only while it is zero, so the first entry to a timed location
                // fixes the start, and later entries keep it.
                if (FishingScreen.timerStart == 0) {
                    FishingScreen.timerStart = System.currentTimeMillis();
                }
                menu.karta = null;
                chosenLocation = 6;
                menu.prud7();
                System.gc();
            } else {
                showPopup = true;
            }
        }
        if (selectedIndex == 8 && (keyCode == KEY_NUM5 || keyCode == -5)) {
            if (MenuCanvas.rank >= requiredPoints[5] && FishingScreen.timeLimit > 0) {
                if (FishingScreen.timerStart == 0) {
                    FishingScreen.timerStart = System.currentTimeMillis();
                }
                menu.karta = null;
                chosenLocation = 7;
                menu.prud8();
                System.gc();
            } else {
                showPopup = true;
            }
        }
        if (selectedIndex == 9 && (keyCode == KEY_NUM5 || keyCode == -5)) {
            if (MenuCanvas.rank >= requiredPoints[6] && FishingScreen.timeLimit > 0) {
                if (FishingScreen.timerStart == 0) {
                    FishingScreen.timerStart = System.currentTimeMillis();
                }
                menu.karta = null;
                chosenLocation = 8;
                menu.prud9();
                System.gc();
            } else {
                showPopup = true;
            }
        }
        if (selectedIndex == 10 && (keyCode == KEY_NUM5 || keyCode == -5)) {
            if (MenuCanvas.rank >= requiredPoints[7] && FishingScreen.timeLimit > 0) {
                if (FishingScreen.timerStart == 0) {
                    FishingScreen.timerStart = System.currentTimeMillis();
                }
                menu.karta = null;
                chosenLocation = 9;
                menu.prud10();
                System.gc();
            } else {
                showPopup = true;
            }
        }

        // The 3 and # keys close the popup when it is open; only a second press leaves for the
        // main menu.
        if (keyCode == KEY_NUM3 || keyCode == KEY_POUND) {
            if (showPopup) {
                showPopup = false;
            } else {
                // The same teardown as every location switch: clear karta, call the target, then
                // request garbage collection.
                menu.karta = null;
                menu.gmenu();
                System.gc();
            }
        }

        // Runs after every key, including ones that changed nothing.
        repaint();
    }
}
