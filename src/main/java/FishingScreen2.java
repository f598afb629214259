/*
 * Shows the player's owned tackle in five tabs (rods, reels, lines, hooks, bait) and lets the
 * player equip or delete an item with keypad or directional keys. The item lists live in public
 * static arrays; this screen reads them and writes to them, together with the ShopCanvas slot
 * counters ShopCanvas.lastRodSlot and its siblings, so any change here is seen by every class that
 * uses those fields. keyPressed updates tab, selection, dialog state and the equipped-item
 * statics, then calls repaint; paint redraws everything from that state each time. Deleting an
 * item clears its slot and then shifts later slots down, so owned items always stay packed from
 * index 0.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class FishingScreen2
  extends BaseCanvas
{
  /**
   * Owning menu, used only on the exit key to clear Menu.rukzak and call Menu.gmenu().
   */
  private Menu menu = null;
  
  /**
   * True while the delete confirmation box is open; most keys then act on the dialog instead of
   * the list.
   */
  private boolean showDialog = false;
  /**
   * Set when fire is pressed on a tab with no owned items, so paint shows the buy-tackle prompt;
   * any navigation key clears it.
   */
  private boolean noTackle = false;
  /**
   * Current category, kept in 0..4 by keyPressed: 0 rods, 1 reels, 2 lines, 3 hooks, 4 bait,
   * matching the arrays and icons that paint picks for each value.
   */
  private int tab;
  /**
   * Highlighted row in the current tab, clamped to 0..ShopCanvas's last filled slot for that tab
   * and reset to 0 on every tab change.
   */
  private int selection = 0;
  /**
   * Highlighted dialog answer, 1 for "да" (yes) and 2 for "нет" (no); it starts at 2 and is reset
   * to 2 after a deletion so the dialog next opens on "no".
   */
  private int dialogChoice = 2;
  /**
   * Index of the equipped item in each category; public static so other classes can read the
   * player's current gear.
   */
  public static int selectedRod = 0;
  public static int selectedReel = 0;
  public static int selectedLine = 0;
  public static int selectedHook = 0;
  public static int selectedBait = 0;
  /**
   * Five slots per category for rods, reels, lines and hooks; entries with level 0 are empty slots
   * and hold the placeholder name.
   */
  public static String[] rodNames = new String[5];
  public static int[] rodLevels = new int[5];
  public static int[] rodPercents = new int[5];
  public static String[] reelNames = new String[5];
  public static int[] reelLevels = new int[5];
  public static int[] reelPercents = new int[5];
  public static String[] lineNames = new String[5];
  public static int[] linePercents = new int[5];
  public static int[] lineLevels = new int[5];
  public static String[] hookNames = new String[5];
  public static int[] hookLevels = new int[5];
  public static int[] hookPercents = new int[5];
  /**
   * Bait has ten slots instead of five, so its loops, clamps and shifting code all run to index 9.
   */
  public static String[] baitNames = new String[10];
  public static int[] baitLevels = new int[10];
  public static int[] baitPercents = new int[10];
  /**
   * Level, and for some categories percent, copied from the arrays at the moment of equipping, so
   * they keep their value even after the arrays are shifted by a later deletion.
   */
  public static int selectedRodLevel = 0;
  public static int selectedReelLevel = 0;
  public static int selectedLineLevel = 0;
  public static int selectedLinePercent = 0;
  public static int selectedHookLevel = 0;
  public static int selectedHookPercent = 0;
  public static int selectedBaitLevel = 0;
  public static int selectedBaitPercent = 0;
  /**
   * Equipped flags; set by the fire key and cleared whenever any item of that category is deleted,
   * not only the equipped one.
   */
  public static boolean rodEquipped = false;
  public static boolean reelEquipped = false;
  public static boolean lineEquipped = false;
  public static boolean hookEquipped = false;
  public static boolean baitEquipped = false;
  
  /**
   * Fills every slot with the placeholder "нет ..." (none) text so empty rows print a readable
   * label instead of "null".
   */
  static
  {
    for (int i = 0; i < 5; i++)
    {
      rodNames[i] = "нет удочки";
      reelNames[i] = "нет катушки";
      lineNames[i] = "нет лески";
      hookNames[i] = "нет крючка";
    }
    for (int j = 0; j < 10; j++)
    {
      baitNames[j] = "нет насадки";
    }
  }
  
  /**
   * Full-screen mode is switched on before any painting so the hard-coded 240x320 layout covers
   * the whole display.
   */
  public FishingScreen2(Menu menu)
  {
    setFullScreenMode(true);
    this.menu = menu;
  }
  
  /**
   * Rebuilds the whole screen from fields: frame, money, status line, the current tab's list, then
   * the dialog on top. Only one tab block runs per call, since tab holds a single value.
   */
  protected final void paint(Graphics graphics)
  {

    // the money value is kept XOR-masked
    int rubles = ((ShopCanvas.money ^ 0x55));
	
    // Face 0, style 1, size 8 are the MIDP Font constants for the system face, bold style and
    // small size.
    graphics.setFont(Font.getFont(0, 1, 8));
    graphics.setColor(14596231);
    // Clears the 240x320 area; with no off-screen buffer, each paint has to overwrite the previous
    // frame completely.
    graphics.fillRect(0, 0, 240, 320);
    graphics.setColor(13468991);
    // Top, left, right and bottom bands form the outer frame; the rectangle after them outlines
    // the content area between the bands.
    graphics.fillRect(0, 0, 240, 40);
    graphics.fillRect(0, 0, 5, 320);
    graphics.fillRect(235, 0, 5, 320);
    graphics.fillRect(0, 280, 240, 40);
    graphics.drawRect(6, 41, 227, 237);
    graphics.setColor(16777215);
    // White boxes, each with a one-pixel-smaller outline, for money at the top left, the tab icon
    // at the top right, the tab title, the item list and the bottom status line.
    graphics.fillRect(5, 5, 120, 30);
    graphics.setColor(14596231);
    graphics.drawRect(5, 5, 119, 29);
    graphics.setColor(16777215);
    graphics.fillRect(205, 5, 30, 30);
    graphics.setColor(14596231);
    graphics.drawRect(205, 5, 29, 29);
    graphics.setColor(16777215);
    graphics.fillRect(74, 65, 93, 30);
    graphics.setColor(13468991);
    graphics.drawRect(74, 65, 92, 29);
    graphics.setColor(16777215);
    graphics.fillRect(36, 108, 169, 146);
    graphics.setColor(13468991);
    graphics.drawRect(35, 108, 170, 145);
    graphics.setColor(16777215);
    graphics.fillRect(52, 285, 137, 30);
    graphics.setColor(14596231);
    graphics.drawRect(52, 285, 136, 29);
    graphics.setColor(0);
    // Anchor 20 is TOP|LEFT; the centred strings use 17, which is TOP|HCENTER, so they are centred
    // on getWidth()/2.
    graphics.drawString("" + rubles + " руб", 9, 12, 20);
    // "выбрано" (selected) appears only when the highlighted row is the equipped index and that
    // row's level still equals the level stored at equip time, so an item shifted into that index
    // after a deletion does not show as selected.
    if ((rodEquipped) && (selectedRod == this.selection) && (this.tab == 0) && (selectedRodLevel == rodLevels[selectedRod])) {
      graphics.drawString("выбрано", getWidth() / 2, 291, 17);
    }
    if ((reelEquipped) && (selectedReel == this.selection) && (this.tab == 1) && (selectedReelLevel == reelLevels[selectedReel])) {
      graphics.drawString("выбрано", getWidth() / 2, 291, 17);
    }
    if ((lineEquipped) && (selectedLine == this.selection) && (this.tab == 2) && (selectedLineLevel == lineLevels[selectedLine])) {
      graphics.drawString("выбрано", getWidth() / 2, 291, 17);
    }
    // For hooks the stored level is compared with hookPercents, matching the way the hook equip
    // branch in keyPressed fills selectedHookLevel.
    if ((hookEquipped) && (selectedHook == this.selection) && (this.tab == 3) && (selectedHookLevel == hookPercents[selectedHook])) {
      graphics.drawString("выбрано", getWidth() / 2, 291, 17);
    }
    if ((baitEquipped) && (selectedBait == this.selection) && (this.tab == 4) && (selectedBaitLevel == baitLevels[selectedBait])) {
      graphics.drawString("выбрано", getWidth() / 2, 291, 17);
    }
    // Drawn at the same spot as "выбрано"; the two messages share the bottom box.
    if (this.noTackle) {
      graphics.drawString("купите снасть", getWidth() / 2, 291, 17);
    }
    // Rods tab: each row is drawn in black first, then the colour is set to red and only the
    // selected row is drawn again over it, which is how the highlight is produced.
    if (this.tab == 0)
    {
      graphics.drawImage(CacheHolder.cache.getImage((byte)2), 220, 9, 17);
      graphics.drawString(ShopCanvas.categoryTitles[0], getWidth() / 2, 71, 17);
      // Rows are 20 pixels apart starting at y 120, so five rows fit in the list box between y 108
      // and 253.
      graphics.drawString(rodNames[0] + ", " + rodLevels[0] + ", " + rodPercents[0] + "%", getWidth() / 2, 120, 17);
      graphics.drawString(rodNames[1] + ", " + rodLevels[1] + ", " + rodPercents[1] + "%", getWidth() / 2, 140, 17);
      graphics.drawString(rodNames[2] + ", " + rodLevels[2] + ", " + rodPercents[2] + "%", getWidth() / 2, 160, 17);
      graphics.drawString(rodNames[3] + ", " + rodLevels[3] + ", " + rodPercents[3] + "%", getWidth() / 2, 180, 17);
      graphics.drawString(rodNames[4] + ", " + rodLevels[4] + ", " + rodPercents[4] + "%", getWidth() / 2, 200, 17);
      

      graphics.setColor(255, 0, 0);
      if (this.selection == 0) {
        graphics.drawString(rodNames[0] + ", " + rodLevels[0] + ", " + rodPercents[0] + "%", getWidth() / 2, 120, 17);
      }
      if (this.selection == 1) {
        graphics.drawString(rodNames[1] + ", " + rodLevels[1] + ", " + rodPercents[1] + "%", getWidth() / 2, 140, 17);
      }
      if (this.selection == 2) {
        graphics.drawString(rodNames[2] + ", " + rodLevels[2] + ", " + rodPercents[2] + "%", getWidth() / 2, 160, 17);
      }
      if (this.selection == 3) {
        graphics.drawString(rodNames[3] + ", " + rodLevels[3] + ", " + rodPercents[3] + "%", getWidth() / 2, 180, 17);
      }
      if (this.selection == 4) {
        graphics.drawString(rodNames[4] + ", " + rodLevels[4] + ", " + rodPercents[4] + "%", getWidth() / 2, 200, 17);
      }
    }
    // Reels tab, laid out and highlighted the same way as rods, with its own icon and title.
    if (this.tab == 1)
    {
      graphics.drawImage(CacheHolder.cache.getImage((byte)3), 220, 9, 17);
      graphics.drawString(ShopCanvas.categoryTitles[1], getWidth() / 2, 71, 17);
      graphics.drawString(reelNames[0] + ", " + reelLevels[0] + ", " + reelPercents[0] + "%", getWidth() / 2, 120, 17);
      graphics.drawString(reelNames[1] + ", " + reelLevels[1] + ", " + reelPercents[1] + "%", getWidth() / 2, 140, 17);
      graphics.drawString(reelNames[2] + ", " + reelLevels[2] + ", " + reelPercents[2] + "%", getWidth() / 2, 160, 17);
      graphics.drawString(reelNames[3] + ", " + reelLevels[3] + ", " + reelPercents[3] + "%", getWidth() / 2, 180, 17);
      graphics.drawString(reelNames[4] + ", " + reelLevels[4] + ", " + reelPercents[4] + "%", getWidth() / 2, 200, 17);
      

      graphics.setColor(255, 0, 0);
      if (this.selection == 0) {
        graphics.drawString(reelNames[0] + ", " + reelLevels[0] + ", " + reelPercents[0] + "%", getWidth() / 2, 120, 17);
      }
      if (this.selection == 1) {
        graphics.drawString(reelNames[1] + ", " + reelLevels[1] + ", " + reelPercents[1] + "%", getWidth() / 2, 140, 17);
      }
      if (this.selection == 2) {
        graphics.drawString(reelNames[2] + ", " + reelLevels[2] + ", " + reelPercents[2] + "%", getWidth() / 2, 160, 17);
      }
      if (this.selection == 3) {
        graphics.drawString(reelNames[3] + ", " + reelLevels[3] + ", " + reelPercents[3] + "%", getWidth() / 2, 180, 17);
      }
      if (this.selection == 4) {
        graphics.drawString(reelNames[4] + ", " + reelLevels[4] + ", " + reelPercents[4] + "%", getWidth() / 2, 200, 17);
      }
    }
    // Lines tab; its rows print the percent value without a "%" sign.
    if (this.tab == 2)
    {
      graphics.drawImage(CacheHolder.cache.getImage((byte)5), 220, 9, 17);
      graphics.drawString(ShopCanvas.categoryTitles[2], getWidth() / 2, 71, 17);
      graphics.drawString(lineNames[0] + ", " + lineLevels[0] + ", " + linePercents[0], getWidth() / 2, 120, 17);
      graphics.drawString(lineNames[1] + ", " + lineLevels[1] + ", " + linePercents[1], getWidth() / 2, 140, 17);
      graphics.drawString(lineNames[2] + ", " + lineLevels[2] + ", " + linePercents[2], getWidth() / 2, 160, 17);
      graphics.drawString(lineNames[3] + ", " + lineLevels[3] + ", " + linePercents[3], getWidth() / 2, 180, 17);
      graphics.drawString(lineNames[4] + ", " + lineLevels[4] + ", " + linePercents[4], getWidth() / 2, 200, 17);
      

      graphics.setColor(255, 0, 0);
      if (this.selection == 0) {
        graphics.drawString(lineNames[0] + ", " + lineLevels[0] + ", " + linePercents[0], getWidth() / 2, 120, 17);
      }
      if (this.selection == 1) {
        graphics.drawString(lineNames[1] + ", " + lineLevels[1] + ", " + linePercents[1], getWidth() / 2, 140, 17);
      }
      if (this.selection == 2) {
        graphics.drawString(lineNames[2] + ", " + lineLevels[2] + ", " + linePercents[2], getWidth() / 2, 160, 17);
      }
      if (this.selection == 3) {
        graphics.drawString(lineNames[3] + ", " + lineLevels[3] + ", " + linePercents[3], getWidth() / 2, 180, 17);
      }
      if (this.selection == 4) {
        graphics.drawString(lineNames[4] + ", " + lineLevels[4] + ", " + linePercents[4], getWidth() / 2, 200, 17);
      }
    }
    // Hooks tab; rows show name, level and percent, again without "%".
    if (this.tab == 3)
    {
      graphics.drawImage(CacheHolder.cache.getImage((byte)4), 220, 9, 17);
      graphics.drawString(ShopCanvas.categoryTitles[3], getWidth() / 2, 71, 17);
      graphics.drawString(hookNames[0] + ", " + hookLevels[0] + ", " + hookPercents[0], getWidth() / 2, 120, 17);
      graphics.drawString(hookNames[1] + ", " + hookLevels[1] + ", " + hookPercents[1], getWidth() / 2, 140, 17);
      graphics.drawString(hookNames[2] + ", " + hookLevels[2] + ", " + hookPercents[2], getWidth() / 2, 160, 17);
      graphics.drawString(hookNames[3] + ", " + hookLevels[3] + ", " + hookPercents[3], getWidth() / 2, 180, 17);
      graphics.drawString(hookNames[4] + ", " + hookLevels[4] + ", " + hookPercents[4], getWidth() / 2, 200, 17);
      

      graphics.setColor(255, 0, 0);
      if (this.selection == 0) {
        graphics.drawString(hookNames[0] + ", " + hookLevels[0] + ", " + hookPercents[0], getWidth() / 2, 120, 17);
      }
      if (this.selection == 1) {
        graphics.drawString(hookNames[1] + ", " + hookLevels[1] + ", " + hookPercents[1], getWidth() / 2, 140, 17);
      }
      if (this.selection == 2) {
        graphics.drawString(hookNames[2] + ", " + hookLevels[2] + ", " + hookPercents[2], getWidth() / 2, 160, 17);
      }
      if (this.selection == 3) {
        graphics.drawString(hookNames[3] + ", " + hookLevels[3] + ", " + hookPercents[3], getWidth() / 2, 180, 17);
      }
      if (this.selection == 4) {
        graphics.drawString(hookNames[4] + ", " + hookLevels[4] + ", " + hookPercents[4], getWidth() / 2, 200, 17);
      }
    }
    // Bait tab; the colour is set back to black before the first rows are drawn, and each row
    // shows only name and level.
    if (this.tab == 4)
    {
      graphics.setColor(0, 0, 0);
      graphics.drawImage(CacheHolder.cache.getImage((byte)6), 220, 9, 17);
      graphics.drawString(ShopCanvas.categoryTitles[4], getWidth() / 2, 71, 17);
      
      // Ten rows are spaced 13 pixels apart from y 114 to y 231, which keeps all ten inside the
      // list box.
      graphics.drawString(baitNames[0] + ", " + baitLevels[0], getWidth() / 2, 114, 17);
      graphics.drawString(baitNames[1] + ", " + baitLevels[1], getWidth() / 2, 127, 17);
      graphics.drawString(baitNames[2] + ", " + baitLevels[2], getWidth() / 2, 140, 17);
      graphics.drawString(baitNames[3] + ", " + baitLevels[3], getWidth() / 2, 153, 17);
      graphics.drawString(baitNames[4] + ", " + baitLevels[4], getWidth() / 2, 166, 17);
      graphics.drawString(baitNames[5] + ", " + baitLevels[5], getWidth() / 2, 179, 17);
      graphics.drawString(baitNames[6] + ", " + baitLevels[6], getWidth() / 2, 192, 17);
      graphics.drawString(baitNames[7] + ", " + baitLevels[7], getWidth() / 2, 205, 17);
      graphics.drawString(baitNames[8] + ", " + baitLevels[8], getWidth() / 2, 218, 17);
      graphics.drawString(baitNames[9] + ", " + baitLevels[9], getWidth() / 2, 231, 17);
      

      graphics.setColor(255, 0, 0);
      if (this.selection == 0) {
        graphics.drawString(baitNames[0] + ", " + baitLevels[0], getWidth() / 2, 114, 17);
      }
      if (this.selection == 1) {
        graphics.drawString(baitNames[1] + ", " + baitLevels[1], getWidth() / 2, 127, 17);
      }
      if (this.selection == 2) {
        graphics.drawString(baitNames[2] + ", " + baitLevels[2], getWidth() / 2, 140, 17);
      }
      if (this.selection == 3) {
        graphics.drawString(baitNames[3] + ", " + baitLevels[3], getWidth() / 2, 153, 17);
      }
      if (this.selection == 4) {
        graphics.drawString(baitNames[4] + ", " + baitLevels[4], getWidth() / 2, 166, 17);
      }
      if (this.selection == 5) {
        graphics.drawString(baitNames[5] + ", " + baitLevels[5], getWidth() / 2, 179, 17);
      }
      if (this.selection == 6) {
        graphics.drawString(baitNames[6] + ", " + baitLevels[6], getWidth() / 2, 192, 17);
      }
      if (this.selection == 7) {
        graphics.drawString(baitNames[7] + ", " + baitLevels[7], getWidth() / 2, 205, 17);
      }
      if (this.selection == 8) {
        graphics.drawString(baitNames[8] + ", " + baitLevels[8], getWidth() / 2, 218, 17);
      }
      if (this.selection == 9) {
        graphics.drawString(baitNames[9] + ", " + baitLevels[9], getWidth() / 2, 231, 17);
      }
    }
    // The confirmation dialog is painted last so it covers the list; three nested rectangles give
    // it a three-pixel border.
    if (this.showDialog)
    {
      graphics.setFont(Font.getFont(0, 1, 8));
      graphics.setColor(14596231);
      graphics.fillRect(30, 30, 180, 140);
      graphics.setColor(9127187);
      graphics.drawRect(30, 30, 179, 139);
      graphics.drawRect(31, 31, 177, 137);
      graphics.drawRect(32, 32, 175, 135);
      graphics.setColor(9127187);
      graphics.drawString("Вы действительно", getWidth() / 2, 45, 17);
      graphics.drawString("хотите удалить", getWidth() / 2, 65, 17);
      graphics.drawString("снасть?", getWidth() / 2, 85, 17);
      // Both answers are drawn in white, then the chosen one is drawn again in red, just like the
      // list highlight.
      graphics.setColor(255, 255, 255);
      graphics.drawString("да", 70, 110, 17);
      graphics.drawString("нет", 170, 110, 17);
      graphics.setColor(255, 0, 0);
      if (this.dialogChoice == 1) {
        graphics.drawString("да", 70, 110, 17);
      }
      if (this.dialogChoice == 2) {
        graphics.drawString("нет", 170, 110, 17);
      }
    }
  }
  
  /**
   * Handles one key press in a fixed order: navigation, dialog choice, clamping, equip, delete
   * confirm or cancel, dialog open, exit, then repaint. Digits arrive as their character codes (52
   * is '4', 53 is '5', and so on), and each action also accepts one negative device key code.
   */
  protected final void keyPressed(int keyCode)
  {
    if (!this.showDialog) {
      // Keypad 4 or code -3 moves to the previous tab; selection and the buy prompt are reset
      // because row indexes differ between tabs.
      if ((keyCode == 52) || (keyCode == -3))
      {
        this.tab -= 1;
        this.selection = 0;
        this.noTackle = false;
      }
    }
    if (!this.showDialog) {
      // Keypad 6 or code -4 moves to the next tab; the upper bound is applied later in this
      // method.
      if ((keyCode == 54) || (keyCode == -4))
      {
        this.tab += 1;
        this.selection = 0;
        this.noTackle = false;
      }
    }
    if (!this.showDialog) {
      // Keypad 2 or code -1 moves the highlight up one row; the clamp below keeps it at 0 or
      // above.
      if ((keyCode == 50) || (keyCode == -1))
      {
        this.selection -= 1;
        this.noTackle = false;
      }
    }
    if (!this.showDialog) {
      // Keypad 8 or code -2 moves the highlight down one row; the clamp below stops it at the last
      // filled slot.
      if ((keyCode == 56) || (keyCode == -2))
      {
        this.selection += 1;
        this.noTackle = false;
      }
    }
    // While the dialog is open, the same left/right keys (6/-4, 4/-3) move between "да" and "нет"
    // instead of switching tabs.
    if (this.showDialog) {
      if ((keyCode == 54) || (keyCode == -4)) {
        this.dialogChoice += 1;
      }
    }
    if (this.showDialog) {
      if ((keyCode == 52) || (keyCode == -3)) {
        this.dialogChoice -= 1;
      }
    }
    // Caps the selection at the last filled slot of the current tab. This runs before the lower
    // clamp: with no owned rods, lastRodSlot of -1 first gives -1, and the lower clamp then makes
    // it 0.
    if ((this.tab == 0) && (this.selection > ShopCanvas.lastRodSlot)) {
      this.selection = ShopCanvas.lastRodSlot;
    } else if ((this.tab == 1) && (this.selection > ShopCanvas.lastReelSlot)) {
      this.selection = ShopCanvas.lastReelSlot;
    } else if ((this.tab == 2) && (this.selection > ShopCanvas.lastLineSlot)) {
      this.selection = ShopCanvas.lastLineSlot;
    } else if ((this.tab == 3) && (this.selection > ShopCanvas.lastHookSlot)) {
      this.selection = ShopCanvas.lastHookSlot;
    } else if ((this.tab == 4) && (this.selection > ShopCanvas.lastBaitSlot)) {
      this.selection = ShopCanvas.lastBaitSlot;
    }
    // Tab is clamped after the selection cap, so on a press that would go past tab 4 the cap uses
    // the unclamped value and matches no branch. The next press then applies it.
    if (this.tab < 0) {
      this.tab = 0;
    } else if (this.tab > 4) {
      this.tab = 4;
    }
    if (this.selection < 0) {
      this.selection = 0;
    }
    // Keeps dialogChoice at 1 or 2; for example, pressing 6 while on 2 gives 3, which is set back
    // to 2.
    if (this.dialogChoice <= 0) {
      this.dialogChoice = 1;
    } else if (this.dialogChoice > 2) {
      this.dialogChoice = 2;
    }
    // Fire (5 or -5) on the rods tab records the highlighted index as the equipped rod;
    // lastRodSlot in 0..4 means at least one rod is owned.
    if ((!this.showDialog) && (this.tab == 0)) {
      if ((keyCode == 53) || (keyCode == -5))
      {
        selectedRod = this.selection;
        // With no rods owned, selectedRod is still written, but rodEquipped is left alone and only
        // the buy prompt is raised.
        if ((ShopCanvas.lastRodSlot >= 0) && (ShopCanvas.lastRodSlot <= 4))
        {
          rodEquipped = true;
        
          selectedRodLevel = rodLevels[this.selection];
        }
        else
        {
          this.noTackle = true;
        }
      }
    }
    // Reels follow the same equip rule as rods.
    if ((!this.showDialog) && (this.tab == 1)) {
      if ((keyCode == 53) || (keyCode == -5))
      {
        selectedReel = this.selection;
        if ((ShopCanvas.lastReelSlot >= 0) && (ShopCanvas.lastReelSlot <= 4))
        {
          reelEquipped = true;
        	
          selectedReelLevel = reelLevels[this.selection];
        }
        else
        {
          this.noTackle = true;
        }
      }
    }
    // Lines also save their percent at equip time, besides the level.
    if ((!this.showDialog) && (this.tab == 2)) {
      if ((keyCode == 53) || (keyCode == -5))
      {
        selectedLine = this.selection;
        if ((ShopCanvas.lastLineSlot >= 0) && (ShopCanvas.lastLineSlot <= 4))
        {
          lineEquipped = true;

          selectedLinePercent = linePercents[this.selection];
          selectedLineLevel = lineLevels[this.selection];
        }
        else
        {
          this.noTackle = true;
        }
      }
    }
    // Hooks store hookPercents into selectedHookLevel and hookLevels into selectedHookPercent;
    // paint's selected check relies on that same pairing.
    if ((!this.showDialog) && (this.tab == 3)) {
      if ((keyCode == 53) || (keyCode == -5))
      {
        selectedHook = this.selection;
        if ((ShopCanvas.lastHookSlot >= 0) && (ShopCanvas.lastHookSlot <= 4))
        {
          hookEquipped = true;

          selectedHookLevel = hookPercents[this.selection];
          selectedHookPercent = hookLevels[this.selection];
        }
        else
        {
          this.noTackle = true;
        }
      }
    }
    // Bait allows slots 0..9 and saves both level and percent at equip time.
    if ((!this.showDialog) && (this.tab == 4)) {
      if ((keyCode == 53) || (keyCode == -5))
      {
        selectedBait = this.selection;
        if ((ShopCanvas.lastBaitSlot >= 0) && (ShopCanvas.lastBaitSlot <= 9))
        {
          baitEquipped = true;

          selectedBaitLevel = baitLevels[this.selection];
          selectedBaitPercent = baitPercents[this.selection];
        }
        else
        {
          this.noTackle = true;
        }
      }
    }
    // Confirmed deletion. The equip blocks above require the dialog to be closed and run before
    // this block closes it, so the same fire press cannot also equip an item.
    if ((this.showDialog) && (this.dialogChoice == 1)) {
      if ((keyCode == 53) || (keyCode == -5)) {
        if (this.tab == 0) {
          // Level 0 in slot 0 means the list is empty, since items are kept packed from index 0;
          // the dialog then closes without changing anything.
          if (rodLevels[0] == 0)
          {
            this.showDialog = false;
          }
          else
          {
            // Deleting one item lowers the last-slot counter by one, clears the highlighted slot
            // to placeholder values and unequips the rod category whichever rod was deleted.
            ShopCanvas.lastRodSlot -= 1;
            rodNames[this.selection] = "нет удочки";
            rodLevels[this.selection] = 0;
            rodPercents[this.selection] = 0;
            rodEquipped = false;
           
            this.showDialog = false;
            // Selection goes back to 0 because the highlighted index may now be past the end of
            // the shortened list.
            this.selection = 0;
            // Chained compaction: each check moves every later slot down one index and refills the
            // last slot with the placeholder. Only one gap is made per deletion, so one shift
            // closes it. Example: levels 3,5,4,0,0 with index 1 deleted becomes 3,0,4,0,0; check 1
            // shifts to 3,4,0,0,0, and checks 2 and 3 only copy empty slots over empty slots.
            if (rodLevels[0] == 0)
            {
              rodNames[0] = rodNames[1];
              rodLevels[0] = rodLevels[1];
              rodPercents[0] = rodPercents[1];
              rodNames[1] = rodNames[2];
              rodLevels[1] = rodLevels[2];
              rodPercents[1] = rodPercents[2];
              rodNames[2] = rodNames[3];
              rodLevels[2] = rodLevels[3];
              rodPercents[2] = rodPercents[3];
              rodNames[3] = rodNames[4];
              rodLevels[3] = rodLevels[4];
              rodPercents[3] = rodPercents[4];
              rodNames[4] = "нет удочки";
              rodLevels[4] = 0;
              rodPercents[4] = 0;
            }
            // Runs after the slot-0 check in the same pass, so a gap at index 1 is closed whether
            // it was there from the start or created by an earlier shift.
            if (rodLevels[1] == 0)
            {
              rodNames[1] = rodNames[2];
              rodLevels[1] = rodLevels[2];
              rodPercents[1] = rodPercents[2];
              rodNames[2] = rodNames[3];
              rodLevels[2] = rodLevels[3];
              rodPercents[2] = rodPercents[3];
              rodNames[3] = rodNames[4];
              rodLevels[3] = rodLevels[4];
              rodPercents[3] = rodPercents[4];
              rodNames[4] = "нет удочки";
              rodLevels[4] = 0;
              rodPercents[4] = 0;
            }
            if (rodLevels[2] == 0)
            {
              rodNames[2] = rodNames[3];
              rodLevels[2] = rodLevels[3];
              rodPercents[2] = rodPercents[3];
              rodNames[3] = rodNames[4];
              rodLevels[3] = rodLevels[4];
              rodPercents[3] = rodPercents[4];
              rodNames[4] = "нет удочки";
              rodLevels[4] = 0;
              rodPercents[4] = 0;
            }
            // The last check only needs to pull slot 4 into slot 3; slot 4 itself is always reset
            // to the placeholder.
            if (rodLevels[3] == 0)
            {
              rodNames[3] = rodNames[4];
              rodLevels[3] = rodLevels[4];
              rodPercents[3] = rodPercents[4];
              rodNames[4] = "нет удочки";
              rodLevels[4] = 0;
              rodPercents[4] = 0;
            }
          }
          // Resets the answer to "нет" so the next dialog opens on the choice that does not delete
          // anything.
          this.dialogChoice = 2;
        }
        // Reels tab deletion, with the same emptiness test, counter decrement and packing as rods.
        if (this.tab == 1) {
          if (reelLevels[0] == 0)
          {
            this.showDialog = false;
          }
          else
          {
            ShopCanvas.lastReelSlot -= 1;
            reelNames[this.selection] = "нет катушки";
            reelLevels[this.selection] = 0;
            reelPercents[this.selection] = 0;
        
            reelEquipped = false;
            this.showDialog = false;
            this.selection = 0;
            if (reelLevels[0] == 0)
            {
              reelNames[0] = reelNames[1];
              reelLevels[0] = reelLevels[1];
              reelPercents[0] = reelPercents[1];
              reelNames[1] = reelNames[2];
              reelLevels[1] = reelLevels[2];
              reelPercents[1] = reelPercents[2];
              reelNames[2] = reelNames[3];
              reelLevels[2] = reelLevels[3];
              reelPercents[2] = reelPercents[3];
              reelNames[3] = reelNames[4];
              reelLevels[3] = reelLevels[4];
              reelPercents[3] = reelPercents[4];
              reelNames[4] = "нет катушки";
              reelLevels[4] = 0;
              reelPercents[4] = 0;
            }
            if (reelLevels[1] == 0)
            {
              reelNames[1] = reelNames[2];
              reelLevels[1] = reelLevels[2];
              reelPercents[1] = reelPercents[2];
              reelNames[2] = reelNames[3];
              reelLevels[2] = reelLevels[3];
              reelPercents[2] = reelPercents[3];
              reelNames[3] = reelNames[4];
              reelLevels[3] = reelLevels[4];
              reelPercents[3] = reelPercents[4];
              reelNames[4] = "нет катушки";
              reelLevels[4] = 0;
              reelPercents[4] = 0;
            }
            if (reelLevels[2] == 0)
            {
              reelNames[2] = reelNames[3];
              reelLevels[2] = reelLevels[3];
              reelPercents[2] = reelPercents[3];
              reelNames[3] = reelNames[4];
              reelLevels[3] = reelLevels[4];
              reelPercents[3] = reelPercents[4];
              reelNames[4] = "нет катушки";
              reelLevels[4] = 0;
              reelPercents[4] = 0;
            }
            if (reelLevels[3] == 0)
            {
              reelNames[3] = reelNames[4];
              reelLevels[3] = reelLevels[4];
              reelPercents[3] = reelPercents[4];
              reelNames[4] = "нет катушки";
              reelLevels[4] = 0;
              reelPercents[4] = 0;
            }
          }
          this.dialogChoice = 2;
        }
        // Lines tab deletion, packing lineNames, lineLevels and linePercents together so the three
        // stay aligned.
        if (this.tab == 2) {
          if (lineLevels[0] == 0)
          {
            this.showDialog = false;
          }
          else
          {
            ShopCanvas.lastLineSlot -= 1;
            lineNames[this.selection] = "нет лески";
            lineLevels[this.selection] = 0;
            linePercents[this.selection] = 0;
           
            lineEquipped = false;
            this.showDialog = false;
            this.selection = 0;
            if (lineLevels[0] == 0)
            {
              lineNames[0] = lineNames[1];
              lineLevels[0] = lineLevels[1];
              linePercents[0] = linePercents[1];
              lineNames[1] = lineNames[2];
              lineLevels[1] = lineLevels[2];
              linePercents[1] = linePercents[2];
              lineNames[2] = lineNames[3];
              lineLevels[2] = lineLevels[3];
              linePercents[2] = linePercents[3];
              lineNames[3] = lineNames[4];
              lineLevels[3] = lineLevels[4];
              linePercents[3] = linePercents[4];
              lineNames[4] = "нет лески";
              lineLevels[4] = 0;
              linePercents[4] = 0;
            }
            if (lineLevels[1] == 0)
            {
              lineNames[1] = lineNames[2];
              lineLevels[1] = lineLevels[2];
              linePercents[1] = linePercents[2];
              lineNames[2] = lineNames[3];
              lineLevels[2] = lineLevels[3];
              linePercents[2] = linePercents[3];
              lineNames[3] = lineNames[4];
              lineLevels[3] = lineLevels[4];
              linePercents[3] = linePercents[4];
              lineNames[4] = "нет лески";
              lineLevels[4] = 0;
              linePercents[4] = 0;
            }
            if (lineLevels[2] == 0)
            {
              lineNames[2] = lineNames[3];
              lineLevels[2] = lineLevels[3];
              linePercents[2] = linePercents[3];
              lineNames[3] = lineNames[4];
              lineLevels[3] = lineLevels[4];
              linePercents[3] = linePercents[4];
              lineNames[4] = "нет лески";
              lineLevels[4] = 0;
              linePercents[4] = 0;
            }
            if (lineLevels[3] == 0)
            {
              lineNames[3] = lineNames[4];
              lineLevels[3] = lineLevels[4];
              linePercents[3] = linePercents[4];
              lineNames[4] = "нет лески";
              lineLevels[4] = 0;
              linePercents[4] = 0;
            }
          }
          this.dialogChoice = 2;
        }
        // Hooks tab: the empty-list test reads hookLevels[0], while the clearing and compaction
        // tests read hookPercents.
        if (this.tab == 3) {
          if (hookLevels[0] == 0)
          {
            this.showDialog = false;
          }
          else
          {
            ShopCanvas.lastHookSlot -= 1;
            hookNames[this.selection] = "нет крючка";
            hookPercents[this.selection] = 0;
            hookLevels[this.selection] = 0;
           
            hookEquipped = false;
            this.showDialog = false;
            this.selection = 0;
            if (hookPercents[0] == 0)
            {
              hookNames[0] = hookNames[1];
              hookPercents[0] = hookPercents[1];
              hookLevels[0] = hookLevels[1];
              hookNames[1] = hookNames[2];
              hookPercents[1] = hookPercents[2];
              hookLevels[1] = hookLevels[2];
              hookNames[2] = hookNames[3];
              hookPercents[2] = hookPercents[3];
              hookLevels[2] = hookLevels[3];
              hookNames[3] = hookNames[4];
              hookPercents[3] = hookPercents[4];
              hookLevels[3] = hookLevels[4];
              hookNames[4] = "нет крючка";
              hookPercents[4] = 0;
              hookLevels[4] = 0;
            }
            if (hookPercents[1] == 0)
            {
              hookNames[1] = hookNames[2];
              hookPercents[1] = hookPercents[2];
              hookLevels[1] = hookLevels[2];
              hookNames[2] = hookNames[3];
              hookPercents[2] = hookPercents[3];
              hookLevels[2] = hookLevels[3];
              hookNames[3] = hookNames[4];
              hookPercents[3] = hookPercents[4];
              hookLevels[3] = hookLevels[4];
              hookNames[4] = "нет крючка";
              hookPercents[4] = 0;
              hookLevels[4] = 0;
            }
            if (hookPercents[2] == 0)
            {
              hookNames[2] = hookNames[3];
              hookPercents[2] = hookPercents[3];
              hookLevels[2] = hookLevels[3];
              hookNames[3] = hookNames[4];
              hookPercents[3] = hookPercents[4];
              hookLevels[3] = hookLevels[4];
              hookNames[4] = "нет крючка";
              hookPercents[4] = 0;
              hookLevels[4] = 0;
            }
            if (hookPercents[3] == 0)
            {
              hookNames[3] = hookNames[4];
              hookPercents[3] = hookPercents[4];
              hookLevels[3] = hookLevels[4];
              hookNames[4] = "нет крючка";
              hookPercents[4] = 0;
              hookLevels[4] = 0;
            }
          }
          this.dialogChoice = 2;
        }
        // Bait deletion works like the others but over ten slots, so it has nine chained checks,
        // from index 0 up to index 8.
        if (this.tab == 4) {
          if (baitLevels[0] == 0)
          {
            this.showDialog = false;
          }
          else
          {
            ShopCanvas.lastBaitSlot -= 1;
            baitNames[this.selection] = "нет насадки";
            baitLevels[this.selection] = 0;
            baitPercents[this.selection] = 0;
            baitEquipped = false;
            this.showDialog = false;
            this.selection = 0;
            if (baitLevels[0] == 0)
            {
              baitNames[0] = baitNames[1];
              baitLevels[0] = baitLevels[1];
              baitPercents[0] = baitPercents[1];
              baitNames[1] = baitNames[2];
              baitLevels[1] = baitLevels[2];
              baitPercents[1] = baitPercents[2];
              baitNames[2] = baitNames[3];
              baitLevels[2] = baitLevels[3];
              baitPercents[2] = baitPercents[3];
              baitNames[3] = baitNames[4];
              baitLevels[3] = baitLevels[4];
              baitPercents[3] = baitPercents[4];
              baitNames[4] = baitNames[5];
              baitLevels[4] = baitLevels[5];
              baitPercents[4] = baitPercents[5];
              baitNames[5] = baitNames[6];
              baitLevels[5] = baitLevels[6];
              baitPercents[5] = baitPercents[6];
              baitNames[6] = baitNames[7];
              baitLevels[6] = baitLevels[7];
              baitPercents[6] = baitPercents[7];
              baitNames[7] = baitNames[8];
              baitLevels[7] = baitLevels[8];
              baitPercents[7] = baitPercents[8];
              baitNames[8] = baitNames[9];
              baitLevels[8] = baitLevels[9];
              baitPercents[8] = baitPercents[9];
              baitNames[9] = "нет насадки";
              baitLevels[9] = 0;
              baitPercents[9] = 0;
            }
            if (baitLevels[1] == 0)
            {
              baitNames[1] = baitNames[2];
              baitLevels[1] = baitLevels[2];
              baitPercents[1] = baitPercents[2];
              baitNames[2] = baitNames[3];
              baitLevels[2] = baitLevels[3];
              baitPercents[2] = baitPercents[3];
              baitNames[3] = baitNames[4];
              baitLevels[3] = baitLevels[4];
              baitPercents[3] = baitPercents[4];
              baitNames[4] = baitNames[5];
              baitLevels[4] = baitLevels[5];
              baitPercents[4] = baitPercents[5];
              baitNames[5] = baitNames[6];
              baitLevels[5] = baitLevels[6];
              baitPercents[5] = baitPercents[6];
              baitNames[6] = baitNames[7];
              baitLevels[6] = baitLevels[7];
              baitPercents[6] = baitPercents[7];
              baitNames[7] = baitNames[8];
              baitLevels[7] = baitLevels[8];
              baitPercents[7] = baitPercents[8];
              baitNames[8] = baitNames[9];
              baitLevels[8] = baitLevels[9];
              baitPercents[8] = baitPercents[9];
              baitNames[9] = "нет насадки";
              baitLevels[9] = 0;
              baitPercents[9] = 0;
            }
            if (baitLevels[2] == 0)
            {
              baitNames[2] = baitNames[3];
              baitLevels[2] = baitLevels[3];
              baitPercents[2] = baitPercents[3];
              baitNames[3] = baitNames[4];
              baitLevels[3] = baitLevels[4];
              baitPercents[3] = baitPercents[4];
              baitNames[4] = baitNames[5];
              baitLevels[4] = baitLevels[5];
              baitPercents[4] = baitPercents[5];
              baitNames[5] = baitNames[6];
              baitLevels[5] = baitLevels[6];
              baitPercents[5] = baitPercents[6];
              baitNames[6] = baitNames[7];
              baitLevels[6] = baitLevels[7];
              baitPercents[6] = baitPercents[7];
              baitNames[7] = baitNames[8];
              baitLevels[7] = baitLevels[8];
              baitPercents[7] = baitPercents[8];
              baitNames[8] = baitNames[9];
              baitLevels[8] = baitLevels[9];
              baitPercents[8] = baitPercents[9];
              baitNames[9] = "нет насадки";
              baitLevels[9] = 0;
              baitPercents[9] = 0;
            }
            if (baitLevels[3] == 0)
            {
              baitNames[3] = baitNames[4];
              baitLevels[3] = baitLevels[4];
              baitPercents[3] = baitPercents[4];
              baitNames[4] = baitNames[5];
              baitLevels[4] = baitLevels[5];
              baitPercents[4] = baitPercents[5];
              baitNames[5] = baitNames[6];
              baitLevels[5] = baitLevels[6];
              baitPercents[5] = baitPercents[6];
              baitNames[6] = baitNames[7];
              baitLevels[6] = baitLevels[7];
              baitPercents[6] = baitPercents[7];
              baitNames[7] = baitNames[8];
              baitLevels[7] = baitLevels[8];
              baitPercents[7] = baitPercents[8];
              baitNames[8] = baitNames[9];
              baitLevels[8] = baitLevels[9];
              baitPercents[8] = baitPercents[9];
              baitNames[9] = "нет насадки";
              baitLevels[9] = 0;
              baitPercents[9] = 0;
            }
            if (baitLevels[4] == 0)
            {
              baitNames[4] = baitNames[5];
              baitLevels[4] = baitLevels[5];
              baitPercents[4] = baitPercents[5];
              baitNames[5] = baitNames[6];
              baitLevels[5] = baitLevels[6];
              baitPercents[5] = baitPercents[6];
              baitNames[6] = baitNames[7];
              baitLevels[6] = baitLevels[7];
              baitPercents[6] = baitPercents[7];
              baitNames[7] = baitNames[8];
              baitLevels[7] = baitLevels[8];
              baitPercents[7] = baitPercents[8];
              baitNames[8] = baitNames[9];
              baitLevels[8] = baitLevels[9];
              baitPercents[8] = baitPercents[9];
              baitNames[9] = "нет насадки";
              baitLevels[9] = 0;
              baitPercents[9] = 0;
            }
            if (baitLevels[5] == 0)
            {
              baitNames[5] = baitNames[6];
              baitLevels[5] = baitLevels[6];
              baitPercents[5] = baitPercents[6];
              baitNames[6] = baitNames[7];
              baitLevels[6] = baitLevels[7];
              baitPercents[6] = baitPercents[7];
              baitNames[7] = baitNames[8];
              baitLevels[7] = baitLevels[8];
              baitPercents[7] = baitPercents[8];
              baitNames[8] = baitNames[9];
              baitLevels[8] = baitLevels[9];
              baitPercents[8] = baitPercents[9];
              baitNames[9] = "нет насадки";
              baitLevels[9] = 0;
              baitPercents[9] = 0;
            }
            if (baitLevels[6] == 0)
            {
              baitNames[6] = baitNames[7];
              baitLevels[6] = baitLevels[7];
              baitPercents[6] = baitPercents[7];
              baitNames[7] = baitNames[8];
              baitLevels[7] = baitLevels[8];
              baitPercents[7] = baitPercents[8];
              baitNames[8] = baitNames[9];
              baitLevels[8] = baitLevels[9];
              baitPercents[8] = baitPercents[9];
              baitNames[9] = "нет насадки";
              baitLevels[9] = 0;
              baitPercents[9] = 0;
            }
            if (baitLevels[7] == 0)
            {
              baitNames[7] = baitNames[8];
              baitLevels[7] = baitLevels[8];
              baitPercents[7] = baitPercents[8];
              baitNames[8] = baitNames[9];
              baitLevels[8] = baitLevels[9];
              baitPercents[8] = baitPercents[9];
              baitNames[9] = "нет насадки";
              baitLevels[9] = 0;
              baitPercents[9] = 0;
            }
            // Final bait check pulls slot 9 into slot 8 and resets slot 9 to the placeholder.
            if (baitLevels[8] == 0)
            {
              baitNames[8] = baitNames[9];
              baitLevels[8] = baitLevels[9];
              baitPercents[8] = baitPercents[9];
              baitNames[9] = "нет насадки";
              baitLevels[9] = 0;
              baitPercents[9] = 0;
            }
          }
          this.dialogChoice = 2;
        }
      }
    }
    // Fire on "нет" closes the dialog without changes; after a deletion dialogChoice is already
    // back at 2, but showDialog is false by then, so this block does not run again.
    if ((this.showDialog) && (this.dialogChoice == 2)) {
      if ((keyCode == 53) || (keyCode == -5))
      {
        this.showDialog = false;
      }
    }
    // Tab is always in 0..4 after the clamp above, so keypad 1 or '*' (code 42) opens the delete
    // dialog on any tab, for the row that is currently highlighted.
    if ((this.tab == 0) || (this.tab == 1) || (this.tab == 2) || 
      (this.tab == 3) || (this.tab == 4)) {
      if ((keyCode == 49) || (keyCode == 42))
      {
        this.showDialog = true;
      }
    }
    // Keypad 3 or '#' (code 35) leaves this screen, even while the dialog is open; it clears
    // menu.rukzak, calls menu.gmenu() and then asks the VM to collect garbage.
    if ((keyCode == 51) || (keyCode == 35))
    {
      this.menu.rukzak = null;
      this.menu.gmenu();
      System.gc();
    }
    // Every key press ends in a repaint, whether or not any state changed.
    repaint();
  }
}
