/*
 * Runs the game as a MIDlet that owns every screen and switches the display between them. startApp
 * shows the prompt canvas, loads the bite sound, reads the saved play time into PlaytimeTask's
 * static hours and minutes, loads the game through SaveManager and starts the timer. destroyApp
 * reverses this: it saves the game, writes the play time back and stops the timer. Each screen
 * method builds its screen with this MIDlet as its owner and makes it current. Screens call back
 * into methods such as sound, vibrat and exitmidlet.
 */
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class Menu extends MIDlet {
    public ShopCanvas magazin = null; //пространство магазина
    public FishingShop mag = null; //пространство магазина ловли
    public FishingScreen2 rukzak = null;
    public MapSelectCanvas karta = null; //карта
    public MenuCanvas gmenu = null; //само меню
    public FishCanvas sadok = null;
    public ScoresScreen turnir = null; //экран с результатами соревнований
    public InfoForm info = null; //информация
    public AboutForm igra = null;
    public Records tabl = null; //таблица рекордов
    public SettingsCanvas setting = null; //настройки

    /**
     * Built once along with the MIDlet and reused by prud1(). The other screens stay null until
     * their method first runs.
     */
    private MenuScreen prud1 = new MenuScreen(this);
    public LevelData1 prud2 = null;
    public ItemTable prud3 = null;
    public MonsterTable prud4 = null;
    public RouteTable prud5 = null;
    public SceneTable prud6 = null;
    public LevelData2 prud7 = null;
    public LevelData3 prud8 = null;
    public VariantTable prud9 = null;
    public ShopData prud10 = null;
    /**
     * Built eagerly because startApp shows it before anything else is loaded.
     */
    public PromptCanvas can = new PromptCanvas(this);
    public LoginForm danue = null;
    public FormT forma = null;
    public FormB format = null;
    public FormA formar = null;
    public RecoveryForm formao = null;

    /**
     * Null means the timer is not running. startApp uses this to tell a first start from a resume,
     * and destroyApp sets it back to null.
     */
    private PlaytimeTask engine = null;
    private Player music = null; //звук поклёвки
    
    private Display display = Display.getDisplay(this); //отображение на экран

    public void startApp() {
        if (engine != null) return; // возобновление после pauseApp: игра идёт дальше как была
        engine = new PlaytimeTask();
        
        try {
            display.setCurrent(can);

            // Stays null if the resource or media setup fails. sound() checks for that.
            music = loadSound("/baza/klev.wav", "audio/x-wav");

            // Вызов времени игры
            RecordStore players = RecordStore.openRecordStore("DATE", true);
            // A newly created store gets two records holding "0". RMS numbers them 1 and 2, so the
            // reads below always find both IDs.
            if (players.getNumRecords() == 0) {
                      players.addRecord(("0").getBytes(), 0, 1);
                      players.addRecord(("0").getBytes(), 0, 1);
            }
            // Records hold decimal text, as written by destroyApp. For example, bytes "12" parse
            // to 12.
            PlaytimeTask.hours = Integer.parseInt(new String(players.getRecord(1)));
            PlaytimeTask.minutes = Integer.parseInt(new String(players.getRecord(2)));
            players.closeRecordStore();

            // An exception at any earlier step skips the remaining loads, including this one.
            SaveManager.load();
          } catch (Exception e) {e.printStackTrace();}

          // Outside the try, so the timer starts even when loading failed.
          engine.start();
    }

    /**
     * Nothing is released on pause, so startApp's early return resumes with all state intact.
     */
    public void pauseApp() {}

        public void destroyApp(boolean unconditional) {

            // Сохранение игры и времени игры
            try {
              // If saving throws, the play-time records below are not written either.
              SaveManager.save();
              RecordStore players = RecordStore.openRecordStore("DATE", true);
              // The length is taken from the string. Digits are single bytes, so it equals the
              // byte count: hours 12 gives "12", 2 bytes.
              players.setRecord(1, (""+PlaytimeTask.hours).getBytes(), 0, (""+PlaytimeTask.hours).length());
              players.setRecord(2, (""+PlaytimeTask.minutes).getBytes(), 0, (""+PlaytimeTask.minutes).length());
              players.closeRecordStore();
            } catch (Exception e) {e.printStackTrace();}

            engine.stop();
            engine = null;
            // Runs after the timer stops, so nothing is running while the references are cleared.
            ochistka();
    }

    /**
     * Drops every screen, the prompt canvas and the player, then asks for garbage collection.
     * After this call prud1 and can are null as well.
     */
    public void ochistka(){
        magazin = null;
        mag = null;
        rukzak = null;
        karta = null;
        gmenu = null;
        sadok = null;
        turnir = null;
        info = null;
        igra = null;
        tabl = null;
        setting = null;
        prud1 = null;
        prud2 = null;
        prud3 = null;
        prud4 = null;
        prud5 = null;
        prud6 = null;
        prud7 = null;
        prud8 = null;
        prud9 = null;
        prud10 = null;
        can = null;
        danue = null;
        forma = null;
        format = null;
        formar = null;
        formao = null;
        music = null;
        System.gc();
    }

    public void vibrat() {
        // Vibrates for 300 milliseconds.
        display.vibrate(300);
    }

    /**
     * Returns null when opening or prefetching fails. prefetch acquires the player's resources up
     * front, so the first start plays without load delay.
     */
    private Player loadSound(String url, String type) {
        Player m = null;
        InputStream is = null;
        try {
            is = this.getClass().getResourceAsStream(url);
            m = Manager.createPlayer(is, type);
            m.prefetch();
        } catch (IOException e) {e.printStackTrace();} catch (MediaException e) {e.printStackTrace();}
        System.gc();
        return m;
    }

    /**
     * Stops and rewinds to time 0 before starting, so each bite replays the sound from the
     * beginning even if the last one is still playing.
     */
    public void sound() {
        if (music != null) {
            try {
                music.stop();
                music.setMediaTime(0);
                music.start();
            } catch (MediaException me) {me.printStackTrace();}
        }
    }

    /**
     * This and the screen methods below, except prud1(), build a new instance on each call and
     * replace the previous one.
     */
    public void magazin(){
     magazin = new ShopCanvas(this);
     Display.getDisplay(this).setCurrent(magazin);
    }
    public void mag(){
     mag = new FishingShop(this);
     Display.getDisplay(this).setCurrent(mag);
    }
    public void rukzak(){
     rukzak = new FishingScreen2(this);
     Display.getDisplay(this).setCurrent(rukzak);
    }
    public void gmenu(){
     gmenu = new MenuCanvas(this);
     Display.getDisplay(this).setCurrent(gmenu);
    }
    public void karta(){
     karta = new MapSelectCanvas(this);
     Display.getDisplay(this).setCurrent(karta);
    }
    public void sadok(){
     sadok = new FishCanvas(this);
     Display.getDisplay(this).setCurrent(sadok);
    }
    public void turnir(){
     turnir = new ScoresScreen(this);
     Display.getDisplay(this).setCurrent(turnir);
    }
    public void info() {
        info = new InfoForm(this);
       Display.getDisplay(this).setCurrent(info);
    }
    public void tabl(){
     tabl = new Records(this);
     Display.getDisplay(this).setCurrent(tabl);
    }
    public void setting(){
     setting = new SettingsCanvas(this);
     Display.getDisplay(this).setCurrent(setting);
    }
    public void danue(){
     danue = new LoginForm(this);
     Display.getDisplay(this).setCurrent(danue);
    }
    public void forma(){
     forma = new FormT(this);
     Display.getDisplay(this).setCurrent(forma);
    }
    public void format(){
        format = new FormB(this);
        Display.getDisplay(this).setCurrent(format);
    }
    public void formar(){
        formar = new FormA(this);
        Display.getDisplay(this).setCurrent(formar);
    }
    public void formao(){
        formao = new RecoveryForm(this);
        Display.getDisplay(this).setCurrent(formao);
    }

    public void igra(){
        igra = new AboutForm(this);
       Display.getDisplay(this).setCurrent(igra);
    }

    /**
     * Shows the instance created with the MIDlet instead of building a new one.
     */
    public void prud1(){
       Display.getDisplay(this).setCurrent(prud1);
    }
    public void prud2(){
     prud2 = new LevelData1(this);
     Display.getDisplay(this).setCurrent(prud2);
    }
    public void prud3(){
     prud3 = new ItemTable(this);
     Display.getDisplay(this).setCurrent(prud3);
    }
    public void prud4(){
     prud4 = new MonsterTable(this);
     Display.getDisplay(this).setCurrent(prud4);
    }
    public void prud5(){
     prud5 = new RouteTable(this);
     Display.getDisplay(this).setCurrent(prud5);
    }
    public void prud6(){
     prud6 = new SceneTable(this);
     Display.getDisplay(this).setCurrent(prud6);
    }
    public void prud7(){
     prud7 = new LevelData2(this);
     Display.getDisplay(this).setCurrent(prud7);
    }
    public void prud8(){
     prud8 = new LevelData3(this);
     Display.getDisplay(this).setCurrent(prud8);
    }
    public void prud9(){
     prud9 = new VariantTable(this);
     Display.getDisplay(this).setCurrent(prud9);
    }
    public void prud10(){
     prud10 = new ShopData(this);
     Display.getDisplay(this).setCurrent(prud10);
    }
    public void exitmidlet(){
       // MIDP does not call destroyApp after notifyDestroyed, so saving and cleanup must run here
       // first.
       destroyApp(true);
       notifyDestroyed();
    }
}
