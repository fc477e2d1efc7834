/*
 * Starts the system ping and reads its output line by line as it arrives. Each line containing
 * time= is one round trip: it updates currentPing at once and is added to a running sum. After the
 * process exits, avgPing is set only if at least one reply was counted.
 */
package app.speedtest;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Runs the system ping count times against the host and reads each round trip in ms; finished is
 * set even when an exception occurs.
 */
public class PingThread extends Thread {
    public String host;
    public int count;
    public double currentPing = 0;
    public double avgPing = 0;
    public boolean finished = false;

    public PingThread(String host, int count) {
        this.host = host;
        this.count = count;
    }

    /**
     * The latest round trip, in ms.
     */
    public double getCurrentPing() {
        return currentPing;
    }

    /**
     * The mean of the round trips, in ms; 0 when none came back.
     */
    public double getPing() {
        return avgPing;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void run() {
        try {
            // -c makes ping stop after count probes, so the output reaches end of stream and the
            // read loop ends. The host is passed as a separate argument, not through a shell.
            Process process = new ProcessBuilder("ping", "-c", String.valueOf(count), host).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            double total = 0;
            int replies = 0;
            String line;
            // Each reply line ends in "time=0.045 ms".
            while ((line = reader.readLine()) != null) {
                int at = line.indexOf("time=");
                if (at >= 0) {
                    // Parses the text after time= up to the first space. Lines without time=, such
                    // as the header and the summary, are skipped.
                    currentPing = Double.parseDouble(line.substring(at + 5).split(" ")[0]);
                    total += currentPing;
                    replies++;
                }
            }
            // Waits for exit after output ends. The exit code is not checked, so an unreachable
            // host just leaves replies at 0 and avgPing at 0.
            process.waitFor();
            if (replies > 0) {
                avgPing = total / replies;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finished = true;
    }
}
