/*
 * Measures upload speed. run starts four UploadThread workers that post data to one URL and add
 * their progress to the static counter transferredKb. It then waits until all four stop and
 * computes the average speed into speed and sets finished. Callers can poll getCurrentSpeed and
 * isFinished while the test runs, then read getRoundedSpeed. The counter is static, so it is
 * shared by every instance.
 */
package app.speedtest;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SpeedTestThread extends Thread {
    public long startTime;
    public String url = "";

    public SpeedTestThread(String url) {
        this.url = url;
    }

    public double totalSeconds = 0;
    public boolean finished = false;
    public double elapsedSeconds = 0;
    public double speed = 0;

    public double getRoundedSpeed(){
        return round(speed, 2);
    }
    /**
     * The result is kilobytes divided by 1000, times 8, divided by seconds: 600 KB after 4 s gives
     * 0.6 × 8 / 4 = 1.2, roughly megabits per second. This also updates elapsedSeconds.
     */
    public double getCurrentSpeed(){
        double speed = 0;
        if(transferredKb >= 0){
            elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000.00;
            speed = round(((transferredKb / 1000.0) * 8.0 / (elapsedSeconds)), 2);
        }

        return speed;
    }

    public boolean isFinished(){
        return finished;
    }

    /**
     * new BigDecimal throws on NaN or infinity, and the catch turns that into 0. A zero-time
     * division therefore rounds to 0; otherwise 2.3456 with precision 2 gives 2.35.
     */
    public final double round(double value, int precision) {
        if (precision < 0)
            throw new IllegalArgumentException();
        BigDecimal bd;
        try {
            bd = new BigDecimal(value);
        } catch (Exception e) {
            return 0;
        }
        bd = bd.setScale(precision, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }
    public static int transferredKb;


    @Override
    public void run() {
        try {
            URL uploadUrl = new URL(url);
            transferredKb = 0;
            startTime = System.currentTimeMillis();
            ExecutorService executorService = Executors.newFixedThreadPool(4);
            for (int i = 0; i < 4; i++) {
                executorService.execute(new UploadThread(uploadUrl));
            }
            // shutdown accepts no new tasks; polling every 100 ms then waits for the four uploads
            // to end, and interrupts are ignored.
            executorService.shutdown();
            while (!executorService.isTerminated()) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                }
            }
            totalSeconds = (System.currentTimeMillis() - startTime) / 1000.00;
            // Four workers with 20 posts each add 20 × 4 × 150 = 12000 KB; over 8 s that gives 12
            // × 8 / 8 = 12.
            speed = (transferredKb / 1000.0) * 8.0 / (totalSeconds);

        }catch (Exception e){
            e.printStackTrace();
        }
        // This sits outside the try, so finished is set even when the URL is invalid or the test
        // throws.
        finished = true;
    }
}
