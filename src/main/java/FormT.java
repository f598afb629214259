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

    private String st = "";

    private String nic = "загрузка...";

    private Command croom = new Command("OK", Command.OK, 1);

    public FormT(Menu menu) {
        this(menu, "Турниры", "turnir.php");
    }

    protected FormT(Menu menu, String title, String page) {
        super(title);

        this.menu = menu;
        this.url = "http://game-server.example/fff/" + page;
        this.append(this.nic);

        this.addCommand(this.croom);
        this.setCommandListener(this);

        new Thread(this).start();
    }

    public final void run() {
        String oo = InfoForm.playerName;
        String ll = InfoForm.secretKey;

        Cipher oo1 = new Cipher(ll.getBytes());
        oo1.update(Cipher.encode(oo1.digest()).getBytes());

        String ll1 = Cipher.encode(oo1.digest());

        InputStream inputStream = null;
        HttpConnection httpConnection = null;

        try {
            httpConnection = (HttpConnection) Connector.open(this.url, Connector.READ, true);

            httpConnection.setRequestProperty("X-Fish-Version", "client4_fff 2.5");

            httpConnection.setRequestProperty("X-Fish-Login", oo);
            httpConnection.setRequestProperty("X-Fish-Pass", ll1);

            if (httpConnection.getResponseCode() == HttpConnection.HTTP_OK) {
                inputStream = httpConnection.openInputStream();

                int ch;

                ByteArrayOutputStream text = new ByteArrayOutputStream();

                while ((ch = inputStream.read()) != -1) {
                    text.write(ch);
                }
                this.st = new String(text.toByteArray(), "UTF-8");
                this.nic = this.st;
            } else {
                this.nic = "Ошибка подключения!";
            }
        } catch (Exception exception) {
            this.nic = "Ошибка подключения!";
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();

                if (httpConnection != null)
                    httpConnection.close();
            } catch (Exception exception) {
                this.nic = "Ошибка подключения!";
            }
        }

        if (this.st.equals("2000")) {
            this.nic = "Неверный пароль!";
        } else if (this.st.equals("3000")) {
            this.nic = "Неверный логин!";
        } else if (this.st.equals("4000")) {
            this.nic = "Читерская версия!";
        } else if (this.st.equals("5000")) {
            this.nic = "Бан в игре!";
        }

        this.deleteAll();
        this.append(this.nic);
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command == this.croom) {
            this.menu.forma = null;
            this.menu.format = null;
            this.menu.formar = null;
            this.menu.turnir();
            System.gc();
        }
    }
}
