package speedtestserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the public speed-test service, on https://localhost:8080: it serves the config (the
 * client's position), a server list of three servers at different positions, all on this server,
 * download files of the size their name gives (randomWxH.jpg: W * H * 2 bytes, made on the fly),
 * and an upload URL that reads and discards each POST body. Its key is the PKCS12 keystore that
 * the build makes with keytool, named by the system property stub.tls.keystore.
 */
public class SpeedTestServer {
    public static final int PORT = 8080;
    public static final String BASE = "https://localhost:" + PORT;
    public static final String CONFIG_URL = BASE + "/speedtest-config.php";
    public static final String SERVER_LIST_URL = BASE + "/speedtest-servers-static.php";

    private static final String CONFIG = "<settings><client ip=\"127.0.0.1\" lat=\"48.8566\" lon=\"2.3522\" country=\"FR\"/></settings>";
    private static final String SERVER_LIST = "<settings><servers>"
            + server("52.5200", "13.4050", "Berlin", "Germany", "DE", "Spree Net", 1)
            + server("48.8049", "2.1204", "Versailles", "France", "FR", "Chateau Net", 2)
            + server("40.4168", "-3.7038", "Madrid", "Spain", "ES", "Sol Net", 3)
            + "</servers></settings>";
    private static final Pattern FILE_SIZE = Pattern.compile("random(\\d+)x(\\d+)\\.jpg$");

    private static String server(String lat, String lon, String name, String country, String cc, String sponsor, int id) {
        return "<server url=\"http://localhost:" + PORT + "/speedtest/upload.php\" lat=\"" + lat + "\" lon=\"" + lon
                + "\" name=\"" + name + "\" country=\"" + country + "\" cc=\"" + cc + "\" sponsor=\"" + sponsor
                + "\" id=\"" + id + "\" host=\"localhost:" + PORT + "\"/>";
    }

    /** Starts the server, unless one already listens on the port. */
    public static synchronized void start() throws Exception {
        HttpsServer server;
        try {
            server = HttpsServer.create(new InetSocketAddress("localhost", PORT), 0);
        } catch (BindException alreadyRunning) {
            return;
        }
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stub.tls.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keyManagers.getKeyManagers(), null, null);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext("/speedtest-config.php", exchange -> send(exchange, CONFIG));
        server.createContext("/speedtest-servers-static.php", exchange -> send(exchange, SERVER_LIST));
        server.createContext("/speedtest/", SpeedTestServer::speedtest);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    private static void send(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void speedtest(HttpExchange exchange) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        if (exchange.getRequestMethod().equals("POST")) {
            long size = 0;
            try (InputStream in = exchange.getRequestBody()) {
                for (int read; (read = in.read(buffer)) != -1; ) {
                    size += read;
                }
            }
            send(exchange, "size=" + size);
            return;
        }
        Matcher file = FILE_SIZE.matcher(exchange.getRequestURI().getPath());
        if (!file.find()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        // The size comes only from the name. For example, random350x350.jpg gives 350 * 350 * 2 =
        // 245000 bytes.
        long remaining = Long.parseLong(file.group(1)) * Long.parseLong(file.group(2)) * 2;
        // One random 64 KiB block is sent over and over, so the body is never a valid image. The
        // public service serves real JPEG files.
        new Random().nextBytes(buffer);
        exchange.sendResponseHeaders(200, remaining);
        try (OutputStream out = exchange.getResponseBody()) {
            while (remaining > 0) {
                int length = (int) Math.min(buffer.length, remaining);
                out.write(buffer, 0, length);
                remaining -= length;
            }
        } catch (IOException clientStopped) {
            // The client stops reading once its time is up.
        }
    }
}
