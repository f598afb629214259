import java.net.ServerSocket;

/** Starts the game server stand-in of stubs/ on a free port of this machine and points the game at it. */
public final class Server {
    public static GameServer start() throws Exception {
        return start("stubs/players.txt");
    }

    public static GameServer start(String playersFile) throws Exception {
        int port;
        // Port 0 takes any free port; the socket is closed at once so the stub can bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // The game reaches the stub as its HTTP proxy, so its URLs stay unchanged.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(port));
        return new GameServer(playersFile, "stubs/shop.txt", port);
    }
}
