/*
 * Draws a three-item settings screen (sound, vibration and an experience restore entry) and
 * handles keys for it. Items are numbered 1 to 3, and the selected one is redrawn in red. The
 * sound and vibration flags are public static, so their values outlive this canvas. The third item
 * and the back keys both hand control to the Menu and drop this canvas.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class SettingsCanvas extends BaseCanvas
{

    public static boolean soundOn = true;
    public static boolean vibrationOn = true;
    private int selectedItem;
    private Menu menu = null;

    public SettingsCanvas(Menu menu1)
    {
        // Items are 1-based, and selection starts on sound.
        selectedItem = 1;
        setFullScreenMode(true);
        menu = menu1;
    }

    protected final void paint(Graphics graphics)
    {
        String sound = soundOn ? "Звук: вкл" : "Звук: выкл";
        String vibration = vibrationOn ? "Вибрация: вкл" : "Вибрация: выкл";
        // 0, 1 and 8 are FACE_SYSTEM, STYLE_BOLD and SIZE_SMALL.
        graphics.setFont(Font.getFont(0, 1, 8));
        graphics.setColor(0xffffff);
        graphics.fillRect(0, 0, 240, 320);
        graphics.setColor(0xcd853f);
        graphics.fillRect(0, 0, 240, 5);
        graphics.fillRect(0, 0, 5, 320);
        graphics.fillRect(235, 0, 5, 320);
        graphics.fillRect(0, 315, 240, 5);
        graphics.drawRect(6, 6, 227, 307);
        graphics.setColor(0x8b4513);
        // Anchor 20 is TOP | LEFT (16 + 4).
        graphics.drawString(sound, 20, 30, 20);
        graphics.drawString(vibration, 20, 70, 20);
        graphics.drawString("Восстановить опыт", 20, 110, 20);
        // The selected line is drawn again in red over its brown copy; the early returns stop
        // after that one item.
        graphics.setColor(255, 0, 0);
        if(selectedItem == 1)
        {
            graphics.drawString(sound, 20, 30, 20);
            return;
        }
        if(selectedItem == 2)
        {
            graphics.drawString(vibration, 20, 70, 20);
            return;
        }
        if(selectedItem == 3)
        {
            graphics.drawString("Восстановить опыт", 20, 110, 20);
        }
    }

    protected final void keyPressed(int i)
    {
        // 50, 56, 53, 51 and 35 are the character codes of '2', '8', '5', '3' and '#', the same
        // values as the KEY_NUM constants; -1, -2 and -5 pair with 2, 8 and 5.
        if(i == 50 || i == -1)
        {
            selectedItem--;
        }
        if(i == 56 || i == -2)
        {
            selectedItem++;
        }
        // Clamps to 1 to 3 without wrapping.
        if(selectedItem <= 0)
        {
            selectedItem = 1;
        } else
        if(selectedItem > 3)
        {
            selectedItem = 3;
        }
        // Action toggles only the selected flag; the repaint below shows its new state.
        if(selectedItem == 1 && (i == 53 || i == -5))
        {
            soundOn = !soundOn;
        } else
        if(selectedItem == 2 && (i == 53 || i == -5))
        {
            vibrationOn = !vibrationOn;
        } else
        if(selectedItem == 3 && (i == 53 || i == -5))
        {
            // Returns before repaint() because control moves to formao().
            menu.setting = null;
            menu.formao();
            System.gc();
            return;
        }
        // Leaves through gmenu(); the repaint() after it still runs.
        if(i == 51 || i == 35)
        {
            menu.setting = null;
            menu.gmenu();
            System.gc();
        }
        repaint();
    }
}
