/*
 * Switches the canvas to full-screen mode and reports a fixed 240 by 320 size, whatever the real
 * screen is.
 */
import javax.microedition.lcdui.Canvas;

public abstract class BaseCanvas extends Canvas {
    private int width;
    private int height;

    public BaseCanvas() {
        setFullScreenMode(true);
        this.width = 240;
        this.height = 320;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }
}
