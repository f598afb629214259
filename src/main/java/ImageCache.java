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
            byte idx = id;
            ImageCache self = this;
            try
            {
                self.images[idx] = Image.createImage("/baza/" + ImageCache.imageFileNames[idx] + ".png");
            }
            catch (IOException ex)
            {
                self.images[idx] = Image.createImage(1, 1);
            }
            System.gc();
        }
        return this.images[id];
    }
}
