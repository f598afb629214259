/*
 * STAND-IN for the game's server (http://game-server.example/fff/ and
 * http://catch-server.example/fff/), which cannot be had: a plain HTTP server on this machine that
 * the game reaches as its HTTP proxy (-Dhttp.proxyHost=localhost -Dhttp.proxyPort=PORT), so the
 * URLs in the game stay as they are. It keeps what players send in memory.
 *
 * Run: java stubs/GameServer.java PLAYERS_FILE SHOP_FILE PORT
 * PLAYERS_FILE: a login and a password a line. SHOP_FILE: the 36 online shop values, in FishingShop's order.
 * Online shop points are paid money: every player starts at 0 and only setPoints, called by a test, gives any.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GameServer {
    /** What one player has sent: rank, experience, money (-1 until data.php), catches, and the points balance. */
    public static final class Player {
        final String password;
        public int rank = -1, experience = -1, money = -1, points;
        public final List<int[]> catches = new ArrayList<>(); // fish, grams, bait, pond

        Player(String password) {
            this.password = password;
        }
    }

    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<Integer> shop = new ArrayList<>();
    private final HttpServer server;

    public GameServer(String playersFile, String shopFile, int port) throws IOException {
        for (String line : Files.readAllLines(Paths.get(playersFile))) {
            String[] words = line.trim().split("\\s+");
            if (words.length == 2 && !words[0].startsWith("#")) {
                players.put(words[0], new Player(words[1]));
            }
        }
        for (String line : Files.readAllLines(Paths.get(shopFile))) {
            for (String word : line.replaceAll("#.*", "").trim().split("\\s+")) {
                if (!word.isEmpty()) {
                    shop.add(Integer.parseInt(word));
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        new GameServer(args[0], args[1], Integer.parseInt(args[2]));
        System.out.println("game server stand-in on 127.0.0.1:" + args[2]);
    }

    public void stop() {
        server.stop(0);
    }

    public Player player(String login) {
        return players.get(login);
    }

    /** Gives points: for tests only, nothing the game sends reaches it. */
    public synchronized void setPoints(String login, int points) {
        players.get(login).points = points;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The client sends a value as Base64(hex((value ^ 0xd1) << 2)). */
    private static int decode(String sent) {
        String hex = new String(Base64.getDecoder().decode(sent), StandardCharsets.ISO_8859_1).trim();
        return (Integer.parseUnsignedInt(hex, 16) >> 2) ^ 0xd1;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String page = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        String login = exchange.getRequestHeaders().getFirst("X-Fish-Login");
        String pass = exchange.getRequestHeaders().getFirst("X-Fish-Pass");
        Player player = login == null ? null : players.get(login);
        String reply;
        int status = 200;
        if (player == null) {
            reply = "3000";
        } else if (!(page.equals("online.php") || page.equals("repaint.php")
                ? md5(md5(player.password)) : md5(player.password + md5(player.password))).equals(pass)) {
            reply = "2000";
        } else {
            switch (page) {
                case "data.php":
                    player.rank = decode(query.get("raz"));
                    player.experience = decode(query.get("op"));
                    player.money = decode(query.get("mon"));
                    reply = "1000";
                    break;
                case "vost.php":
                    if (player.experience < 0) {
                        status = 404;
                        reply = "no data sent";
                    } else {
                        reply = player.experience + "," + player.money;
                    }
                    break;
                case "fish.php":
                    player.catches.add(new int[] {decode(query.get("fish")), decode(query.get("kg")),
                            decode(query.get("korm")), decode(query.get("prud"))});
                    reply = "1000";
                    break;
                case "online.php":
                    // plain numbers: FishingShop masks them (^ 0x2b, ^ 0x5d) as it reads them
                    StringBuilder values = new StringBuilder().append(player.points).append(',');
                    for (int value : shop) {
                        values.append(value).append(',');
                    }
                    reply = values.toString();
                    break;
                case "repaint.php":
                    // the client reports the balance left after buying; it never raises it
                    int balance = Integer.parseInt(exchange.getRequestHeaders().getFirst("X-Fish-Ball"));
                    if (balance >= 0 && balance <= player.points) {
                        player.points = balance;
                    }
                    reply = "1000";
                    break;
                case "turnir.php":
                    reply = tournament();
                    break;
                case "rekord.php":
                    reply = records();
                    break;
                case "reiting.php":
                    reply = rating();
                    break;
                default:
                    status = 404;
                    reply = "no such page";
            }
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String kg(long grams) {
        return String.format("%d.%03d kg", grams / 1000, grams % 1000);
    }

    /** Players by the total weight of the catches they sent. */
    private String tournament() {
        List<Map.Entry<String, Long>> totals = new ArrayList<>();
        for (Map.Entry<String, Player> entry : players.entrySet()) {
            long total = 0;
            for (int[] fish : entry.getValue().catches) {
                total += fish[1];
            }
            if (total > 0) {
                totals.add(new java.util.AbstractMap.SimpleEntry<>(entry.getKey(), total));
            }
        }
        totals.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        StringBuilder text = new StringBuilder("Tournament, total catch:\n");
        for (int i = 0; i < totals.size(); i++) {
            text.append(i + 1).append(". ").append(totals.get(i).getKey()).append(' ')
                    .append(kg(totals.get(i).getValue())).append('\n');
        }
        return text.toString();
    }

    /** The heaviest catch sent of each fish. */
    private String records() {
        Map<Integer, Object[]> best = new java.util.TreeMap<>();
        for (Map.Entry<String, Player> entry : players.entrySet()) {
            for (int[] fish : entry.getValue().catches) {
                Object[] record = best.get(fish[0]);
                if (record == null || (Integer) record[1] < fish[1]) {
                    best.put(fish[0], new Object[] {entry.getKey(), fish[1]});
                }
            }
        }
        StringBuilder text = new StringBuilder("Records:\n");
        for (Map.Entry<Integer, Object[]> entry : best.entrySet()) {
            text.append("fish ").append(entry.getKey()).append(": ").append(kg((Integer) entry.getValue()[1]))
                    .append(' ').append(entry.getValue()[0]).append('\n');
        }
        return text.toString();
    }

    /** Players by the experience they sent. */
    private String rating() {
        List<Map.Entry<String, Player>> sent = new ArrayList<>();
        for (Map.Entry<String, Player> entry : players.entrySet()) {
            if (entry.getValue().experience >= 0) {
                sent.add(entry);
            }
        }
        sent.sort((a, b) -> Integer.compare(b.getValue().experience, a.getValue().experience));
        StringBuilder text = new StringBuilder("Rating, experience:\n");
        for (int i = 0; i < sent.size(); i++) {
            text.append(i + 1).append(". ").append(sent.get(i).getKey()).append(' ')
                    .append(sent.get(i).getValue().experience).append('\n');
        }
        return text.toString();
    }
}
