/*
 * Repeatedly POSTs a 150 KiB buffer over HTTPS to one URL, opening a new connection for each post.
 * After each server response it adds 150 to the shared SpeedTestThread.transferredKb. It stops
 * after the first post that ends 8 s or more after the thread began. Any exception ends the loop,
 * and the stack trace is printed.
 */
package app.speedtest;

import java.io.DataOutputStream;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

public class UploadThread extends Thread {
    public URL url;
    public UploadThread(URL url){
        this.url = url;
    }

    @Override
    public void run() {
        byte[] buffer = new byte[150 * 1024];
        long startTime = System.currentTimeMillis();
        try {
            while (true) {
                HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Connection", "Keep-Alive");
                connection.setSSLSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
                // The verifier passes each check to the platform's default hostname verifier.
                connection.setHostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                });
                connection.connect();

                DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
                outputStream.write(buffer, 0, 150 * 1024);
                outputStream.flush();
                // Reading the response code waits for the server, so a post is counted only after
                // its whole body has been sent and answered.
                connection.getResponseCode();
                // The four workers update the same static counter, so the increment is locked on
                // the SpeedTestThread class.
                synchronized (SpeedTestThread.class) {
                    // (150 × 1024) / 1024.0 is 150.0, so each post adds 150.
                    SpeedTestThread.transferredKb += (int) ((150 * 1024) / 1024.0);
                }
                outputStream.close();
                connection.disconnect();
                double timeTaken = ((System.currentTimeMillis() - startTime) / 1000.0);
                // Time is checked only after a post completes, so the last post may run past the 8
                // s mark.
                if (timeTaken >= 8)
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
