/*
 * Form that contacts the server as soon as it is constructed and, on a numeric "experience,money"
 * reply, wipes the equipment state and replaces experience and money with the received values. The
 * worker thread uses the login and key stored in InfoForm and the same hash steps, and it maps the
 * error codes to messages as InfoForm does. When it finishes, the form's content is replaced with
 * a single status line, and OK returns to the menu.
 */
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public final class RecoveryForm extends Form implements Runnable, CommandListener {
    private Menu menu = null;

    private String response = "";

    private String statusText = "\u0432\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f...";

    private Command okCommand = new Command("OK", Command.OK, 1);

    public RecoveryForm(Menu menu) {
        super("\u0412\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f \u043e\u043f\u044b\u0442\u0430!");

        this.menu = menu;
        this.append(this.statusText);

        this.addCommand(this.okCommand);
        this.setCommandListener(this);

        // The request starts straight from the constructor, so menu, the initial text and the OK
        // command are all set up first.
        new Thread(this).start();
    }

    public final void run() {
        String login = InfoForm.playerName;
        String password = InfoForm.secretKey;

        Cipher cipher = new Cipher(password.getBytes());
        cipher.update(Cipher.encode(cipher.digest()).getBytes());

        String passwordHash = Cipher.encode(cipher.digest());

        InputStream inputStream = null;
        HttpConnection httpConnection = null;

        try {
            // Unlike InfoForm, no stats or device ID are sent; the server identifies the account
            // only from the login and pass headers.
            httpConnection = (HttpConnection) Connector.open("http://game-server.example/fff/vost.php", Connector.READ, true);

            httpConnection.setRequestProperty("X-Fish-Version", "client4_fff 2.5");

            httpConnection.setRequestProperty("X-Fish-Login", login);
            httpConnection.setRequestProperty("X-Fish-Pass", passwordHash);

            int code = httpConnection.getResponseCode();

            if (code == HttpConnection.HTTP_OK) {
                inputStream = httpConnection.openInputStream();

                int ch;

                this.response = "";

                while ((ch = inputStream.read()) != -1) {
                    this.response = (new StringBuffer()).append(this.response).append((char) ch).
                            toString();
                }
            } else {
                this.statusText = "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f!";
            }

        } catch (Exception exception) {
            this.statusText = "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f!";
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();

                if (httpConnection != null)
                    httpConnection.close();

                // Unlike InfoForm there is no success code: anything other than these four codes
                // is treated as a data reply.
                if (this.response.equals("2000")) {
                    this.statusText = "\u041d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u043f\u0430\u0440\u043e\u043b\u044c!";
                } else if (this.response.equals("3000")) {
                    this.statusText = "\u041d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u043b\u043e\u0433\u0438\u043d!";
                } else if (this.response.equals("4000")) {
                    this.statusText = "\u0427\u0438\u0442\u0435\u0440\u0441\u043a\u0430\u044f \u0432\u0435\u0440\u0441\u0438\u044f!";
                } else if (this.response.equals("5000")) {
                    this.statusText = "\u0411\u0430\u043d \u0432 \u0438\u0433\u0440\u0435!";
                } else {
                    // The reply is "experience,money"; parse it before resetting so a bad reply keeps the gear
                    int comma = this.response.indexOf(",");

                    // With no comma, indexOf gives -1 and substring throws, and a non-numeric part
                    // makes parseInt throw. Either way the catch sets the error text before
                    // reset() runs. Example: "120,45" stores experience 120 ^ 0x43 = 59 and money
                    // 45 ^ 0x55 = 120.
                    int exp = Integer.parseInt(this.response.substring(0, comma));
                    int money = Integer.parseInt(this.response.substring(comma + 1));

                    reset();

                    MenuCanvas.experience = exp ^ 0x43;
                    ShopCanvas.money = money ^ 0x55;

                    this.statusText = new StringBuffer().append("\u041f\u043e\u043b\u0443\u0447\u0435\u043d\u043e ").append(this.response.
                            substring(0, comma)).append(" \u043e\u043f\u044b\u0442\u0430, ").
                            append(this.response.substring(comma + 1)).append(
                            " \u0440\u0443\u0431 \u0434\u0435\u043d\u0435\u0433!").toString();
                }
            } catch (Exception exception) {
                this.statusText = "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f!";
            }
        }

        // The form is rebuilt from the worker thread: old items are removed and the single status
        // string is shown.
        this.deleteAll();
        this.append(this.statusText);
        this.addCommand(this.okCommand);
        this.setCommandListener(this);
    }

    /**
     * Unequips all gear, sets every last-slot index to -1, and fills the first 5 rod, reel, line
     * and hook entries and the first 10 bait entries with empty names and zero levels and
     * percents. Those arrays must hold at least that many entries.
     */
    private static void reset() {
        FishingScreen2.rodEquipped = false;
        FishingScreen2.reelEquipped = false;
        FishingScreen2.hookEquipped = false;
        FishingScreen2.lineEquipped = false;
        FishingScreen2.baitEquipped = false;

        ShopCanvas.lastBaitSlot = -1;
        ShopCanvas.lastHookSlot = -1;
        ShopCanvas.lastLineSlot = -1;
        ShopCanvas.lastReelSlot = -1;
        ShopCanvas.lastRodSlot = -1;

        for (int x = 0; x < 5; ++x) {
            FishingScreen2.rodNames[x] = "\u043d\u0435\u0442 \u0443\u0434\u043e\u0447\u043a\u0438";
            FishingScreen2.rodPercents[x] = 0;
            FishingScreen2.rodLevels[x] = 0;

            FishingScreen2.reelNames[x] = "\u043d\u0435\u0442 \u043a\u0430\u0442\u0443\u0448\u043a\u0438";
            FishingScreen2.reelPercents[x] = 0;
            FishingScreen2.reelLevels[x] = 0;

            FishingScreen2.lineNames[x] = "\u043d\u0435\u0442 \u043b\u0435\u0441\u043a\u0438";
            FishingScreen2.linePercents[x] = 0;
            FishingScreen2.lineLevels[x] = 0;

            FishingScreen2.hookNames[x] = "\u043d\u0435\u0442 \u043a\u0440\u044e\u0447\u043a\u0430";
            FishingScreen2.hookLevels[x] = 0;
            FishingScreen2.hookPercents[x] = 0;
        }

        for (int c = 0; c < 10; ++c) {
            FishingScreen2.baitNames[c] = "\u043d\u0435\u0442 \u043d\u0430\u0436\u0438\u0432\u043a\u0438";
            FishingScreen2.baitLevels[c] = 0;
            FishingScreen2.baitPercents[c] = 0;
        }
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command == this.okCommand) {
            // The menu's reference to this form is cleared before returning, so a later recovery
            // builds a new form and a new request.
            this.menu.formao = null;
            this.menu.gmenu();
            System.gc();
        }
    }
}
