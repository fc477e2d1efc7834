/*
 * Runs on its own thread and makes two fetches in order. It first parses the config document for
 * the client's latitude and longitude, then parses the server list into two maps that share the
 * same index. A caller polls isReady and reads the getters only once it returns true, because the
 * maps and coordinates are written on this worker thread. Only finished is volatile, and it is
 * written last, so a reader that sees true also sees every earlier write.
 */
package app;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Fetches the client's position and the speed-test server list, then reports ready; a failed
 * fetch leaves it not ready for good.
 */
public class SpeedTestHostsHandler extends Thread {

    /**
     * The two documents of the public speed-test service: its config (a client element with lat
     * and lon) and its server list (server elements).
     */
    public static String configUrl = "https://www.speedtest.net/speedtest-config.php";
    public static String serverListUrl = "https://www.speedtest.net/speedtest-servers-static.php";

    /**
     * Both maps are keyed 0..n-1 by the server element's position in document order, so one index
     * finds the same server in both maps.
     */
    public HashMap<Integer, String> mapKey = new HashMap<>();
    public HashMap<Integer, List<String>> mapValue = new HashMap<>();
    /**
     * These stay 0.0 until the config parses. A failure on the server list leaves them set while
     * finished stays false.
     */
    public double selfLat = 0.0;
    public double selfLon = 0.0;
    public volatile boolean finished = false;

    /**
     * Index to the server's upload URL.
     */
    public HashMap<Integer, String> getHostNames() {
        return mapKey;
    }

    /**
     * Index to [lat, lon, name, country, cc, sponsor, host].
     */
    public HashMap<Integer, List<String>> getHostLocations() {
        return mapValue;
    }

    public double getLatitude() {
        return selfLat;
    }

    public double getLongitude() {
        return selfLon;
    }

    public boolean isReady() {
        return finished;
    }

    @Override
    public void run() {
        try {
            // Only the first client element is read. If there is none, item(0) is null and
            // getAttribute throws, and a non-numeric lat or lon makes parseDouble throw; either
            // way the catch ends the run without setting ready.
            Element client = (Element) fetch(configUrl).getElementsByTagName("client").item(0);
            selfLat = Double.parseDouble(client.getAttribute("lat"));
            selfLon = Double.parseDouble(client.getAttribute("lon"));

            NodeList servers = fetch(serverListUrl).getElementsByTagName("server");
            for (int i = 0; i < servers.getLength(); i++) {
                Element server = (Element) servers.item(i);
                // An attribute missing from a server element is stored as the empty string that
                // DOM getAttribute returns, so incomplete entries still get an index.
                mapKey.put(i, server.getAttribute("url"));
                mapValue.put(i, Arrays.asList(server.getAttribute("lat"), server.getAttribute("lon"),
                        server.getAttribute("name"), server.getAttribute("country"), server.getAttribute("cc"),
                        server.getAttribute("sponsor"), server.getAttribute("host")));
            }
            // Written only after both maps are full, so a reader that sees true never sees a
            // partial list.
            finished = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the whole response into a DOM document. Try-with-resources closes the stream even
     * when parsing throws, and network or XML errors propagate to run's catch.
     */
    public final Document fetch(String url) throws Exception {
        try (InputStream inputStream = new URL(url).openStream()) {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inputStream);
        }
    }
}
