public final class MenuScreen extends FishingScreen
{

    public MenuScreen(Menu menu1)
    {
        super();
        //Таблицы водоема - таблицы FishingScreen
        mainScreen = menu1;
    }
}
