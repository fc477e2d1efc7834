/*
 * Reads the files in array order, smallest first, in 8 KB chunks and updates transferredKb after
 * every chunk, so another thread can watch the count grow. Once 8 seconds have passed it stops
 * mid-file. It then sets totalSeconds and speed, and sets finished whether or not the run
 * succeeded.
 */
package app.speedtest;

import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Downloads the speed-test files under the base URL for up to 8 seconds, counting what arrives in
 * the shared SpeedTestThread.transferredKb, so the speed is worked out as for uploads.
 */
public class DownloadThread extends SpeedTestThread {

    /**
     * The files that a speed-test server holds under its download base.
     */
    public static String[] fileNames = {"random350x350.jpg", "random500x500.jpg", "random750x750.jpg",
            "random1000x1000.jpg", "random1500x1500.jpg", "random2000x2000.jpg", "random2500x2500.jpg",
            "random3000x3000.jpg", "random3500x3500.jpg", "random4000x4000.jpg"};

    public DownloadThread(String url) {
        super(url);
    }

    @Override
    public void run() {
        try {
            // Starts from zero for this run. The running total is kept in bytes, so reads smaller
            // than a kilobyte are not lost to integer division.
            transferredKb = 0;
            long transferredBytes = 0;
            byte[] buffer = new byte[8192];
            startTime = System.currentTimeMillis();
            // The label lets the time check leave both the read loop and the file loop at once,
            // skipping the remaining files.
            files:
            for (String fileName : fileNames) {
                HttpsURLConnection connection = (HttpsURLConnection) new URL(url + fileName).openConnection();
                try (InputStream inputStream = connection.getInputStream()) {
                    int read;
                    while ((read = inputStream.read(buffer)) != -1) {
                        transferredBytes += read;
                        transferredKb = (int) (transferredBytes / 1024);
                        // The time is checked after every chunk, so a run overshoots 8 s by at
                        // most one read.
                        if (System.currentTimeMillis() - startTime >= 8000) {
                            break files;
                        }
                    }
                }
                connection.disconnect();
            }
            totalSeconds = (System.currentTimeMillis() - startTime) / 1000.00;
            // Counts 1000 kB as a megabyte and multiplies by 8 for bits: 5000 kB over 8.0 s gives
            // 5 * 8 / 8 = 5.0.
            speed = (transferredKb / 1000.0) * 8.0 / (totalSeconds);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sits outside the try, so finished is set even when a connection or read throws,
        // with speed left as it was.
        finished = true;
    }
}
