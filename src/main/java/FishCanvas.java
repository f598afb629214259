/*
 * Shows one stored catch at a time on a fixed 240x320 layout and sends the selected catch to a
 * remote server on request. Catch data lives in static parallel arrays of 50 slots that other code
 * fills, with weight and price kept XOR-masked. keyPressed moves the selection, reads a device
 * identifier and starts a thread running run(). run() builds an HTTP request, reads the reply and
 * sets the status text that paint() overlays while the sending flag is set.
 */
import java.io.InputStream;
import java.util.Date;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class FishCanvas extends BaseCanvas implements Runnable
{
   /**
    * Used only to leave this screen, through gmenu().
    */
   private Menu menu = null;

   /**
    * Slot shown in every catch array; keyPressed keeps it between 0 and FishingScreen.catchCount.
    */
   private int selectedIndex;

   /**
    * Set from the start of a send until the user dismisses the status box with 5. While set, paint
    * draws the box and keyPressed only reacts to the dismiss key.
    */
   private boolean sending = false;

   /**
    * Server reply, built one char at a time in run and mapped to statusText after the connection
    * closes; it stays empty if nothing was read.
    */
   private String response = "";

   private String statusText = "отправка...";

   private String imei = "";

   public static float totalWeight;

   /**
    * Parallel arrays: one index describes one catch across fishIds, weights, prices, baits,
    * waterTypes and catchTimes.
    */
   public static int[] fishIds = new int[50];

   public static int[] weights = new int[50];

   public static int[] prices = new int[50];

   public static int[] baits = new int[50];

   public static int[] waterTypes = new int[50];

   /**
    * Milliseconds passed to Date, whose string form goes into the X-Fish-Date header.
    */
   public static long[] catchTimes = new long[50];

   static final String[] baitNames = { "червь", "хлеб", "мотыль", "боил", "кусочки сыра",
      "кукуруза", "геркулес", "картошка", "манка", "тесто", "перловка", "опарыш", "макароны",
      "кузнечик", "помидоры", "личинка короеда", "горошек", "жук", "раковая шейка",
      "крабовое мясо", "муха", "зелень", "хирономинада", "икра", "ручейник", "поденка",
      "кусочки рыбы", "лягушка", "капуста", "макуха", "мясо", "моллюск", "живец", "пескожил",
      "бокоплав", "кальмар", "морской таракан", "мидия", "морской гребешок", "креветка" };

   // weights and prices are kept XOR-masked; 53 and 59 decode to zero
   static
   {
      for (int i = 0; i < weights.length; i++)
      {
         weights[i] = 53;
         prices[i] = 59;
      }
   }

   public FishCanvas(Menu menu)
   {
      setFullScreenMode(true);
      this.menu = menu;
   }

   protected final void paint(Graphics g)
   {
      g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
      g.setColor(0xffffff);
      // The coordinates are fixed for a 240x320 screen: a white background, then a 5-pixel frame
      // on each edge and an inner outline.
      g.fillRect(0, 0, 240, 320);
      g.setColor(0xcd853f);
      g.fillRect(0, 0, 240, 5);
      g.fillRect(0, 0, 5, 320);
      g.fillRect(235, 0, 5, 320);
      g.fillRect(0, 315, 240, 5);
      g.drawRect(6, 6, 227, 307);
      g.setColor(0x8b4513);
      g.drawString("Общий вес: " + FishCanvas.totalWeight + " кг", getWidth() / 2, 20,
              Graphics.HCENTER | Graphics.TOP);
      // Shows catchCount + 1 because the selection clamp treats catchCount as the index of the
      // last catch.
      g.drawString("Количество рыбы: " + (FishingScreen.catchCount + 1), getWidth() / 2, 35, Graphics.HCENTER | Graphics.TOP);
      g.drawImage(FishingScreen.fishImages[fishIds[selectedIndex]], getWidth() / 2, 80, Graphics.HCENTER | Graphics.TOP);
      g.drawString(FishingScreen.fishNames[fishIds[selectedIndex]], getWidth() / 2, 225, Graphics.HCENTER | Graphics.TOP);
      // Decodes the masked weight and shows it in thousandths; a stored value of 1250 ^ 0x35
      // prints "1.25 кг", and the initial 53 prints 0.0.
      g.drawString((weights[selectedIndex] ^ 0x35) / 1000f + " кг", getWidth() / 2, 240, Graphics.HCENTER | Graphics.TOP);
      g.drawString("Стоимость: " + (prices[selectedIndex] ^ 0x3b) + " руб", getWidth() / 2, 255, Graphics.HCENTER | Graphics.TOP);
      g.drawString("Наживка: " + baitNames[baits[selectedIndex]], getWidth() / 2, 270, Graphics.HCENTER | Graphics.TOP);
      // Water types 0 to 9 each map to one place name; any other value draws no line.
      if (FishCanvas.waterTypes[selectedIndex] == 0)
         g.drawString("Водоем: кедровый остров", getWidth() / 2, 285, Graphics.HCENTER | Graphics.TOP);
      else
         if (FishCanvas.waterTypes[selectedIndex] == 1)
            g.drawString("Водоем: речной брод", getWidth() / 2, 285, Graphics.HCENTER | Graphics.TOP);
         else
            if (FishCanvas.waterTypes[selectedIndex] == 2)
               g.drawString("Водоем: лесной перекат", getWidth() / 2, 285, Graphics.HCENTER | Graphics.TOP);
            else
               if (FishCanvas.waterTypes[selectedIndex] == 3)
                  g.drawString("Водоем: водохранилище", getWidth() / 2, 285, Graphics.HCENTER | Graphics.TOP);
               else
                  if (FishCanvas.waterTypes[selectedIndex] == 4)
                     g.drawString("Водоем: хвойное озеро", getWidth() / 2, 285, Graphics.HCENTER | Graphics.TOP);
                  else
                     if (FishCanvas.waterTypes[selectedIndex] == 5)
                        g.drawString("Водоем: горный рыбхоз", getWidth() / 2, 285, Graphics.HCENTER | Graphics.TOP);
                     else
                        if (FishCanvas.waterTypes[selectedIndex] == 6)
                           g.drawString("Водоем: байкаловое русло", getWidth() / 2, 285, Graphics.HCENTER | Graphics.TOP);
                        else
                           if (FishCanvas.waterTypes[selectedIndex] == 7)
                              g.drawString("Водоем: у горы", getWidth() / 2, 285, Graphics.HCENTER
                                      | Graphics.TOP);
                           else
                              if (FishCanvas.waterTypes[selectedIndex] == 8)
                                 g.drawString("Водоем: пиратская бухта", getWidth() / 2, 285, Graphics.HCENTER | Graphics.TOP);
                              else
                                 if (FishCanvas.waterTypes[selectedIndex] == 9)
                                    g.drawString("Водоем: просторы океана", getWidth() / 2, 285, Graphics.HCENTER | Graphics.TOP);

      // The status box is drawn last so that it covers the catch details.
      if (sending)
      {
         g.setColor(0xffffff);
         g.fillRect(20, 60, 200, 120);
         g.setColor(0xcd853f);
         g.drawRect(20, 60, 199, 119);
         g.drawRect(21, 61, 197, 117);
         g.drawRect(22, 62, 195, 115);
         g.drawString(statusText, getWidth() / 2, 110, Graphics.HCENTER | Graphics.TOP);
      }
   }

   public final void run()
   {
      // Also set here so the overlay shows at once, even though keyPressed has already set the
      // flag.
      sending = true;
      repaint();
      String login = InfoForm.playerName;
      String password = InfoForm.secretKey;
      // The secret key is hashed twice: its digest is encoded to a string and passed to update,
      // and the encoded second digest becomes the value sent as X-Fish-Pass.
      Cipher cipher = new Cipher(password.getBytes());
      cipher.update(Cipher.encode(cipher.digest()).getBytes());
      password = Cipher.encode(cipher.digest());
      // Each field is XOR'd with 0xd1, shifted left by 2, written as hex and then Base64-encoded;
      // fish id 3 gives 3 ^ 0xd1 = 210, then 840 = "348". Weight is first unmasked with 0x35.
      String fish = Base64.encode(Integer.toHexString(((fishIds[selectedIndex] ^ 0xd1) << 2)));
      String weight = Base64.encode(Integer.toHexString((((weights[selectedIndex] ^ 0x35) ^ 0xd1) << 2)));
      String bait = Base64.encode(Integer.toHexString(((baits[selectedIndex] ^ 0xd1) << 2)));
      String water = Base64.encode(Integer.toHexString(((waterTypes[selectedIndex] ^ 0xd1) << 2)));
      String data = new Date(catchTimes[selectedIndex]).toString();
      HttpConnection connection = null;
      InputStream stream = null;
      try
      {
         // The catch fields go in the query string and the identity fields go in request headers.
         // The true argument asks Connector to raise an exception on timeout, which the catch
         // below turns into the error text.
         connection = (HttpConnection)Connector.open("http://catch-server.example/fff/" + "fish.php?fish=" + fish + "&kg=" + weight + "&korm=" + bait + "&prud=" + water, Connector.READ_WRITE, true);
         connection.setRequestProperty("X-Fish-Version", "studio4_fff " + 2.5F);
         connection.setRequestProperty("X-Fish-Login", login);
         connection.setRequestProperty("X-Fish-Pass", password);
         connection.setRequestProperty("X-Fish-Date", data);
         connection.setRequestProperty("X-Fish-Imei", imei);
         connection.setRequestProperty("X-Fish-Vers", "S60");

         // The body is read only on HTTP 200; any other code leaves response empty.
         final int code = connection.getResponseCode();
         if (code == HttpConnection.HTTP_OK)
         {
            response = "";
            stream = connection.openInputStream();
            int next;
            // Each byte becomes one char, so the reply is taken as single-byte text.
            while ((next = stream.read()) != -1)
            {
               response += (char)next;
            }
         }
         else
         {
            statusText = "Ошибка подключения!";
         }
      }
      catch (Exception e)
      {
         statusText = "Ошибка подключения!";
      }
      finally
      {
         try
         {
            if (stream != null)
               stream.close();
            if (connection != null)
               connection.close();
            // The final status depends only on the reply code. An empty or unknown reply,
            // including after a failed connection, shows the connection error and overrides any
            // text set above.
            if (response.equals("1000"))
               statusText = "Отправлено!";
            else if (response.equals("2000"))
               statusText = "Неверный пароль!";
            else if (response.equals("3000"))
               statusText = "Неверный логин!";
            else if (response.equals("4000"))
               statusText = "Читерская версия!";
            else if (response.equals("5000"))
               statusText = "Бан в игре!";
            else
               statusText = "Ошибка подключения!";
         }
         catch (Exception e)
         {
            statusText = "Ошибка подключения!";
         }
      }
      // Repaints so the box shows the final status; sending stays true until the user dismisses
      // it.
      repaint();
   }

   protected final void keyPressed(int keyCode)
   {
      // Up and down move the selection only when no send is in progress; the raw codes -1 and -2
      // are handled alongside 2 and 8.
      if (!sending && (keyCode == KEY_NUM2 || keyCode == -1))
         selectedIndex--;
      if (!sending && (keyCode == KEY_NUM8 || keyCode == -2))
         selectedIndex++;
      // Clamps to 0..catchCount, so pressing up at 0 or down at the last catch does nothing.
      if (selectedIndex < 0)
         selectedIndex = 0;
      else
         if (selectedIndex > FishingScreen.catchCount)
            selectedIndex = FishingScreen.catchCount;

      // Dismissing resets the response, status text and identifier so the next send starts fresh.
      if (sending && (keyCode == KEY_NUM5 || keyCode == -5))
      {
         sending = false;
         response = "";
         statusText = "отправка...";
         imei = "";
      }
      // Both 1 and 9 start a send of the selected catch.
      if (!sending && (keyCode == KEY_NUM1 || keyCode == KEY_NUM9))
      {
         try
         {
            // Tries a fixed list of system property names and takes the first non-null one; if
            // none is set, or a lookup throws, a placeholder text is sent instead.
            if (System.getProperty("phone.imei") != null)
               imei = System.getProperty("phone.imei");
            else if (System.getProperty("com.nokia.IMEI") != null)
               imei = System.getProperty("com.nokia.IMEI");
            else if (System.getProperty("com.nokia.mid.imei") != null)
               imei = System.getProperty("com.nokia.mid.imei");
            else if (System.getProperty("com.sonyericsson.imei") != null)
               imei = System.getProperty("com.sonyericsson.imei");
            else if (System.getProperty("IMEI") != null)
               imei = System.getProperty("IMEI");
            else if (System.getProperty("com.motorola.IMEI") != null)
               imei = System.getProperty("com.motorola.IMEI");
            else if (System.getProperty("com.samsung.imei") != null)
               imei = System.getProperty("com.samsung.imei");
            else if (System.getProperty("com.siemens.imei") != null)
               imei = System.getProperty("com.siemens.imei");
            else
               imei = "Not reading IMEI!";
         }
         catch (Exception e)
         {
            imei = "Not reading IMEI!";
         }
         // Setting the flag before the thread starts stops a second press from starting another
         // send.
         sending = true;
         new Thread(this).start();
      }
      // 3 or # leaves the screen; this is ignored while the status box is up.
      if (!sending && (keyCode == KEY_NUM3 || keyCode == KEY_POUND))
      {
         menu.sadok = null;
         menu.gmenu();
         System.gc();
      }
      repaint();
   }
}
