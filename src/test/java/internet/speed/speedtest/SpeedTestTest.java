/*
 * Runs the full speed test from MainActivity's START button against the local server and checks
 * the ping, speed and location texts, the graphs and the gauge. It also covers the host-list
 * failure path and the handler and measuring threads on their own. runSpeedTest is the shared
 * driver: it presses START, expects TESTING, and waits until the button is enabled and reads START
 * again. The handler and thread tests call run() directly, so their work finishes on the test
 * thread before the asserts.
 */
package internet.speed.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.SpeedTestHostsHandler;
import app.speedtest.DownloadThread;
import app.speedtest.PingThread;
import app.speedtest.SpeedTestThread;
import internet.speed.speedtest.view.CompassView;
import speedtestserver.SpeedTestServer;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestTest {

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Presses START and waits, running the main looper, until the button can be pressed again. */
    private static MainActivity runSpeedTest(long maxMillis) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View start = activity.findViewById(R.id.ToggleButton);
        start.performClick();
        assertEquals("TESTING", text(activity, R.id.btnText));
        // Sleeps real time for the measuring work and idles the looper for the screen updates, in
        // 100 ms steps up to maxMillis; the asserts after the loop fail if the button never came
        // back.
        for (long waited = 0; !start.isEnabled() && waited < maxMillis; waited += 100) {
            Thread.sleep(100);
            AppHost.idle(100);
        }
        assertTrue(start.isEnabled());
        assertFalse(start.isSelected());
        assertEquals("START", text(activity, R.id.btnText));
        return activity;
    }

    @Test
    public void startMeasuresAgainstTheNearestServer() throws Exception {
        MainActivity activity = runSpeedTest(60_000);

        // The chosen host is Versailles, whose entry lists 48.8049, 2.1204, close to the reported
        // position of 48.8566, 2.3522.
        assertEquals("Host Location: Versailles", text(activity, R.id.location));
        assertNotEquals("0 ms", text(activity, R.id.pingText));
        // The " Mbps" suffix is stripped so the number parses; any other format would make
        // parseDouble throw.
        assertTrue(Double.parseDouble(text(activity, R.id.downloadSpeedText).replace(" Mbps", "")) > 0);
        assertTrue(Double.parseDouble(text(activity, R.id.uploadSpeedText).replace(" Mbps", "")) > 0);
        // Each of the three graph layouts must have received chart views during the run.
        for (int graph : new int[]{R.id.pingLayout, R.id.downloadLayout, R.id.uploadLayout}) {
            assertTrue(((ViewGroup) activity.findViewById(graph)).getChildCount() > 0);
        }
        assertTrue(((CompassView) activity.findViewById(R.id.compass_servant)).pointerDecibel > 0);
    }

    @Test
    public void withoutHostListStartGivesUpAfterAMinute() throws Exception {
        // With the config page missing there is no host list, and the run must still end inside
        // the 70 s budget with the no-connection toast.
        SpeedTestHostsHandler.configUrl = SpeedTestServer.BASE + "/missing.php";

        runSpeedTest(70_000);

        assertEquals("No Connection...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hostsHandlerReadsPositionAndServers() {
        SpeedTestHostsHandler handler = new SpeedTestHostsHandler();
        // Called inline, so position and hosts are loaded or have failed before the asserts.
        handler.run();

        assertTrue(handler.isReady());
        // The tiny delta means the coordinates are read exactly as served.
        assertEquals(48.8566, handler.getLatitude(), 1e-9);
        assertEquals(2.3522, handler.getLongitude(), 1e-9);
        assertEquals(3, handler.getHostNames().size());
        // Index 1 of both lists describes the same server: its upload URL, and its location fields
        // ending with the host and port.
        assertEquals("http://localhost:8080/speedtest/upload.php", handler.getHostNames().get(1));
        assertEquals(Arrays.asList("48.8049", "2.1204", "Versailles", "France", "FR", "Chateau Net", "localhost:8080"),
                handler.getHostLocations().get(1));
    }

    @Test
    public void hostsHandlerStaysNotReadyWhenTheServerListFails() {
        // Only the server list is pointed at a missing page, and that alone keeps the handler from
        // becoming ready.
        SpeedTestHostsHandler.serverListUrl = SpeedTestServer.BASE + "/missing.php";
        SpeedTestHostsHandler handler = new SpeedTestHostsHandler();
        handler.run();

        assertFalse(handler.isReady());
    }

    @Test
    public void measuringThreadsFinishWithZeroWhenTheServerCannotBeReached() {
        // A name under .invalid never resolves, and the localhost targets are expected to refuse,
        // so every thread has to finish with zero results instead of throwing.
        PingThread ping = new PingThread("unreachable.invalid", 1);
        SpeedTestThread download = new DownloadThread("https://localhost:1/");
        // Upload is measured by the base SpeedTestThread, while download uses its DownloadThread
        // subclass.
        SpeedTestThread upload = new SpeedTestThread("https://localhost:1/upload.php");
        ping.run();
        download.run();
        upload.run();

        assertTrue(ping.isFinished() && download.isFinished() && upload.isFinished());
        // A delta of 0 demands exactly zero, not merely a small value.
        assertEquals(0, ping.getPing(), 0);
        assertEquals(0, download.getRoundedSpeed(), 0);
        assertEquals(0, upload.getRoundedSpeed(), 0);
    }
}
