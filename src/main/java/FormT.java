/*
 * Fetches a text page from the game server on a background thread and shows it in the form, or an
 * error message in its place. The constructor shows a loading line and starts run. run hashes the
 * stored secret twice, sends the player name and that hash as request headers, reads the whole
 * body as UTF-8 text, turns four numeric replies into messages and replaces the form's content.
 * The OK command clears three of the menu's fields and hands control back to the menu.
 */
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/**
 * Список с сервера игры: турниры (FormT), таблица рекордов (FormB), рейтинг игроков (FormA).
 */
public class FormT extends Form implements Runnable, CommandListener {
    private Menu menu = null;

    private String url;

    /**
     * Stays empty unless the server answers 200, so the reply-code checks after the request match
     * nothing when the request fails.
     */
    private String response = "";

    /**
     * What run finally shows: the body, the connection error, or the message for a known reply
     * code.
     */
    private String statusText = "загрузка...";

    private Command okCommand = new Command("OK", Command.OK, 1);

    public FormT(Menu menu) {
        this(menu, "Турниры", "turnir.php");
    }

    protected FormT(Menu menu, String title, String page) {
        super(title);

        this.menu = menu;
        // The page name is appended to a fixed base address, so the protected constructor chooses
        // the list only by page.
        this.url = "http://game-server.example/fff/" + page;
        this.append(this.statusText);

        this.addCommand(this.okCommand);
        this.setCommandListener(this);

        // The request runs on its own thread, so the constructor returns before the server answers
        // and the loading text stays until run replaces it.
        new Thread(this).start();
    }

    public final void run() {
        String login = InfoForm.playerName;
        String password = InfoForm.secretKey;

        // CipherTest shows that digest leaves the hash going on, so the second digest covers the
        // secret's bytes followed by the hex text of their own digest.
        Cipher cipher = new Cipher(password.getBytes());
        cipher.update(Cipher.encode(cipher.digest()).getBytes());

        String passwordHash = Cipher.encode(cipher.digest());

        InputStream inputStream = null;
        HttpConnection httpConnection = null;

        try {
            httpConnection = (HttpConnection) Connector.open(this.url, Connector.READ, true);

            httpConnection.setRequestProperty("X-Fish-Version", "client4_fff 2.5");

            httpConnection.setRequestProperty("X-Fish-Login", login);
            httpConnection.setRequestProperty("X-Fish-Pass", passwordHash);

            // Any status but 200 leaves response empty and shows the connection error.
            if (httpConnection.getResponseCode() == HttpConnection.HTTP_OK) {
                inputStream = httpConnection.openInputStream();

                int ch;

                ByteArrayOutputStream text = new ByteArrayOutputStream();

                // The whole body is buffered before decoding, so a multi-byte UTF-8 character is
                // never split.
                while ((ch = inputStream.read()) != -1) {
                    text.write(ch);
                }
                this.response = new String(text.toByteArray(), "UTF-8");
                this.statusText = this.response;
            } else {
                this.statusText = "Ошибка подключения!";
            }
        } catch (Exception exception) {
            this.statusText = "Ошибка подключения!";
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();

                if (httpConnection != null)
                    httpConnection.close();
            } catch (Exception exception) {
                // A failure while closing replaces even a good body with the error text.
                this.statusText = "Ошибка подключения!";
            }
        }

        // Only a body that is exactly one of these codes matches; anything else is shown as it
        // came.
        if (this.response.equals("2000")) {
            this.statusText = "Неверный пароль!";
        } else if (this.response.equals("3000")) {
            this.statusText = "Неверный логин!";
        } else if (this.response.equals("4000")) {
            this.statusText = "Читерская версия!";
        } else if (this.response.equals("5000")) {
            this.statusText = "Бан в игре!";
        }

        this.deleteAll();
        this.append(this.statusText);
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command == this.okCommand) {
            this.menu.forma = null;
            this.menu.format = null;
            this.menu.formar = null;
            this.menu.turnir();
            System.gc();
        }
    }
}
