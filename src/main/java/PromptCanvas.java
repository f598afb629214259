/*
 * Draws a full-screen start screen: a title, image 0 from CacheHolder.cache centred, and a key
 * prompt. Any key returns to the Menu and drops this canvas.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class PromptCanvas extends BaseCanvas
{
   private Menu menu = null;

   public PromptCanvas(Menu menu)
   {
      setFullScreenMode(true);
      this.menu = menu;
   }

   protected final void paint(Graphics g)
   {
      g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
      g.setColor(0xffffff);
      // Clears a fixed 240x320 area, while the text and image are centred on getWidth().
      g.fillRect(0, 0, 240, 320);
      g.drawImage(CacheHolder.cache.getImage((byte)0), getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
      g.setColor(0x8b4513);
      g.drawString("РЫБАЛКА", getWidth() / 2, 20, Graphics.HCENTER | Graphics.TOP);
      g.drawString("нажмите любую клавишу", getWidth() / 2, 290, Graphics.HCENTER | Graphics.TOP);
   }

   protected final void keyPressed(int keyCode)
   {
      // Any key, including soft and arrow keys, dismisses the screen.
      menu.can = null;
      menu.gmenu();
      System.gc();
   }
}
