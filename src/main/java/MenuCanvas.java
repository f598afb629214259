/*
 * Main menu screen with twelve icons in a grid of four columns and three rows. A background thread
 * repaints it, and the number or direction keys move the highlight. The select key either hands
 * control to a screen method on the owning Menu or, for the appraisal cell, sells the whole catch
 * and shows its value in a popup. Leaving for another screen sets the menu's gmenu to null, which
 * also ends the repaint loop in run. Every paint recomputes the shared static rank from the masked
 * experience, writes the points left to the next rank into InfoForm, and shows money, rank and the
 * play clock kept by other classes.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MenuCanvas extends BaseCanvas implements Runnable {
    private Menu menu = null;
    /**
     * Index of the highlighted cell, numbered row by row from 0 to 11 with four cells per row;
     * keyPressed clamps it into that range.
     */
    private int selected = 0;
    /**
     * Running total of unmasked prices from the last sale; it is added to, so it must be zero
     * before a sale, which dismissing the popup ensures.
     */
    private int catchValue;
    // experience is stored XOR-masked with 0x43
    public static int experience = 67;
    /**
     * Recomputed on every paint and saved by SaveManager as it stands; keeps its last value when
     * experience is not below any threshold.
     */
    public static int rank;
    /**
     * While true, moving the highlight and selling again are blocked and the sale popup is drawn
     * over the grid.
     */
    private boolean catchValueShown = false;

    /**
     * Normal icon set; paint indexes it up to 10, so the store must supply at least eleven images.
     */
    private Image[] icons = StoreHolder.store.getImages((byte) 0);
    /**
     * Highlighted icon set, indexed like the normal set and drawn one pixel up and left of the
     * matching normal icon.
     */
    private Image[] selectedIcons = StoreHolder.store.getImages((byte) 1);

    // experience needed for each rank
    private int[] rankThresholds = new int[]{
            1578450874, 1578449806, 1578447350, 1578441662, 1578465294,
            1578482354, 1578499382, 1578383306, 1578416334, 1578596226,
            1578551766, 1578338490, 1578699646, 1577439602, 1577083462,
            1577849818, 1577826830, 1580407602, 1580791894, 1579693978,
            1582921182, 1582215970, 1585443174, 1584344234, 1587309294,
            1586341938, 1588782710, 1587684794, 1590911998, 1589682498,
            1592909574, 1591810762, 1595299982, 1594332754, 1597297686,
            1596199898, 1608318302, 1551328482, 1559219814, 1513694058
    };

    public MenuCanvas(Menu menu) {
        // The field initializer builds a new array for each instance, so each array is passed to
        // ArrayMasker.unmaskArrays only once, and this happens before the repaint thread can reach
        // the rank loop in paint.
        ArrayMasker.unmaskArrays(rankThresholds);
        setFullScreenMode(true);
        this.menu = menu;
        this.menu.gmenu = this; // before the thread starts, so that its first check finds this canvas
        new Thread(this).start();
    }

    public final void run() {
        // repaints while this canvas is the menu's; leaving the menu drops it (gmenu = null)
        while (this.menu.gmenu == this) {
            repaint();
            try {
                // The 1 ms sleep yields to other threads between repaint requests.
                Thread.sleep(1L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    protected final void paint(Graphics g) {
        // Face 0, style 1 and size 8 are the Font constants FACE_SYSTEM, STYLE_BOLD and
        // SIZE_SMALL.
        g.setFont(Font.getFont(0, 1, 8));
        g.setColor(9060883);
        // The layout is hard-coded for the 240 by 320 size that BaseCanvas reports: a filled
        // background, a three-line frame, and framed bars at y 10 and y 270 for the title and the
        // status lines.
        g.fillRect(0, 0, 240, 320);
        g.setColor(13468991);
        g.drawRect(0, 0, 239, 319);
        g.drawRect(1, 1, 237, 317);
        g.drawRect(2, 2, 235, 315);
        g.setColor(6566414);
        g.fillRect(7, 10, 226, 40);
        g.setColor(13468991);
        g.drawRect(7, 10, 225, 39);
        g.drawRect(8, 11, 223, 37);
        g.setColor(6566414);
        g.fillRect(7, 270, 226, 40);
        g.setColor(13468991);
        g.drawRect(7, 270, 225, 39);
        g.drawRect(8, 271, 223, 37);
        // The icon rows sit at y 74, 137 and 200 and the columns at x 15, 70, 125 and 180; anchor
        // 20 is Graphics.TOP | LEFT. Icon indices do not follow cell order, and cells 0 and 8 both
        // use icon 0.
        g.drawImage(this.icons[0], 15, 74, 20);
        g.drawImage(this.icons[1], 70, 74, 20);
        g.drawImage(this.icons[2], 125, 74, 20);
        g.drawImage(this.icons[4], 180, 74, 20);
        g.drawImage(this.icons[5], 15, 137, 20);
        g.drawImage(this.icons[9], 70, 137, 20);
        g.drawImage(this.icons[6], 125, 137, 20);
        g.drawImage(this.icons[7], 180, 137, 20);
        g.drawImage(this.icons[0], 15, 200, 20);
        g.drawImage(this.icons[8], 70, 200, 20);
        g.drawImage(this.icons[10], 125, 200, 20);
        g.drawImage(this.icons[3], 180, 200, 20);
        g.setColor(14596231);
        // Each branch draws the highlighted icon for its cell and centres that cell's title at x
        // 186 in the top bar. Anchor 17 is TOP | HCENTER, and MIDP treats image anchor 0 as TOP |
        // LEFT.
        if (this.selected == 0) {
            g.drawImage(this.selectedIcons[0], 14, 73, 0);
            g.drawString("МАГАЗИН", 186, 17, 17);
        }

        if (this.selected == 1) {
            g.drawImage(this.selectedIcons[1], 69, 73, 0);
            g.drawString("РЮКЗАК", 186, 17, 17);
        }

        if (this.selected == 2) {
            g.drawImage(this.selectedIcons[2], 124, 73, 0);
            g.drawString("ВОДОЕМ", 186, 17, 17);
        }

        if (this.selected == 3) {
            g.drawImage(this.selectedIcons[4], 179, 73, 0);
            g.drawString("ОЦЕНКА", 186, 17, 17);
        }

        if (this.selected == 4) {
            g.drawImage(this.selectedIcons[5], 14, 136, 0);
            g.drawString("САДОК", 186, 17, 17);
        }

        if (this.selected == 5) {
            g.drawImage(this.selectedIcons[9], 69, 136, 0);
            g.drawString("РЕКОРДЫ", 186, 17, 17);
        }

        if (this.selected == 6) {
            g.drawImage(this.selectedIcons[6], 124, 136, 0);
            g.drawString("ОНЛАЙН", 186, 17, 17);
        }

        if (this.selected == 7) {
            g.drawImage(this.selectedIcons[7], 179, 136, 0);
            g.drawString("О СЕБЕ", 186, 17, 17);
        }

        if (this.selected == 8) {
            g.drawImage(this.selectedIcons[0], 14, 199, 0);
            g.drawString("ON МАГАЗИН", 186, 17, 17);
        }

        if (this.selected == 9) {
            g.drawImage(this.selectedIcons[8], 69, 199, 0);
            g.drawString("НАСТРОЙКИ", 186, 17, 17);
        }

        if (this.selected == 10) {
            g.drawImage(this.selectedIcons[10], 124, 199, 0);
            g.drawString("О ИГРЕ", 186, 17, 17);
        }

        if (this.selected == 11) {
            g.drawImage(this.selectedIcons[3], 179, 199, 0);
            g.drawString("ВЫХОД", 186, 17, 17);
        }

        // getWidth() is the fixed 240, so the popup lines are centred at x 120.
        if (this.catchValueShown) {
            g.setColor(14596231);
            g.fillRect(30, 60, 180, 150);
            g.setColor(13468991);
            g.drawRect(30, 60, 179, 149);
            g.drawRect(31, 61, 177, 147);
            g.drawRect(32, 62, 175, 145);
            g.setColor(9127187);
            g.drawString("Ваш улов", this.getWidth() / 2, 84, 17);
            g.drawString("оценен на:", this.getWidth() / 2, 124, 17);
            g.drawString(this.catchValue + " руб", this.getWidth() / 2, 164, 17);
        }

        // the rank is the index of the first threshold above the current experience
        for (int i = 0; i < this.rankThresholds.length; ++i) {
            // Example with made-up thresholds 100 and 300: experience stored as 150 ^ 67 unmasks
            // to 150, the loop stops at i = 1, and it sets rank 1 with 150 points still needed. If
            // experience is not below any threshold, neither value is updated.
            if ((experience ^ 67) < this.rankThresholds[i]) {
                rank = i;
                InfoForm.expBeforeRecharge = this.rankThresholds[i] - (experience ^ 67);
                break;
            }
        }

        g.setColor(14596231);
        // Shown unmasked: a stored 215 displays as 130.
        g.drawString("Денег: " + (ShopCanvas.money ^ 85) + " руб", 17, 273, 20);
        g.drawString("Разряд: " + rank, 17, 289, 20);
        g.setColor(14596231);
        // Minutes below 10 get a leading zero, so 1 hour 5 minutes shows as 1:05; hours are not
        // padded.
        if (PlaytimeTask.minutes < 10) {
            g.setFont(Font.getFont(0, 1, 8));
            g.drawString(PlaytimeTask.hours + ":0" + PlaytimeTask.minutes, 17, 17, 20);
        } else {
            g.setFont(Font.getFont(0, 1, 8));
            g.drawString(PlaytimeTask.hours + ":" + PlaytimeTask.minutes, 17, 17, 20);
        }

    }

    /**
     * Handles one key press in this order: move the highlight, clamp it, run the selected cell's
     * action on select, dismiss the popup, then request a repaint. Codes 50, 52, 53, 54 and 56 are
     * Canvas.KEY_NUM2, 4, 5, 6 and 8, and each is paired with a negative code that is handled the
     * same way.
     */
    protected final void keyPressed(int i) {
        // Cells are numbered row by row, so stepping left from the first cell of a row lands on
        // the last cell of the row above.
        if (!this.catchValueShown && (i == 52 || i == -3)) {
            --this.selected;
        }

        if (!this.catchValueShown && (i == 54 || i == -4)) {
            ++this.selected;
        }

        // Up and down move by a whole row of four cells.
        if (!this.catchValueShown && (i == 50 || i == -1)) {
            this.selected -= 4;
        }

        if (!this.catchValueShown && (i == 56 || i == -2)) {
            this.selected += 4;
        }

        // The index is clamped rather than wrapped: from cell 1, up gives -3 and lands on 0; from
        // cell 9, down gives 13 and lands on 11.
        if (this.selected < 0) {
            this.selected = 0;
        } else if (this.selected > 11) {
            this.selected = 11;
        }

        // Each screen switch clears gmenu first, which stops run's loop, then calls that screen's
        // Menu method and asks for garbage collection.
        if (this.selected == 0 && (i == 53 || i == -5)) {
            this.menu.gmenu = null;
            this.menu.magazin();
            System.gc();
        }

        if (this.selected == 1 && (i == 53 || i == -5)) {
            this.menu.gmenu = null;
            this.menu.rukzak();
            System.gc();
        }

        if (this.selected == 2 && (i == 53 || i == -5)) {
            this.menu.gmenu = null;
            this.menu.karta();
            System.gc();
        }

        if (!this.catchValueShown && this.selected == 3 && (i == 53 || i == -5)) {
            // sell the whole catch; prices are XOR-masked with 59, money with 85
            for (int index = 0; index < FishCanvas.prices.length; ++index) {
                // An empty slot holds price 59, and 59 ^ 59 is 0, so empty slots add nothing to
                // the total.
                this.catchValue += FishCanvas.prices[index] ^ 59;
            }

            // Unmask, add, remask: a balance of 100 is stored as 49, and adding a catch worth 30
            // stores 130 ^ 85, which is 215.
            ShopCanvas.money = ((ShopCanvas.money ^ 85) + this.catchValue) ^ 85;
            this.catchValueShown = true;
            // After the sale every slot is reset to its cleared values, weight 53, price 59 and
            // zeros elsewhere, and catchCount becomes -1.
            FishCanvas.totalWeight = 0.0F;

            for (int slot = 0; slot < FishCanvas.weights.length; ++slot) {
                FishCanvas.weights[slot] = 53;
                FishCanvas.fishIds[slot] = 0;
                FishCanvas.prices[slot] = 59;
                FishCanvas.waterTypes[slot] = 0;
                FishCanvas.baits[slot] = 0;
                FishCanvas.catchTimes[slot] = 0L;
                FishingScreen.catchCount = -1;
            }
        }

        // The keepnet screen opens only when the first slot's weight differs from the 53 written
        // when slots are cleared.
        if (FishCanvas.weights[0] != 53 && this.selected == 4 && (i == 53 || i == -5)) {
            this.menu.gmenu = null;
            this.menu.sadok();
            System.gc();
        }

        if (this.selected == 5 && (i == 53 || i == -5)) {
            this.menu.gmenu = null;
            this.menu.tabl();
            System.gc();
        }

        if (this.selected == 6 && (i == 53 || i == -5)) {
            this.menu.gmenu = null;
            this.menu.turnir();
            System.gc();
        }

        if (this.selected == 7 && (i == 53 || i == -5)) {
            this.menu.gmenu = null;
            this.menu.info();
            System.gc();
        }

        if (this.selected == 8 && (i == 53 || i == -5)) {
            this.menu.gmenu = null;
            this.menu.mag();
            System.gc();
        }

        if (this.selected == 9 && (i == 53 || i == -5)) {
            this.menu.gmenu = null;
            this.menu.setting();
            System.gc();
        }

        if (this.selected == 10 && (i == 53 || i == -5)) {
            this.menu.gmenu = null;
            this.menu.igra();
            System.gc();
        }

        // Exit calls the Menu's exit method directly without clearing gmenu.
        if (this.selected == 11 && (i == 53 || i == -5)) {
            this.menu.exitmidlet();
        }

        // Keys 51 and 35 (KEY_NUM3 and KEY_POUND) close the sale popup and zero the total, so the
        // next sale starts from 0.
        if (this.catchValueShown && (i == 51 || i == 35)) {
            this.catchValueShown = false;
            this.catchValue = 0;
        }

        this.repaint();
    }
}
