/*
 * Runs an in-game shop screen that fetches the player's balance and item stats from a game server,
 * shows one item at a time and reports each purchase back to the server. The constructor starts a
 * thread whose run performs the login fetch. Threads started later, after a purchase or a save
 * key, take the second branch of run and post the new balance. keyPressed and run share the
 * boolean flags, which decide both what paint draws and which branch a new thread takes. The
 * balance and every server-supplied number are held XOR-masked (0x2b for the balance, 0x5d for the
 * rest) and unmasked only when read.
 */
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class FishingShop extends BaseCanvas implements Runnable {
   private Menu menu = null;

   // balance and all prices/stats are kept XOR-masked in memory
   private int balance = 0;

   /**
    * Position of the shown item in the current page; keyPressed keeps it within 0..2 on the three
    * gear pages and 0..6 on the coupon page.
    */
   private int itemIndex;

   /**
    * Selected shop page: 0..2 are the gear lists drawn from the rod, reel and line arrays, and 3
    * is the coupon page; keyPressed clamps it to 0..3.
    */
   private int category;

   /**
    * Written as the percent of each newly bought rod or reel; nothing in this class changes it.
    */
   private int fullPercent = 100;

   private String balanceWord = "";

   /**
    * Text drawn on the loading overlay; once it holds an error text or the success text,
    * keyPressed treats the network step as finished.
    */
   private String statusMessage = "обновления...";

   /**
    * Raw login reply, built one char at a time; it stays empty when the request fails.
    */
   private String serverResponse = "";

   /**
    * Result flags for the last fire press, drawn in the footer box; every navigation key clears
    * all four.
    */
   private boolean bought = false;

   private boolean backpackFull = false;

   private boolean notEnoughPoints = false;

   private boolean hasCoupon = false;

   /**
    * Cleared only after a complete reply has been parsed.
    */
   private boolean loginPending = false;

   /**
    * While true, paint covers the shop with statusMessage and fire presses cannot buy.
    */
   private boolean loading = false;

   private boolean saveRequested = false;

   /**
    * Set after a purchase so run uploads the new balance; cleared when fire dismisses the overlay,
    * and while it is set the exit keys do nothing.
    */
   private boolean purchasePending = false;

   /**
    * Parsed login reply; indices 0..36 feed the balance and the masked arrays in the fixed order
    * that run assigns them.
    */
   private int[] serverValues;

   private String[] rodNames = { "venol", "master fish", "dasf" };

   private int[] maxWeights = new int[3];

   private int[] prices = new int[3];

   private String[] reelNames = { "rewery", "tyhol", "wectern" };

   private int[] bearingCounts = new int[3];

   private int[] reelPrices = new int[3];

   private String[] lineNames = { "leska 600", "leska 810", "big fish" };

   private int[] lineWeights = new int[3];

   private int[] lineLengths = new int[3];

   private int[] linePrices = new int[3];

   private String couponName = "Путевочный купон";

   /**
    * The literal is passed through ArrayMasker.unmaskArrays in the constructor; paint then prints
    * entries as stored, with no XOR.
    */
   private int[] durations = { 1578450476, 1578450483, 1578450486, 1578450493, 1578450488, 1578450503, 1578450498 };

   /**
    * Seven coupon prices matched to durations by index, filled from serverValues 30..36.
    */
   private int[] durationPrices = new int[7];

   /**
    * Entries 0..6 are per-option factors and entry 7 is a shared factor; their product becomes
    * FishingScreen.timeLimit on a coupon purchase.
    */
   private int[] multipliers = new int[8];

   public FishingShop(Menu menu) {

     ArrayMasker.unmaskArrays(durations);

      this.setFullScreenMode(true);

      this.menu = menu;

      // Must be set before the thread starts, otherwise run finds no flag set and ends without
      // fetching anything.
      loginPending = true;

      (new Thread(this)).start();
   }

   protected final void paint(Graphics g) {
      // Bold small system font; the layout below uses fixed coordinates for a 240x320 screen, with
      // only the text centred on getWidth.
      g.setFont(Font.getFont(0, 1, 8));
      g.setColor(14596231);
      // Draws the static frame: header, side borders and footer, then white boxes for the balance,
      // the category icon, the page title, the item details and the footer message.
      g.fillRect(0, 0, 240, 320);
      g.setColor(13468991);
      g.fillRect(0, 0, 240, 40);
      g.fillRect(0, 0, 5, 320);
      g.fillRect(235, 0, 5, 320);
      g.fillRect(0, 280, 240, 40);
      g.drawRect(6, 41, 227, 237);
      g.setColor(16777215);
      g.fillRect(5, 5, 120, 30);
      g.setColor(14596231);
      g.drawRect(5, 5, 119, 29);
      g.setColor(16777215);
      g.fillRect(205, 5, 30, 30);
      g.setColor(14596231);
      g.drawRect(205, 5, 29, 29);
      g.setColor(16777215);
      g.fillRect(75, 65, 93, 30);
      g.setColor(13468991);
      g.drawRect(75, 65, 92, 29);
      g.setColor(16777215);
      g.fillRect(31, 108, 180, 133);
      g.setColor(13468991);
      g.drawRect(31, 108, 179, 132);
      g.setColor(16777215);
      g.fillRect(53, 285, 137, 30);
      g.setColor(14596231);
      g.drawRect(53, 285, 136, 29);
      g.setColor(0, 0, 0);
      // Chooses the Russian plural for the unmasked balance: 1 takes the singular, 2..4 the paucal
      // form, and 0 or 5 and up the genitive plural, so 21 gives "баллов". A negative value
      // matches no branch and keeps the previous word.
      if ((balance ^ 0x2b) == 1) {
         balanceWord = "балл";
      } else if ((balance ^ 0x2b) >= 2 && (balance ^ 0x2b) <= 4) {
         balanceWord = "балла";
      } else if ((balance ^ 0x2b) == 0 || (balance ^ 0x2b) >= 5) {
         balanceWord = "баллов";
      }

      // Anchor 20 is TOP|LEFT; the other strings use 17, which is HCENTER|TOP.
      g.drawString((balance ^ 0x2b) + " " + balanceWord, 9, 12, 20);
      // All four result messages are drawn at the same spot, so they overlap if more than one flag
      // is set.
      if (bought) {
         g.drawString("куплено", getWidth() / 2, 291, 17);
      }

      if (notEnoughPoints) {
         g.drawString("мало баллов", getWidth() / 2, 291, 17);
      }

      if (backpackFull) {
         g.drawString("рюкзак полон", getWidth() / 2, 291, 17);
      }

      if (hasCoupon) {
         g.drawString("есть купон", getWidth() / 2, 291, 17);
      }

      // Each page reads its item from the matching arrays and unmasks stats with 0x5d; the coupon
      // page uses title index 5 rather than 3.
      if (category == 0) {
         g.drawImage(CacheHolder.cache.getImage((byte)2), 220, 9, 17);
         g.drawString(ShopCanvas.categoryTitles[0], getWidth() / 2, 71, 17);
         g.drawString(rodNames[itemIndex], getWidth() / 2, 135, 17);
         g.drawString("до: " + (maxWeights[itemIndex] ^ 0x5d) + " кг", getWidth() / 2, 155, 17);
         g.drawString("цена: " + (prices[itemIndex] ^ 0x5d) + " баллов", getWidth() / 2, 175, 17);
      }

      if (category == 1) {
         g.drawImage(CacheHolder.cache.getImage((byte)3), 220, 9, 17);
         g.drawString(ShopCanvas.categoryTitles[1], getWidth() / 2, 71, 17);
         g.drawString(reelNames[itemIndex], getWidth() / 2, 135, 17);
         g.drawString("подшип: " + (bearingCounts[itemIndex] ^ 0x5d) + " шт", getWidth() / 2, 155, 17);
         g.drawString("цена: " + (reelPrices[itemIndex] ^ 0x5d) + " баллов", getWidth() / 2, 175, 17);
      }

      if (category == 2) {
         g.drawImage(CacheHolder.cache.getImage((byte)5), 220, 9, 17);
         g.drawString(ShopCanvas.categoryTitles[2], getWidth() / 2, 71, 17);
         g.drawString(lineNames[itemIndex], getWidth() / 2, 125, 17);
         g.drawString("до: " + (lineWeights[itemIndex] ^ 0x5d) + " кг", getWidth() / 2, 145, 17);
         g.drawString("длина: " + (lineLengths[itemIndex] ^ 0x5d) + " м", getWidth() / 2, 165, 17);
         g.drawString("цена: " + (linePrices[itemIndex] ^ 0x5d) + " баллов", getWidth() / 2, 185, 17);
      }

      if (category == 3) {
         g.drawImage(CacheHolder.cache.getImage((byte)7), 220, 9, 17);
         g.drawString(ShopCanvas.categoryTitles[5], getWidth() / 2, 71, 17);
         g.drawString(couponName, getWidth() / 2, 135, 17);
         g.drawString("дней: " + durations[itemIndex], getWidth() / 2, 155, 17);
         g.drawString("цена: " + (durationPrices[itemIndex] ^ 0x5d) + " баллов", getWidth() / 2, 175, 17);
      }

      // Drawn last so the overlay hides the whole shop while a network step runs and afterwards
      // shows its result.
      if (loading) {
         g.setColor(16777215);
         g.fillRect(0, 0, 240, 320);
         g.setColor(13468991);
         g.drawRect(0, 0, 239, 319);
         g.drawRect(1, 1, 237, 317);
         g.drawRect(2, 2, 235, 315);
         g.drawString(statusMessage, getWidth() / 2, getHeight() / 2, 17);
      }

   }

   /**
    * The flags at thread start choose the branch: a pending login comes first, otherwise a pending
    * save or purchase, and with neither set the thread ends at once.
    */
   public final void run() {
      if (loginPending) {
         loading = true;
         repaint();
         String playerId = InfoForm.playerName;
         String key = InfoForm.secretKey;
         // The password header comes from secretKey in two rounds: a digest of the key is encoded
         // to text, then that text is digested and encoded again; the key itself is not sent.
         Cipher cipher = new Cipher(key.getBytes());
         key = Cipher.encode(cipher.digest());
         cipher.init(key.getBytes());
         String password = Cipher.encode(cipher.digest());
         HttpConnection con = null;
         InputStream is = null;

         try {
            con = (HttpConnection)Connector.open("http://game-server.example/fff/online.php", Connector.READ_WRITE, true);
            con.setRequestProperty("X-Fish-Version", "gamebuild_fff 2.5");
            con.setRequestProperty("X-Fish-Login", playerId);
            con.setRequestProperty("X-Fish-Pass", password);
            int code = con.getResponseCode();
            if (code == HttpConnection.HTTP_OK) {
               is = con.openInputStream();
               serverResponse = "";

               int ch;
               // Reads byte by byte and widens each byte to a char, so only single-byte text
               // arrives unchanged.
               while((ch = is.read()) != -1) {
                  serverResponse = serverResponse + (char)ch;
               }
            } else {
               statusMessage = "Ошибка подключения!";
            }
         } catch (Exception ex) {
            statusMessage = "Ошибка подключения!";
         } finally {
            try {
               if (is != null) {
                  is.close();
               }

               if (con != null) {
                  con.close();
               }

               // Runs in finally, so the reply is handled even after a failure; the four fixed
               // codes leave loading true, which keeps the message on screen.
               if (serverResponse.equals("2000")) {
                  statusMessage = "Неверный пароль!";
               } else if (serverResponse.equals("3000")) {
                  statusMessage = "Неверный логин!";
               } else if (serverResponse.equals("4000")) {
                  statusMessage = "Читерская версия!";
               } else if (serverResponse.equals("5000")) {
                  statusMessage = "Бан в игре!";
               } else {
                  // the reply is a comma-separated list of masked numbers
                  Vector v = new Vector();
                  int index;

                  // Only text followed by a comma is kept: "5,7," yields 5 and 7, and anything
                  // after the last comma is dropped, so the list must end with a comma.
                  for(int k = 0; (index = serverResponse.indexOf(',', k)) != -1; k = index + 1) {
                     v.addElement(serverResponse.substring(k, index));
                  }

                  serverValues = new int[v.size()];

                  for(int k = 0; k < serverValues.length; ++k) {
                     serverValues[k] = Integer.parseInt((String)v.elementAt(k));
                  }

                  // Values arrive plain and are stored masked, so a balance of 100 is held as
                  // 100^0x2b = 79. A reply with fewer than 37 values, or the empty reply after a
                  // failed request, throws here or while parsing and is caught below as a
                  // connection error.
                  balance = serverValues[0] ^ 0x2b;
                  maxWeights[0] = serverValues[1] ^ 0x5d;
                  maxWeights[1] = serverValues[2] ^ 0x5d;
                  maxWeights[2] = serverValues[3] ^ 0x5d;
                  prices[0] = serverValues[4] ^ 0x5d;
                  prices[1] = serverValues[5] ^ 0x5d;
                  prices[2] = serverValues[6] ^ 0x5d;
                  bearingCounts[0] = serverValues[7] ^ 0x5d;
                  bearingCounts[1] = serverValues[8] ^ 0x5d;
                  bearingCounts[2] = serverValues[9] ^ 0x5d;
                  reelPrices[0] = serverValues[10] ^ 0x5d;
                  reelPrices[1] = serverValues[11] ^ 0x5d;
                  reelPrices[2] = serverValues[12] ^ 0x5d;
                  lineWeights[0] = serverValues[13] ^ 0x5d;
                  lineWeights[1] = serverValues[14] ^ 0x5d;
                  lineWeights[2] = serverValues[15] ^ 0x5d;
                  lineLengths[0] = serverValues[16] ^ 0x5d;
                  lineLengths[1] = serverValues[17] ^ 0x5d;
                  lineLengths[2] = serverValues[18] ^ 0x5d;
                  linePrices[0] = serverValues[19] ^ 0x5d;
                  linePrices[1] = serverValues[20] ^ 0x5d;
                  linePrices[2] = serverValues[21] ^ 0x5d;
                  multipliers[0] = serverValues[22] ^ 0x5d;
                  multipliers[1] = serverValues[23] ^ 0x5d;
                  multipliers[2] = serverValues[24] ^ 0x5d;
                  multipliers[3] = serverValues[25] ^ 0x5d;
                  multipliers[4] = serverValues[26] ^ 0x5d;
                  multipliers[5] = serverValues[27] ^ 0x5d;
                  multipliers[6] = serverValues[28] ^ 0x5d;
                  multipliers[7] = serverValues[29] ^ 0x5d;
                  durationPrices[0] = serverValues[30] ^ 0x5d;
                  durationPrices[1] = serverValues[31] ^ 0x5d;
                  durationPrices[2] = serverValues[32] ^ 0x5d;
                  durationPrices[3] = serverValues[33] ^ 0x5d;
                  durationPrices[4] = serverValues[34] ^ 0x5d;
                  durationPrices[5] = serverValues[35] ^ 0x5d;
                  durationPrices[6] = serverValues[36] ^ 0x5d;
                  // Only a fully parsed reply lifts the overlay and marks the login done.
                  loading = false;
                  loginPending = false;
               }
            } catch (Exception ex) {
               statusMessage = "Ошибка подключения!";
            }
         }

         repaint();
      } else if (saveRequested || purchasePending) {
         // Uploads the balance that keyPressed has already reduced, reusing the login headers and
         // adding the unmasked total as X-Fish-Ball.
         loading = true;
         repaint();
         String playerId = InfoForm.playerName;
         String key = InfoForm.secretKey;
         Cipher cipher = new Cipher(key.getBytes());
         key = Cipher.encode(cipher.digest());
         cipher.init(key.getBytes());
         String password = Cipher.encode(cipher.digest());
         HttpConnection con = null;

         try {
            con = (HttpConnection)Connector.open("http://game-server.example/fff/repaint.php", Connector.READ_WRITE, true);
            con.setRequestProperty("X-Fish-Version", "gamebuild_fff 2.5");
            con.setRequestProperty("X-Fish-Login", playerId);
            con.setRequestProperty("X-Fish-Pass", password);
            con.setRequestProperty("X-Fish-Ball", Integer.toString(balance ^ 0x2b));
            int code = con.getResponseCode();
            // loading is not cleared here; the result stays on the overlay until fire dismisses it
            // or the exit key leaves the shop.
            if (code == HttpConnection.HTTP_OK) {
               statusMessage = "Успешно!";
            } else {
               statusMessage = "Ошибка подключения!";
            }
         } catch (Exception ex) {
            statusMessage = "Ошибка подключения!";
         } finally {
            try {
               if (con != null) {
                  con.close();
               }
            } catch (Exception ex) {
               statusMessage = "Ошибка подключения!";
            }

         }

         repaint();
      }

   }

   // returns the masked balance left after paying the given price
   private int deductPoints(int price) {
      // Unmasks, subtracts and masks again: a masked 79 (100 points) minus a price of 30 gives 70,
      // stored as 70^0x2b = 109. Callers check the price against the balance first, so the result
      // does not go below zero.
      return ((balance ^ 0x2b) - price) ^ 0x2b;
   }

   protected final void keyPressed(int keyCode) {
      // Key '4' or code -3 moves to the previous page and resets to its first item; '6' or -4
      // below does the same in the other direction.
      if (keyCode == 52 || keyCode == -3) {
         --category;
         itemIndex = 0;
         bought = false;
         backpackFull = false;
         notEnoughPoints = false;
         hasCoupon = false;
      }

      if (keyCode == 54 || keyCode == -4) {
         ++category;
         itemIndex = 0;
         bought = false;
         backpackFull = false;
         notEnoughPoints = false;
         hasCoupon = false;
      }

      // Key '2' or -1 and key '8' or -2 step through the items of the current page.
      if (keyCode == 50 || keyCode == -1) {
         --itemIndex;
         bought = false;
         backpackFull = false;
         notEnoughPoints = false;
         hasCoupon = false;
      }

      if (keyCode == 56 || keyCode == -2) {
         ++itemIndex;
         bought = false;
         backpackFull = false;
         notEnoughPoints = false;
         hasCoupon = false;
      }

      // Clamping runs after the moves: the page stays within 0..3, the item within 0..6, and
      // within 0..2 on the gear pages, matching the array lengths.
      if (category < 0) {
         category = 0;
      } else if (category > 3) {
         category = 3;
      }

      if (itemIndex < 0) {
         itemIndex = 0;
      } else if (itemIndex > 6) {
         itemIndex = 6;
      }

      if (category == 0 && itemIndex > 2) {
         itemIndex = 2;
      } else if (category == 1 && itemIndex > 2) {
         itemIndex = 2;
      } else if (category == 2 && itemIndex > 2) {
         itemIndex = 2;
      }

      // Key '5' or code -5 buys the shown item, but only once the overlay is gone.
      if (!loading && (keyCode == 53 || keyCode == -5)) {
         if (category == 0) {
            // The rod slots count as full when the last used slot is the final index of all three
            // rod arrays; otherwise the counter is advanced and the new rod is written into that
            // slot.
            if (ShopCanvas.lastRodSlot == FishingScreen2.rodNames.length - 1 && ShopCanvas.lastRodSlot == FishingScreen2.rodLevels.length - 1 && ShopCanvas.lastRodSlot == FishingScreen2.rodPercents.length - 1) {
               backpackFull = true;
               bought = false;
            } else {
               // Compares the unmasked price with the unmasked balance; an exactly equal amount is
               // enough.
               if ((prices[itemIndex] ^ 0x5d) <= (balance ^ 0x2b)) {
                  ++ShopCanvas.lastRodSlot;
                  FishingScreen2.rodNames[ShopCanvas.lastRodSlot] = rodNames[itemIndex];
                  FishingScreen2.rodLevels[ShopCanvas.lastRodSlot] = maxWeights[itemIndex] ^ 0x5d;
                  FishingScreen2.rodPercents[ShopCanvas.lastRodSlot] = fullPercent;
                  // The balance is reduced locally before the upload thread starts, so run sends
                  // the new total.
                  balance = deductPoints(prices[itemIndex] ^ 0x5d);
                  bought = true;
                  // The new thread reaches the upload branch because a successful login has
                  // already cleared loginPending.
                  purchasePending = true;
                  (new Thread(this)).start();
               } else {
                  notEnoughPoints = true;
                  bought = false;
               }
            }
         } else if (category == 1) {
            if (ShopCanvas.lastReelSlot == FishingScreen2.reelNames.length - 1 && ShopCanvas.lastReelSlot == FishingScreen2.reelLevels.length - 1 && ShopCanvas.lastReelSlot == FishingScreen2.reelPercents.length - 1) {
               backpackFull = true;
               bought = false;
            } else {
               if ((reelPrices[itemIndex] ^ 0x5d) <= (balance ^ 0x2b)) {
                  ++ShopCanvas.lastReelSlot;
                  FishingScreen2.reelNames[ShopCanvas.lastReelSlot] = reelNames[itemIndex];
                  FishingScreen2.reelLevels[ShopCanvas.lastReelSlot] = bearingCounts[itemIndex] ^ 0x5d;
                  FishingScreen2.reelPercents[ShopCanvas.lastReelSlot] = fullPercent;
                  balance = deductPoints(reelPrices[itemIndex] ^ 0x5d);
                  bought = true;
                  purchasePending = true;
                  (new Thread(this)).start();
               } else {
                  notEnoughPoints = true;
                  bought = false;
               }
            }
         } else if (category == 2) {
            if (ShopCanvas.lastLineSlot == FishingScreen2.lineNames.length - 1 && ShopCanvas.lastLineSlot == FishingScreen2.lineLevels.length - 1 && ShopCanvas.lastLineSlot == FishingScreen2.linePercents.length - 1) {
               backpackFull = true;
               bought = false;
            } else {
               if ((linePrices[itemIndex] ^ 0x5d) <= (balance ^ 0x2b)) {
                  ++ShopCanvas.lastLineSlot;
                  FishingScreen2.lineNames[ShopCanvas.lastLineSlot] = lineNames[itemIndex];
                  FishingScreen2.linePercents[ShopCanvas.lastLineSlot] = lineLengths[itemIndex] ^ 0x5d;
                  FishingScreen2.lineLevels[ShopCanvas.lastLineSlot] = lineWeights[itemIndex] ^ 0x5d;
                  balance = deductPoints(linePrices[itemIndex] ^ 0x5d);
                  bought = true;
                  purchasePending = true;
                  (new Thread(this)).start();
               } else {
                  notEnoughPoints = true;
                  bought = false;
               }
            }
         } else if (category == 3) {
            // A non-zero timeLimit means a coupon is active, so a second one is refused.
            if (FishingScreen.timeLimit != 0) {
               hasCoupon = true;
               bought = false;
            } else {
               if ((durationPrices[itemIndex] ^ 0x5d) <= (balance ^ 0x2b)) {
                  // For example, made-up factors of 3 and 60 would set timeLimit to 180.
                  FishingScreen.timeLimit = (multipliers[itemIndex] ^ 0x5d) * (multipliers[7] ^ 0x5d);
                  balance = deductPoints(durationPrices[itemIndex] ^ 0x5d);
                  bought = true;
                  purchasePending = true;
                  (new Thread(this)).start();
               } else {
                  notEnoughPoints = true;
                  bought = false;
               }
            }
         }
      } else if (loading && purchasePending && (keyCode == 53 || keyCode == -5)) {
         purchasePending = false;
         loading = false;
         statusMessage = "обновления...";
         serverResponse = "";
      }

      // Key '3' or '#': while the status is still the neutral text, start a balance upload; once a
      // final result or error is showing, leave the shop by clearing menu.mag and calling
      // menu.gmenu().
      if (!purchasePending && (keyCode == 51 || keyCode == 35)) {
         if (!statusMessage.equals("Неверный пароль!") && !statusMessage.equals("Неверный логин!") && !statusMessage.equals("Читерская версия!") && !statusMessage.equals("Бан в игре!") && !statusMessage.equals("Ошибка подключения!") && !statusMessage.equals("Успешно!")) {
            saveRequested = true;
            (new Thread(this)).start();
         } else {
            menu.mag = null;
            menu.gmenu();
            System.gc();
         }
      }

      repaint();
   }
}
