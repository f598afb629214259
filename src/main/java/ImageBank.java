/*
 * Loads and caches PNG image groups by group index. The first request for a group loads every
 * numbered file of that group into one array; later requests return the same array. Entries that
 * fail to load become blank placeholders, so each array always has its full length.
 */
import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Наборы картинок: /baza/<группа>/<номер>.png
 *
 */
public final class ImageBank
{
    // 0 иконки меню, 1 выбранные иконки, 2 рыбы, 3 наживки (40 = нет), 4 натяжение лески, 5 фоны водоемов
    private static final String[] groupNames = {"menu", "menuv", "fish", "korm", "power", "fon"};
    /**
     * Parallel to groupNames, e.g. group 2 loads fish/0.png to fish/88.png.
     */
    private static final int[] groupSizes = {11, 11, 89, 41, 16, 10};
    private Image[][] groups = new Image[groupNames.length][];

    public final Image[] getImages(byte group)
    {
        // The group must be 0 to 5, or indexing throws ArrayIndexOutOfBoundsException.
        if (this.groups[group] == null)
        {
            Image[] images = new Image[groupSizes[group]];
            for (int i = 0; i < images.length; i++)
            {
                try
                {
                    images[i] = Image.createImage("/baza/" + groupNames[group] + "/" + i + ".png");
                }
                catch (IOException ex)
                {
                    // A 1x1 blank image keeps the indices aligned and the array free of nulls.
                    images[i] = Image.createImage(1, 1);
                }
            }
            this.groups[group] = images;
            System.gc();
        }
        return this.groups[group];
    }
}
