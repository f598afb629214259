/**
 * Pond 3 of the map; its tables are FishingScreen's.
 */
public final class ItemTable extends FishingScreen
{

    public ItemTable(Menu menu1)
    {
        super();
        //Таблицы водоема - таблицы FishingScreen
        menu = menu1;
    }
}
