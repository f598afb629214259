/*
 * Pages through per-fish records one fish at a time, showing each fish's image, name and, if set,
 * its record weight and bait. The public static arrays are shared, so any code can write records
 * that this screen then reads. Keys 2 and 8 move through the fish, and 3 or # returns to the menu.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class Records extends BaseCanvas
{
   private Menu menu = null;

   private int selectedIndex;

   // heaviest catch of each fish, kg, and the bait it took
   public static float[] recordWeights = new float[FishingScreen.fishNames.length];

   /**
    * Index into FishCanvas.baitNames, read only when the fish's weight is above zero.
    */
   public static int[] recordBaits = new int[FishingScreen.fishNames.length];

   public Records(Menu menu)
   {
      setFullScreenMode(true);
      this.menu = menu;
   }

   protected final void paint(Graphics g)
   {
      g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
      g.setColor(0xffffff);
      g.fillRect(0, 0, 240, 320);
      g.setColor(0xcd853f);
      g.fillRect(0, 0, 240, 5);
      g.fillRect(0, 0, 5, 320);
      g.fillRect(235, 0, 5, 320);
      g.fillRect(0, 315, 240, 5);
      g.drawRect(6, 6, 227, 307);
      g.setColor(0x8b4513);
      g.drawString("РЕКОРДЫ", getWidth() / 2, 20, Graphics.HCENTER | Graphics.TOP);
      // Shown counting from 1, e.g. index 0 of 89 reads "1 из 89".
      g.drawString((selectedIndex + 1) + " из " + FishingScreen.fishNames.length, getWidth() / 2, 35, Graphics.HCENTER | Graphics.TOP);
      g.drawImage(FishingScreen.fishImages[selectedIndex], getWidth() / 2, 80, Graphics.HCENTER | Graphics.TOP);
      g.drawString(FishingScreen.fishNames[selectedIndex], getWidth() / 2, 225, Graphics.HCENTER | Graphics.TOP);
      // A weight of zero means no record, so the bait line is not drawn.
      if (recordWeights[selectedIndex] > 0)
      {
         g.drawString("Рекорд: " + recordWeights[selectedIndex] + " кг", getWidth() / 2, 245, Graphics.HCENTER | Graphics.TOP);
         g.drawString("Наживка: " + FishCanvas.baitNames[recordBaits[selectedIndex]], getWidth() / 2, 265, Graphics.HCENTER | Graphics.TOP);
      }
      else
      {
         g.drawString("Рекорда нет", getWidth() / 2, 245, Graphics.HCENTER | Graphics.TOP);
      }
   }

   protected final void keyPressed(int keyCode)
   {
      // Codes -1 and -2 act alongside 2 and 8.
      if (keyCode == KEY_NUM2 || keyCode == -1)
         selectedIndex--;
      if (keyCode == KEY_NUM8 || keyCode == -2)
         selectedIndex++;
      // Clamps without wrapping, e.g. pressing 2 at index 0 stays at 0.
      if (selectedIndex < 0)
         selectedIndex = 0;
      else
         if (selectedIndex > FishingScreen.fishNames.length - 1)
            selectedIndex = FishingScreen.fishNames.length - 1;

      // The final repaint() still runs after leaving.
      if (keyCode == KEY_NUM3 || keyCode == KEY_POUND)
      {
         // Clears the menu's tabl reference so this canvas can be collected after gmenu().
         menu.tabl = null;
         menu.gmenu();
         System.gc();
      }
      repaint();
   }
}
