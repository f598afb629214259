/*
 * Lazily loads PNG images from the /baza/ resources by index into imageFileNames, and keeps each
 * one for later calls.
 */
import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Картинки
 *
 */
public final class ImageCache
{
    private static final String[] imageFileNames = {"splash", "pan", "01", "02", "03", "04", "05", "06", "popl", "noch"};
    private Image[] images      = new Image[imageFileNames.length];

    public final Image getImage(byte id)
    {
        if (this.images[id] == null)
        {
            try
            {
                this.images[id] = Image.createImage("/baza/" + ImageCache.imageFileNames[id] + ".png");
            }
            catch (IOException ex)
            {
                // On IOException a blank 1x1 image fills the slot, so the method returns a
                // non-null image and does not try that file again.
                this.images[id] = Image.createImage(1, 1);
            }
            System.gc();
        }
        return this.images[id];
    }
}
