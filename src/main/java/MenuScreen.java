/**
 * Pond 1 of the map; its tables are FishingScreen's.
 */
public final class MenuScreen extends FishingScreen
{

    public MenuScreen(Menu menu1)
    {
        super();
        //Таблицы водоема - таблицы FishingScreen
        menu = menu1;
    }
}
