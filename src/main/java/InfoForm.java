/*
 * Shows a fixed 240x320 panel with player stats read from static fields of other classes, plus two
 * on-screen buttons that the left/right keys choose between. Pressing select on the left button
 * returns to the menu. Pressing it on the right button reads a device ID and starts this object's
 * run() on a new thread. run() hashes the stored key, packs rank, experience and money into a
 * query string, and maps the server's reply code to a status message. The key thread and the
 * worker share the sending, statusText, response and imei fields, and paint() shows an overlay
 * with statusText while sending is true.
 */
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class InfoForm extends BaseCanvas implements Runnable {
    private Menu menu = null;

    /**
     * Button index: 1 is the left pair of labels, 2 the right; keyPressed keeps it within 1..2,
     * and it starts on the right button.
     */
    private int selected = 2;

    public static int expBeforeRecharge;
    /**
     * Public and static because RecoveryForm reads playerName and secretKey for its own request
     * headers.
     */
    public static String playerName = "";
    public static String secretKey = "";

    /**
     * True from the select press until the overlay is dismissed by a second select; paint() draws
     * the status box only while it is set.
     */
    private boolean sending = false;

    /**
     * Initial overlay text, restored by keyPressed whenever the overlay is dismissed so the next
     * send starts from it.
     */
    private String statusText = "\u043e\u0442\u043f\u0440\u0430\u0432\u043a\u0430...";
    private String response = "";

    public InfoForm(Menu menu) {
        this.setFullScreenMode(true);
        this.menu = menu;
    }

    protected final void paint(Graphics g) {
        // Every coordinate below is hard-coded for a 240x320 screen, not scaled from
        // getWidth()/getHeight().
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, 8));

        g.setColor(255, 255, 255);
        g.fillRect(0, 0, 240, 320);
        g.setColor(13468991);
        g.fillRect(0, 0, 240, 5);
        g.fillRect(0, 0, 5, 320);
        g.fillRect(235, 0, 5, 320);
        g.fillRect(0, 315, 240, 5);
        g.fillRect(0, 35, 240, 5);
        g.drawRect(6, 6, 227, 27);
        g.drawRect(6, 41, 227, 272);
        g.setColor(0, 0, 0);

        // Anchor 17 is HCENTER|TOP (1 + 16), so the title is centred on the screen width.
        g.drawString("\u0418\u041d\u0424\u041e\u0420\u041c\u0410\u0426\u0418\u042f \u041e \u0418\u0413\u0420\u041e\u041a\u0415",
                this.getWidth() / 2, 12, 17);

        g.drawString(new StringBuffer().append("\u0418\u043c\u044f: ").append(playerName).
                        toString(),
                17, 60, g.LEFT | g.TOP);

        // ShopCanvas.money holds the amount XORed with 0x55; XORing again yields the number shown.
        // Experience below works the same way with 0x43.
        g.drawString(new StringBuffer().append("\u0414\u0435\u043d\u0435\u0433: ").
                        append(ShopCanvas.money ^ 0x55).append(" \u0440\u0443\u0431").toString(),
                17, 80, g.LEFT | g.TOP);

        g.drawString(new StringBuffer().append("\u0420\u0430\u0437\u0440\u044f\u0434: ").
                        append(MenuCanvas.rank).toString(),
                17, 100, g.LEFT | g.TOP);

        g.drawString(new StringBuffer().append("\u041e\u043f\u044b\u0442: ").
                        append(MenuCanvas.experience ^ 0x43).toString(),
                17, 120, g.LEFT | g.TOP);

        g.drawString(new StringBuffer().append("\u041e\u043f\u044b\u0442\u0430 \u0434\u043e \u0440\u0430\u0437\u0440\u044f\u0434\u0430: ").
                        append(expBeforeRecharge).toString(),
                17, 140, g.LEFT | g.TOP);

        // Integer division by 120000 truncates, e.g. a timeLimit of 250000 is shown as 2.
        g.drawString(new StringBuffer().append("\u041f\u0443\u0442\u0435\u0432\u043e\u0439 \u043a\u0443\u043f\u043e\u043d: ").
                        append(FishingScreen.timeLimit / 120000).append(" \u0447.").
                        toString(),
                17, 160, g.LEFT | g.TOP);

        g.drawString("\u0443\u0447\u0435\u0442\u043d\u0430\u044f", 50, 270, g.HCENTER | g.TOP);
        g.drawString("\u0437\u0430\u043f\u0438\u0441\u044c", 50, 285, g.HCENTER | g.TOP);
        g.drawString("\u043e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c", 183, 270, g.HCENTER | g.TOP);
        g.drawString("\u0434\u0430\u043d\u043d\u044b\u0435", 183, 285, g.HCENTER | g.TOP);

        // The selected button is drawn a second time in red on top of the black labels, which
        // highlights it.
        if (this.selected == 1) {
            g.setColor(255, 0, 0);

            g.drawString("\u0443\u0447\u0435\u0442\u043d\u0430\u044f", 50, 270, g.HCENTER | g.TOP);
            g.drawString("\u0437\u0430\u043f\u0438\u0441\u044c", 50, 285, g.HCENTER | g.TOP);
        } else if (this.selected == 2) {
            g.setColor(255, 0, 0);

            g.drawString("\u043e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c", 183, 270, g.HCENTER | g.TOP);
            g.drawString("\u0434\u0430\u043d\u043d\u044b\u0435", 183, 285, g.HCENTER | g.TOP);
        }

        // Overlay box with three nested borders; it covers the stats area while a send is in
        // progress or its result is shown.
        if (this.sending) {
            g.setColor(16777215);
            g.fillRect(20, 60, 200, 120);
            g.setColor(13468991);
            g.drawRect(20, 60, 199, 119);
            g.drawRect(21, 61, 197, 117);
            g.drawRect(22, 62, 195, 115);

            g.drawString(this.statusText, this.getWidth() / 2, 110, 17);
        }

    }

    public final void run() {
        // keyPressed has already set this before starting the thread; setting it here again plus
        // repaint() makes sure the overlay appears before the network work.
        this.sending = true;
        this.repaint();

        String login = playerName;
        String password = secretKey;

        // The pass header is the encoded digest of the key bytes followed by a second digest taken
        // after that encoded text has been fed back through update(). RecoveryForm repeats the
        // same steps, so both requests send the same value.
        Cipher cipher = new Cipher(password.getBytes());
        cipher.update(Cipher.encode(cipher.digest()).getBytes());

        String passwordHash = Cipher.encode(cipher.digest());

        // Example: rank 3 gives 3 ^ 0xd1 = 210, shifted left by 2 gives 840, hex "348", which is
        // then Base64-encoded. Experience and money are first XORed back to their shown values and
        // then go through the same steps.
        String encodedRank = Base64.encode(Integer.toHexString((MenuCanvas.rank ^ 0xd1)
                << 2));
        String encodedExperience = Base64.encode(Integer.toHexString(
                ((MenuCanvas.experience ^ 0x43) ^ 0xd1) << 2));
        String encodedMoney = Base64.encode(Integer.toHexString(
                ((ShopCanvas.money ^ 0x55) ^ 0xd1) << 2));

        String url = new StringBuffer().append("http://game-server.example/fff/data.php?raz=").append(encodedRank).
                append("&op=").append(encodedExperience).
                append("&mon=").append(encodedMoney).toString();

        InputStream inputStream = null;
        HttpConnection httpConnection = null;

        try {
            // The third argument asks the connection to throw on timeouts instead of blocking, and
            // any such exception ends in the catch below.
            httpConnection = (HttpConnection) Connector.open(url, Connector.READ_WRITE, true);

            httpConnection.setRequestProperty("X-Fish-Version", "client4_fff 2.5");

            httpConnection.setRequestProperty("X-Fish-Login", login);
            httpConnection.setRequestProperty("X-Fish-Pass", passwordHash);
            // imei was filled by readImei() on the key thread before this thread was started.
            httpConnection.setRequestProperty("X-Fish-Imei", imei);
            int code = httpConnection.getResponseCode();

            if (code == HttpConnection.HTTP_OK) {
                this.response = "";
                inputStream = httpConnection.openInputStream();

                int ch;

                // Each byte becomes one char, so the reply codes compared below must be plain
                // single-byte text.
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

                // This mapping runs last and decides the final statusText. An empty response, left
                // by a non-200 status or an exception, falls through to the connection-error text,
                // replacing what the branches above set.
                if (this.response.equals("1000")) {
                    this.statusText = "\u041e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043e!";
                } else if (this.response.equals("2000")) {
                    this.statusText = "\u041d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u043f\u0430\u0440\u043e\u043b\u044c!";
                } else if (this.response.equals("3000")) {
                    this.statusText = "\u041d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u043b\u043e\u0433\u0438\u043d!";
                } else if (this.response.equals("4000")) {
                    this.statusText = "\u0427\u0438\u0442\u0435\u0440\u0441\u043a\u0430\u044f \u0432\u0435\u0440\u0441\u0438\u044f!";
                } else if (this.response.equals("5000")) {
                    this.statusText = "\u0411\u0430\u043d \u0432 \u0438\u0433\u0440\u0435!";
                } else {
                    this.statusText = "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f!";
                }
            } catch (Exception exception) {
                this.statusText = "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f!";
            }
        }

        // Redraw so the overlay shows the final status; sending stays true until the user
        // dismisses it.
        this.repaint();
    }

    private String imei = "";

    // Tries the vendor-specific system properties that may hold the IMEI
    private void readImei() {
        try {
            // Properties are tried in order and the first one that is non-null is used. If none is
            // set, or reading throws (e.g. a SecurityException), the placeholder text is sent as
            // the header instead.
            if (System.getProperty("phone.imei") != null) {
                imei = System.getProperty("phone.imei");
            } else if (System.getProperty("com.nokia.IMEI") != null) {
                imei = System.getProperty("com.nokia.IMEI");
            } else if (System.getProperty("com.nokia.mid.imei") != null) {
                imei = System.getProperty("com.nokia.mid.imei");
            } else if (System.getProperty("com.sonyericsson.imei") != null) {
                imei = System.getProperty("com.sonyericsson.imei");
            } else if (System.getProperty("IMEI") != null) {
                imei = System.getProperty("IMEI");
            } else if (System.getProperty("com.motorola.IMEI") != null) {
                imei = System.getProperty("com.motorola.IMEI");
            } else if (System.getProperty("com.samsung.imei") != null) {
                imei = System.getProperty("com.samsung.imei");
            } else if (System.getProperty("com.siemens.imei") != null) {
                imei = System.getProperty("com.siemens.imei");
            } else {
                imei = "Not reading IMEI!";
            }
        } catch (Exception ex) {
            imei = "Not reading IMEI!";
        }
    }

    protected final void keyPressed(int keyCode) {
        // -3, -4 and -5 are the usual left, right and select key codes
        if (!this.sending) {
            // Left/right moves are ignored while the overlay is shown, so the selection stays on
            // button 2 for the whole send.
            if (keyCode == Canvas.KEY_NUM4 || keyCode == -3) {
                --this.selected;
            }
        }

        if (!this.sending) {
            if (keyCode == Canvas.KEY_NUM6 || keyCode == -4) {
                ++this.selected;
            }
        }

        // Clamp instead of wrap: pressing left on button 1 makes it 0, which is set back to 1.
        if (this.selected <= 0) {
            this.selected = 1;
        } else if (this.selected > 2) {
            this.selected = 2;
        }

        // Not guarded by sending, but while sending the selection is pinned to 2, so this branch
        // only runs with the overlay hidden.
        if (this.selected == 1) {
            if (keyCode == Canvas.KEY_NUM5 || keyCode == -5) {
                menu.info = null;
                this.menu.danue();
                System.gc();
            }
        }

        if (!this.sending) {
            if (this.selected == 2) {
                if (keyCode == Canvas.KEY_NUM5 || keyCode == -5) {
                    // readImei() runs before the thread starts, and sending is set here so a quick
                    // second press takes the dismiss branch rather than starting another thread.
                    readImei();
                    this.sending = true;
                    (new Thread(this)).start();
                }
            }
        } else {
            // A select press while the overlay is up hides it and clears response and imei, so the
            // next send starts from the initial state.
            if (this.selected == 2) {
                if (keyCode == Canvas.KEY_NUM5 || keyCode == -5) {
                    this.sending = false;
                    this.statusText = "\u043e\u0442\u043f\u0440\u0430\u0432\u043a\u0430...";
                    this.response = "";
                    this.imei = "";
                }
            }
        }

        // Key 3 or # leaves for the menu from any state, including while a send is in progress.
        if (keyCode == Canvas.KEY_NUM3 || keyCode == Canvas.KEY_POUND) {
            menu.info = null;
            this.menu.gmenu();
            System.gc();
        }

        this.repaint();
    }
}
