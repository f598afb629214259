/**
 * Pond 4 of the map; its tables are FishingScreen's.
 */
public final class MonsterTable extends FishingScreen
{

    public MonsterTable(Menu menu1)
    {
        super();
        //Таблицы водоема - таблицы FishingScreen
        menu = menu1;
    }
}
