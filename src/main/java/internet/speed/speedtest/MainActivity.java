/*
 * Runs the app's one-screen internet speed test and hosts its ads. Pressing the start button
 * launches a worker thread. The worker waits for SpeedTestHostsHandler to become ready, picks the
 * nearest host, then runs PingThread, DownloadThread and SpeedTestThread strictly one after
 * another. It polls each running test and posts text, charts and gauge values to the UI thread
 * through runOnUiThread. The gauge is driven indirectly: the worker stores the latest speed in
 * netSpeedData, and when CompassView calls startTension, a background HandlerThread relays a
 * message back to the main thread, which pushes that value into the view. Around this,
 * interstitial, banner and rewarded ads are loaded in lifecycle methods and shown at the end of a
 * test, on exit, or from the luck and game icons.
 */
package internet.speed.speedtest;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.victor.loading.rotate.RotateLoading;

import app.ads.MainThread;
import app.SpeedTestHostsHandler;
import app.ads.AdConfig;
import app.ads.BannerAdDialog;
import app.ads.LoadingDialog;
import app.ads.UserPrefs;
import app.ads.dialog.RewardedAdDialog;
import app.speedtest.DownloadThread;
import app.speedtest.PingThread;
import app.speedtest.SpeedTestThread;

import internet.speed.speedtest.base.DropView;
import internet.speed.speedtest.view.CompassView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * The activity also serves as the CompassView listener, through startTension, and as the exit
 * dialog's OK listener, through onOkClicked, so both callbacks arrive here.
 */
public class MainActivity extends AppCompatActivity implements CompassView.ServantListener, BannerAdDialog.OkClickListener {

    /**
     * Hosts whose location entry has a field 5 found in this set are skipped when the nearest
     * server is chosen. It is created empty in onCreate and kept across runs.
     */
    public HashSet<String> tempBlackList;
    public String TAG = "tag";
    /**
     * Fetches the host list and the device's own coordinates in the background. A fresh one is
     * started in onCreate and in every onResume. The click handler also creates one when a
     * timed-out run has set this field to null.
     */
    public SpeedTestHostsHandler speedTestHostsHandler = null;
    public CompassView compass_servant;
    /**
     * Last gauge angle. It is static and shared between the worker thread, which writes it after
     * each posted sample, and the UI runnables, which read it as an animation's start angle.
     */
    public static int lastPosition;
    /**
     * Latest speed handed to CompassView by doWithMainUI. It is written on the UI thread by the
     * test runnables: live download and upload values, and finally the rounded upload speed.
     */
    public float netSpeedData;
    private RotateLoading rotateLoading;
    /**
     * Message code that startTension sends and that the HandlerThread's handleMessage matches.
     * Both sides read this same field, so they always agree.
     */
    private static int MESSAGE = 0x110;
    private String mHtName = "compass_servant";
    /**
     * Bound to the thread that calls initHandlerThread, which is the main thread when called from
     * onCreate and onResume, so runnables posted to it may touch views.
     */
    private Handler mUIHandler;
    /**
     * Handler on mHandlerThread's looper. It receives MESSAGE and forwards the gauge update back
     * through mUIHandler.
     */
    private Handler mThreadHandler;
    private HandlerThread mHandlerThread;
    /**
     * Target gauge angle from getPositionByRate. The worker sets it before posting each live
     * download or upload sample.
     */
    public static int position;
    private View startButton;
    private TextView btnText;
    private TextView locationText;
    private ImageView iconGame;

    /**
     * Interstitial shown after a finished test. The failure callback sets it to null, and that is
     * what makes the start button request a new one.
     */
    private MoPubInterstitial mInterstitial;

    /**
     * True between onResume and onPause. The result interstitial is shown only while this holds,
     * so it never appears over another screen.
     */
    private boolean isActivityVisible;
    private BannerAdDialog exitDialog;
    private InterstitialAd exitInterstitialAd;
    private InterstitialAd resultInterstitialAd;
    private RelativeLayout mFeelluckContainer;
    private View mADView;
    private ImageView luckIcon;
    /**
     * Set while the luck overlay is on screen. The ad load callback and the 4500 ms timer in
     * luckIconClick both check it before acting.
     */
    private boolean isLuckViewVisible;
    /**
     * Set when the luck interstitial was actually shown, so the timer can tell a successful show
     * from a load that never finished.
     */
    private boolean isLuckAdShowed;
    private InterstitialAd mInterstitialAd;
    private FrameLayout adContainerView;
    private AdView adView;
    private MoPubView moPubView;

    /**
     * Ad unit used only by loadBanner for the Google adaptive banner.
     */
    private static final String AD_UNIT_ID = AdConfig.appOpenAdUnitId;


    /**
     * Setup order in onCreate: the result interstitial is requested first so it can be ready by
     * the end of the first test; the ad containers, gauge and listeners are wired next; host
     * loading starts last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        loadMopubResultInterstitialAd();

        // The first-use flag is read before the next line clears it, so the rewarded dialog never
        // appears on the very first launch, only on later ones and only when ads are enabled.
        if(AdConfig.shouldShowAds(this) && !UserPrefs.getInstance(this).isFirstUserApp()){
            new RewardedAdDialog(this).show();
        }
        UserPrefs.getInstance(this).setFirstUserApp(false);
        initHandlerThread();
        adContainerView = findViewById(R.id.ad_view_container);
        if(AdConfig.shouldShowAds(this)){
            // If the ad SDK is not yet initialized, the banner load is retried once after 1000 ms
            // on the main thread, without checking the SDK again.
            if(MoPub.isSdkInitialized()){
                loadMopubBanner();
            } else {
                MainThread.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadMopubBanner();
                    }
                }, 1000);
            }

        }
        compass_servant = findViewById(R.id.compass_servant);
        // The gauge starts at zero until a test supplies speeds.
        compass_servant.setPointerDecibel(0);
        rotateLoading = findViewById(R.id.rotateloading);
        // The spinner keeps animating from here on; a run only switches its visibility.
        rotateLoading.start();
        btnText = findViewById(R.id.btnText);
        locationText = findViewById(R.id.location);
        iconGame = findViewById(R.id.icon_game);
        iconGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRewardedAdDialog();
            }
        });
        mFeelluckContainer = findViewById(R.id.feelluck_container);
        mADView = findViewById(R.id.admob_fl);
        luckIcon = findViewById(R.id.luckbtn);
        luckIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                luckIconClick();
            }
        });
        // The exit dialog is built once and reused by onBackPressed. The exit interstitial is
        // requested now so that it can be ready when the user leaves.
        exitDialog = new BannerAdDialog(this);
        loadExitInterstitialAd();

        startButton = findViewById(R.id.ToggleButton);
        // The pattern "#.##" prints at most two decimals and drops trailing zeros: 12.5 prints as
        // "12.5" and 3.0 prints as "3". Every result text in a run uses it.
        final DecimalFormat dec = new DecimalFormat("#.##");
        tempBlackList = new HashSet<String>();
        // Host loading starts here so the list may be ready before the first click. The onResume
        // that follows onCreate replaces this handler with another fresh one.
        speedTestHostsHandler = new SpeedTestHostsHandler();
        speedTestHostsHandler.start();

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new interstitial is requested only after a failed load, which left the field
                // null; a loaded or still-pending ad is kept.
                if(mInterstitial == null){
                    loadMopubResultInterstitialAd();
                }
                // The button stays disabled for the whole run. It is enabled again either on a
                // host timeout or 1.5 s after all three tests finish, so a second worker cannot
                // start while one runs.
                startButton.setEnabled(false);
                startButton.setSelected(true);
                rotateLoading.setVisibility(View.VISIBLE);

                btnText.setText("TESTING");
                locationText.setVisibility(View.VISIBLE);
                // A timed-out run leaves the handler null, so a new one is created here and the
                // worker can wait for it again.
                if (speedTestHostsHandler == null) {
                    speedTestHostsHandler = new SpeedTestHostsHandler();
                    speedTestHostsHandler.start();
                }

                //I use a thread which will handle all the test
                new Thread(new Runnable() {
                    /**
                     * 指针偏转动画
                     */
                    public RotateAnimation rotation;
                    // These views are looked up once, when the runnable is constructed inside the
                    // click handler on the UI thread; the worker only changes them through
                    // runOnUiThread.
                    public TextView pingText = findViewById(R.id.pingText);
                    public TextView downloadText = findViewById(R.id.downloadSpeedText);
                    public TextView uploadText = findViewById(R.id.uploadSpeedText);

                    @Override
                    public void run() {

                        // Everything in run() executes on the worker thread, which is why every
                        // view change below is wrapped in runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                locationText.setText("Selecting best server based on ping...");
                            }
                        });

                        // Wait budget: 600 checks with a 100 ms sleep each give about 60 s before
                        // giving up. An interrupted sleep is ignored and still counts as one
                        // check.
                        int timeCount = 600; //1min
                        while (!speedTestHostsHandler.isReady()) {
                            timeCount--;
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                // Ignore
                            }
                            // On timeout the UI goes back to START, a toast reports it, and the
                            // handler is dropped so the next click builds a new one. The worker
                            // then ends without running any test.
                            if (timeCount <= 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getApplicationContext(), "No Connection...", Toast.LENGTH_LONG).show();
                                        startButton.setEnabled(true);
                                        startButton.setSelected(false);
                                        rotateLoading.setVisibility(View.GONE);
                                        btnText.setText("START");
                                    }
                                });
                                speedTestHostsHandler = null;
                                return;
                            }
                        }

                        // Nearest-host search: every host that is not blacklisted is compared by
                        // straight-line distance in meters from the device's coordinates
                        // (Location.distanceTo), and the smallest distance wins. Location fields
                        // used: 0 is latitude, 1 is longitude, 2 is the displayed location, 5 is
                        // the blacklist key and 6 is the ping address.
                        HashMap<Integer, String> mapKey = speedTestHostsHandler.getHostNames();
                        HashMap<Integer, List<String>> mapValue = speedTestHostsHandler.getHostLocations();
                        double selfLat = speedTestHostsHandler.getLatitude();
                        double selfLon = speedTestHostsHandler.getLongitude();
                        // tmp starts at a large fixed value so that the first reachable host
                        // replaces it. If every host is blacklisted or none is nearer,
                        // findServerIndex stays 0 and dist stays 0.0.
                        double tmp = 19349458;
                        double dist = 0.0;
                        int findServerIndex = 0;
                        for (int index : mapKey.keySet()) {
                            if (tempBlackList.contains(mapValue.get(index).get(5))) {
                                continue;
                            }

                            Location source = new Location("Source");
                            source.setLatitude(selfLat);
                            source.setLongitude(selfLon);

                            List<String> ls = mapValue.get(index);
                            Location dest = new Location("Dest");
                            dest.setLatitude(Double.parseDouble(ls.get(0)));
                            dest.setLongitude(Double.parseDouble(ls.get(1)));
                            double distance = source.distanceTo(dest);
                            // The strict comparison keeps the first host seen when distances tie,
                            // in the HashMap's iteration order.
                            if (tmp > distance) {
                                tmp = distance;
                                dist = tmp;
                                findServerIndex = index;
                            }

                        }

                        // The scheme is changed to https here, so both the upload URL and the
                        // download base derived from HostName use it.
                        String HostName = mapKey.get(findServerIndex).replace("http://", "https://");
                        final List<String> HostList = mapValue.get(findServerIndex);
                        // Ends the run with a message when no location list exists for the chosen
                        // index.
                        if (HostList == null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    locationText.setText("There was a problem in getting Host Location. Try again later.");
                                }
                            });
                            return;
                        }

                        final double distance = dist;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DecimalFormat dec = new DecimalFormat("#.##");
                                // Only field 2 of the chosen host's location list reaches the
                                // screen, because the format string has a single %s.
                                locationText.setText(String.format("Host Location: %s", HostList.get(2), dec.format(distance / 1000)));
                            }
                        });

                        //***********************************PING******************************************************

                        //i get the layout where the graph of ping will appear
                        final LinearLayout pingLayout = findViewById(R.id.pingLayout);

                        //here I set-up the series and the renderer for ping
                        final XYSeriesRenderer pingSeriesRenderer = new XYSeriesRenderer();
                        // Each of the three charts gets a filled line with labels, zoom and legend
                        // turned off and transparent margins. These renderer objects are built
                        // once per run and reused by every redraw during that run.
                        XYSeriesRenderer.FillOutsideLine pingFill = new XYSeriesRenderer.FillOutsideLine(XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ALL);
                        pingFill.setColor(Color.parseColor("#42594f"));
                        pingSeriesRenderer.addFillOutsideLine(pingFill);
                        pingSeriesRenderer.setDisplayChartValues(false);
                        pingSeriesRenderer.setShowLegendItem(false);
                        pingSeriesRenderer.setColor(Color.parseColor("#0042594f"));
                        pingSeriesRenderer.setLineWidth(5.0f);

                        XYMultipleSeriesRenderer pingRenderer = new XYMultipleSeriesRenderer();
                        pingRenderer.setXLabels(0);
                        pingRenderer.setYLabels(0);

                        pingRenderer.setZoomEnabled(false);

                        pingRenderer.setXAxisColor(Color.parseColor("#0042594f"));
                        pingRenderer.setYAxisColor(Color.parseColor("#0042594f"));

                        // The ping chart can be panned on both axes, while the download and upload
                        // charts cannot.
                        pingRenderer.setPanEnabled(true, true);

                        pingRenderer.setZoomButtonsVisible(false);
                        pingRenderer.setMarginsColor(Color.argb(0, 255, 0, 0));
                        pingRenderer.addSeriesRenderer(pingSeriesRenderer);


                        //**********************************************DOWNLOAD*******************************************************
                        //here I set-up the renderer for download speed
                        final LinearLayout downloadLayout = findViewById(R.id.downloadLayout);
                        final XYSeriesRenderer downloadSeriesRenderer = new XYSeriesRenderer();
                        XYSeriesRenderer.FillOutsideLine downloadFill = new XYSeriesRenderer.FillOutsideLine(XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ALL);
                        downloadFill.setColor(Color.parseColor("#42594f"));
                        downloadSeriesRenderer.addFillOutsideLine(downloadFill);
                        downloadSeriesRenderer.setDisplayChartValues(false);
                        downloadSeriesRenderer.setColor(Color.parseColor("#0042594f"));
                        downloadSeriesRenderer.setShowLegendItem(false);
                        downloadSeriesRenderer.setLineWidth(5.0f);

                        XYMultipleSeriesRenderer downloadRenderer = new XYMultipleSeriesRenderer();
                        downloadRenderer.setXLabels(0);
                        downloadRenderer.setYLabels(0);

                        downloadRenderer.setZoomEnabled(false);
                        downloadRenderer.setXAxisColor(Color.parseColor("#0042594f"));
                        downloadRenderer.setYAxisColor(Color.parseColor("#0042594f"));

                        downloadRenderer.setPanEnabled(false, false);
                        downloadRenderer.setZoomButtonsVisible(false);

                        downloadRenderer.setMarginsColor(Color.argb(0, 255, 0, 0));
                        downloadRenderer.addSeriesRenderer(downloadSeriesRenderer);


//**************************************************UPLOAD**************************************************************
                        final LinearLayout uploadLayout = findViewById(R.id.uploadLayout);
                        final XYSeriesRenderer uploadSeriesRenderer = new XYSeriesRenderer();
                        XYSeriesRenderer.FillOutsideLine uploadFill = new XYSeriesRenderer.FillOutsideLine(XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ALL);
                        uploadFill.setColor(Color.parseColor("#4d5a6a"));
                        uploadSeriesRenderer.addFillOutsideLine(uploadFill);
                        uploadSeriesRenderer.setDisplayChartValues(false);
                        uploadSeriesRenderer.setColor(Color.parseColor("#4d5a6a"));
                        uploadSeriesRenderer.setShowLegendItem(false);
                        uploadSeriesRenderer.setLineWidth(5.0f);

                        XYMultipleSeriesRenderer uploadRenderer = new XYMultipleSeriesRenderer();
                        uploadRenderer.setXLabels(0);
                        uploadRenderer.setYLabels(0);

                        uploadRenderer.setZoomEnabled(false);
                        uploadRenderer.setXAxisColor(Color.parseColor("#647488"));
                        uploadRenderer.setYAxisColor(Color.parseColor("#2F3C4C"));

                        uploadRenderer.setPanEnabled(false, false);
                        uploadRenderer.setZoomButtonsVisible(false);

                        uploadRenderer.setMarginsColor(Color.argb(0, 255, 0, 0));
                        uploadRenderer.addSeriesRenderer(uploadSeriesRenderer);
                        //**********************************************************************************************************************

                        // reset the results and graphs of a previous run
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clears the values and charts left from the previous run before
                                // the new samples arrive.
                                pingText.setText("0 ms");
                                pingLayout.removeAllViews();
                                downloadText.setText("0 Mbps");
                                downloadLayout.removeAllViews();
                                uploadText.setText("0 Mbps");
                                uploadLayout.removeAllViews();
                            }
                        });


                        //this part is all about the single threads that will work on a different thread from the graphical one.
                        //here i set-up the single thread and i make sure each one will run only once.
                        final List<Double> pingRates = new ArrayList<Double>();
                        // The worker appends one sample per loop pass while a test runs. The UI
                        // runnables copy the list before drawing, because the worker keeps adding
                        // to it.
                        final List<Double> downloadRates = new ArrayList<Double>();
                        final List<Double> uploadRates = new ArrayList<Double>();

                        // Each test thread is started once, guarded by its started flag. The
                        // finished flags are copied from the threads only at the end of each pass,
                        // so a result branch sees a test as finished one pass after the thread
                        // ends.
                        Boolean pingTestStarted = false;
                        Boolean pingTestFinished = false;
                        Boolean downloadTestStarted = false;
                        Boolean downloadTestFinished = false;
                        Boolean uploadTestStarted = false;
                        Boolean uploadTestFinished = false;

                        //defining thread for ping test and renderer of ping test


                        PingThread pingThreadTest = new PingThread(HostList.get(6).replace(":8080", ""), 3);
                        // PingThread targets field 6 with ":8080" removed and receives 3. The
                        // download base is HostName with its last path segment removed: a URL
                        // ending in "/speedtest/upload.php" becomes one ending in "/speedtest/".
                        // Every occurrence of that segment text is removed. Upload uses the full
                        // HostName.
                        DownloadThread downloadThreadTest = new DownloadThread(HostName.replace(HostName.split("/")[HostName.split("/").length - 1], ""));
                        SpeedTestThread uploadThreadTest = new SpeedTestThread(HostName);
                        // Polling loop: each pass starts at most one new test, posts progress or
                        // final values, refreshes the finished flags, then sleeps.
                        while (true) {


                            // The tests run in a chain: download starts only after ping's finished
                            // flag is set, and upload only after download's, so two tests never
                            // run at the same time.
                            if (!pingTestStarted) {
                                pingThreadTest.start();
                                pingTestStarted = true;
                            }
                            //here I wait for the ping to finish before starting the download part
                            if (pingTestFinished && !downloadTestStarted) {
                                downloadThreadTest.start();
                                downloadTestStarted = true;
                            }

                            //here i wait for the dowload speed part to finish before starting the upload speed.
                            if (downloadTestFinished && !uploadTestStarted) {
                                uploadThreadTest.start();
                                uploadTestStarted = true;
                            }

                            //now i check if the ping part is fnished, if so i produce the graph right away
                            //otherwise i add the current ping into pingRates array list,
                            // reset the renderer and update the view
                            if (pingTestFinished) {
                                // After ping finishes, its final value is posted again on every
                                // later pass. A result of 0 counts as failure and is only logged,
                                // which leaves the last live value on screen.
                                if (pingThreadTest.getPing() == 0) {
                                    System.out.println("Ping error...");
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            pingText.setText(dec.format(pingThreadTest.getPing()) + " ms");
                                        }

                                    });
                                }
                            } else {
                                // While ping runs, the current value is recorded, shown, and the
                                // chart is rebuilt from all samples so far.
                                pingRates.add(pingThreadTest.getCurrentPing());

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        pingText.setText(dec.format(pingThreadTest.getCurrentPing()) + " ms");


                                    }

                                });

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        final XYSeries pingSeries = new XYSeries("");

                                        pingSeries.setTitle("");
                                        // The copy gives this UI-thread loop a snapshot of the
                                        // list. The x value is the sample index, starting at 0.
                                        List<Double> values = new ArrayList<Double>(pingRates);
                                        int p = 0;
                                        for (Double value : values) {
                                            pingSeries.add(p, value);
                                            p++;
                                        }

                                        XYMultipleSeriesDataset pingDataset = new XYMultipleSeriesDataset();
                                        pingDataset.addSeries(pingSeries);

                                        GraphicalView pingGraph = ChartFactory.getLineChartView(getBaseContext(), pingDataset, pingRenderer);
                                        // Each pass inserts a new chart at index 0 of the layout.
                                        // The layout is cleared only at the start of a run.
                                        pingLayout.addView(pingGraph, 0);
                                    }

                                });


                            }


                            //download part: same story as ping part, i check if it's finished
                            //if so i update the graph, otherwise i calculate the new position for the gauge
                            //load it in download rates and update the view
                            if (pingTestFinished) {
                                // The download branch is reached only after ping finished. Once
                                // download finishes, its rounded speed is posted on every pass,
                                // and 0 is logged as a failure.
                                if (downloadTestFinished) {
                                    if (downloadThreadTest.getRoundedSpeed() == 0) {
                                        System.out.println("Download error...");
                                    } else {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                downloadText.setText(dec.format(downloadThreadTest.getRoundedSpeed()) + " Mbps");

                                            }

                                        });
                                    }

                                } else {
                                    // For a live download sample, the speed is recorded and turned
                                    // into a gauge angle. For example, 20 Mbps gives 90 + 10 × 3 =
                                    // 120.
                                    double currentSpeed = downloadThreadTest.getCurrentSpeed();
                                    downloadRates.add(currentSpeed);

                                    position = getPositionByRate(currentSpeed);

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            rotation = new RotateAnimation(lastPosition, position, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                                            rotation.setInterpolator(new LinearInterpolator());
                                            rotation.setDuration(100);

                                            // netSpeedData is read from the thread again when this
                                            // runnable runs. Registering the activity as listener
                                            // lets CompassView call startTension, which relays
                                            // netSpeedData to the gauge.
                                            netSpeedData = (float) downloadThreadTest.getCurrentSpeed();
                                            compass_servant.setPointerDecibel(2);
                                            compass_servant.setServantListener(MainActivity.this);

                                            downloadText.setText(dec.format(downloadThreadTest.getCurrentSpeed()) + " Mbps");
                                            Log.d(TAG, dec.format(downloadThreadTest.getCurrentSpeed()) + " Mbps");
                                        }
                                    });


                                    lastPosition = position;

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            final XYSeries downloadSeries = new XYSeries("");

                                            downloadSeries.setTitle("");

                                            List<Double> values = new ArrayList<Double>(downloadRates);
                                            int p = 0;
                                            for (Double value : values) {


                                                downloadSeries.add(p, value);
                                                p++;
                                            }

                                            XYMultipleSeriesDataset downloadDataset = new XYMultipleSeriesDataset();
                                            downloadDataset.addSeries(downloadSeries);

                                            GraphicalView downloadGraph = ChartFactory.getLineChartView(getBaseContext(), downloadDataset, downloadRenderer);
                                            downloadLayout.addView(downloadGraph, 0);

                                        }

                                    });


                                }

                            }


                            //upload test part: same as the others, the first value of the graph is drawn as 0
                            if (downloadTestFinished) {

                                // The final rounded upload speed is also stored in netSpeedData,
                                // so the gauge's last relayed value is the upload result.
                                if (uploadTestFinished) {


                                    if (uploadThreadTest.getRoundedSpeed() == 0) {
                                        System.out.println("Upload error...");
                                    } else {

                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {


                                                uploadText.setText(dec.format(uploadThreadTest.getRoundedSpeed()) + " Mbps");
                                                netSpeedData = (float) uploadThreadTest.getRoundedSpeed();
                                                compass_servant.setServantListener(MainActivity.this);

                                            }


                                        });
                                    }

                                } else {

                                    // A live upload sample is handled like a download sample:
                                    // recorded, mapped to an angle and shown, but without the
                                    // setPointerDecibel call.
                                    double currentSpeed = uploadThreadTest.getCurrentSpeed();

                                    uploadRates.add(currentSpeed);

                                    position = getPositionByRate(currentSpeed);

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            rotation = new RotateAnimation(lastPosition, position, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                                            rotation.setInterpolator(new LinearInterpolator());
                                            rotation.setDuration(100);

                                            netSpeedData = (float) uploadThreadTest.getCurrentSpeed();
                                            compass_servant.setServantListener(MainActivity.this);

                                            uploadText.setText(dec.format(uploadThreadTest.getCurrentSpeed()) + " Mbps");
                                        }

                                    });
                                    lastPosition = position;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            final XYSeries uploadSeries = new XYSeries("");

                                            uploadSeries.setTitle("");
                                            List<Double> values = new ArrayList<Double>(uploadRates);
                                            int p = 0;
                                            for (Double value : values) {
                                                double v = value;
                                                // The first upload point is always drawn as 0, so
                                                // the chart starts from zero whatever the first
                                                // sample was.
                                                if (p == 0) {
                                                    v = 0;
                                                }
                                                uploadSeries.add(p, v);
                                                p++;
                                            }

                                            XYMultipleSeriesDataset uploadDataset = new XYMultipleSeriesDataset();
                                            uploadDataset.addSeries(uploadSeries);
                                            GraphicalView uploadGraph = ChartFactory.getLineChartView(getBaseContext(), uploadDataset, uploadRenderer);
                                            uploadLayout.addView(uploadGraph, 0);
                                        }

                                    });

                                }
                            }

                            //now i check if all of them are finished. If yes, i break the loop. If not, i update
                            // variables and cycle again!

                            if (pingTestFinished && downloadTestFinished && uploadTestFinished) {
                                // At the end of a run, the spinner and the START text are reset at
                                // once, but the button stays disabled for 1500 ms. At that point
                                // the result interstitial is shown only if it is loaded, the
                                // activity is visible and ads are allowed.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        startButton.setSelected(false);
                                        rotateLoading.setVisibility(View.GONE);
                                        btnText.setText("START");
                                        MainThread.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if(mInterstitial != null && isActivityVisible && AdConfig.shouldShowAds(MainActivity.this)){
                                                    mInterstitial.show();
                                                }
                                                startButton.setEnabled(true);
                                            }
                                        }, 1000 + 500);
                                    }
                                });
                                // The break happens on the pass after all three flags became true,
                                // so upload's final value has been posted before the worker ends.
                                break;
                            }
                            // The flags are refreshed only after this pass's display work, which
                            // produces the one-pass delay described above.
                            if (pingThreadTest.isFinished()) {
                                pingTestFinished = true;
                            }
                            if (downloadThreadTest.isFinished()) {
                                downloadTestFinished = true;
                            }
                            if (uploadThreadTest.isFinished()) {
                                uploadTestFinished = true;
                            }
                            // The worker polls every 300 ms while ping runs and every 100 ms
                            // otherwise, both before ping starts and after it finishes.
                            if (pingTestStarted && !pingTestFinished) {
                                try {
                                    Thread.sleep(300);
                                } catch (InterruptedException e) {
                                }
                            } else {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                }
                            }
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * If an exit interstitial is loaded, it is shown and its dismiss callback takes care of going
     * home; otherwise the user is sent straight to the home screen. In both cases the dialog is
     * dismissed.
     */
    @Override
    public void onOkClicked(Dialog dialog) {
        if(exitInterstitialAd != null){
            exitInterstitialAd.show(MainActivity.this);
        } else {
            // ACTION_MAIN with CATEGORY_HOME and the new-task flag opens the launcher; this
            // activity is only sent to the background, not finished.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
        exitDialog.dismiss();
    }

    /**
     * Undoes luckIconClick: removes the drop animation, hides both containers and clears the flag,
     * so an ad that loads later is not shown.
     */
    private void hideFeelLuckView() {
        mFeelluckContainer.removeAllViews();
        mFeelluckContainer.setVisibility(View.GONE);
        mADView.setVisibility(View.GONE);
        isLuckViewVisible = false;
    }

    /**
     * Opens the luck overlay: resets the shown flag, requests an interstitial and runs a nine-drop
     * animation. After 4500 ms the overlay always closes; the "Load Fail" toast appears only if no
     * ad was shown and the overlay is still open.
     */
    private void luckIconClick() {
        isLuckAdShowed = false;
        loadAdmobAd();
        mADView.setVisibility(View.VISIBLE);
        isLuckViewVisible = true;
        DropView dropView = new DropView(this);
        dropView.setDropCount(9);
        dropView.setLayerType(View.LAYER_TYPE_NONE, null);
        mFeelluckContainer.addView(dropView);
        mFeelluckContainer.setVisibility(View.VISIBLE);
        MainThread.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isLuckAdShowed && isLuckViewVisible) {
                    Toast.makeText(MainActivity.this, "Load Fail", Toast.LENGTH_LONG).show();
                }
                hideFeelLuckView();
            }
        }, 4500);
    }

    /**
     * Requests an interstitial only when ads are allowed. When it loads while the overlay is still
     * visible, it is shown at once, marked as shown and the overlay is closed. An ad that loads
     * after the overlay closed is stored but not shown.
     */
    private void loadAdmobAd() {
        if(AdConfig.shouldShowAds(this)){
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, AdConfig.interstitialAdUnitId, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // The mInterstitialAd reference will be null until
                            // an ad is loaded.
                            mInterstitialAd = interstitialAd;
                            if(isLuckViewVisible){
                                mInterstitialAd.show(MainActivity.this);
                                isLuckAdShowed = true;
                                hideFeelLuckView();
                            }
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            mInterstitialAd = null;
                        }
                    });
        }
    }

    /**
     * Preloads the exit interstitial. When it is dismissed, a loading dialog stays up for 800 ms,
     * then the home screen opens and the dialog is dismissed. A failed load leaves the field null,
     * so onOkClicked goes straight home.
     */
    private void loadExitInterstitialAd() {
        if(AdConfig.shouldShowAds(this)){
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, AdConfig.exitInterstitialAdUnitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    exitInterstitialAd = interstitialAd;
                    exitInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            LoadingDialog loadingDialog = new LoadingDialog(MainActivity.this);
                            loadingDialog.show();
                            // go to the home screen after the exit ad was closed
                            MainThread.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(Intent.ACTION_MAIN);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addCategory(Intent.CATEGORY_HOME);
                                    startActivity(intent);
                                    loadingDialog.dismiss();
                                }
                            }, 800);
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    exitInterstitialAd = null;
                }
            });
        }
    }

    /**
     * Called from onResume. It clears the banner container only when ads are no longer allowed;
     * otherwise a loaded banner stays in place.
     */
    private void removeBanner() {
        if(!AdConfig.shouldShowAds(this)){
            adContainerView.removeAllViews();
        }
    }

    /**
     * Loads an interstitial into resultInterstitialAd when ads are allowed, and sets the field to
     * null on failure.
     */
    private void loadResultInterstitialAd(){
        if(AdConfig.shouldShowAds(this)){
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, AdConfig.interstitialAdUnitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    resultInterstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    resultInterstitialAd = null;
                }
            });
        }
    }

    /**
     * Creates a new interstitial and starts loading it; the listener is attached after load() is
     * called. A successful load stores the instance, and a failure nulls it so the next start
     * click requests again.
     */
    private void loadMopubResultInterstitialAd(){
        mInterstitial = new MoPubInterstitial(MainActivity.this, AdConfig.mopubInterstitialKey);
        mInterstitial.load();
        mInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                mInterstitial = interstitial;
                Log.d("mopub11", "onInterstitialLoaded: ");
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                mInterstitial = null;
                Log.d("mopub11", "onInterstitialFailed: " + errorCode);
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {

            }

        });
    }

    /**
     * Users flagged ad-free in UserPrefs get a toast; everyone else gets the rewarded-ad dialog.
     */
    public void initRewardedAdDialog() {
        if(UserPrefs.getInstance(this).isFirebaseRemoveAds()){
            Toast.makeText(this, "You are enjoying ad-free time", Toast.LENGTH_LONG).show();
        } else {
            new RewardedAdDialog(this).show();
        }
    }

    /**
     * Back first closes the luck overlay if its ad container is showing. Only otherwise does the
     * exit dialog appear, and its OK listener is attached again on each show.
     */
    @Override
    public void onBackPressed() {
        if (mADView.getVisibility() == View.VISIBLE) {
            hideFeelLuckView();
        } else {
            exitDialog.show();
            exitDialog.setOkListener(this::onOkClicked);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isActivityVisible = false;
    }

    /**
     * Each resume restarts the handler thread and starts a new host handler, so host data is
     * fetched again after returning. It also drops the banner if ads were turned off in the
     * meantime.
     */
    @Override
    public void onResume() {
        super.onResume();
        isActivityVisible = true;
        initHandlerThread();
        speedTestHostsHandler = new SpeedTestHostsHandler();
        speedTestHostsHandler.start();
        removeBanner();
    }

    /**
     * 开始指针晃动预动作
     */
    @Override
    public void startTension() {
        // Starts the gauge relay: the message goes to the background HandlerThread, which posts
        // back to the UI thread in doWithMainUI. The gauge gets netSpeedData as it is when that
        // last runnable runs.
        mThreadHandler.sendEmptyMessage(MESSAGE);
    }

    /**
     * Can be called more than once, from onCreate and from every onResume. The previous thread is
     * stopped with quitSafely, which lets messages already due be handled first, and then a new
     * thread and handler replace both fields.
     */
    private void initHandlerThread() {
        mUIHandler = new Handler();
        if (mHandlerThread != null) mHandlerThread.quitSafely();
        mHandlerThread = new HandlerThread(mHtName, Process.THREAD_PRIORITY_DEFAULT);
        mHandlerThread.start();
        mThreadHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == MESSAGE)
                    doWithMainUI();
            }
        };
    }

    /**
     * Runs on the HandlerThread and hops back to the main thread, because views may only be
     * changed there. Any exception from posting is ignored.
     */
    private void doWithMainUI() {
        try {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    compass_servant.setPointerDecibel(netSpeedData);
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Puts a Google adaptive banner into the container when ads are allowed, replacing whatever is
     * there; otherwise it clears the container.
     */
    private void loadBanner(){
        if(AdConfig.shouldShowAds(this)){
            adView = new AdView(this);
            adView.setAdUnitId(AD_UNIT_ID);
            adView.setAlpha(0.9f);

            adContainerView.removeAllViews();
            adContainerView.addView(adView);

            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            adContainerView.removeAllViews();
        }
    }

    /**
     * Requests a 50-dp-high banner. It is added to the container only once it loads, replacing the
     * current contents; a failed load leaves the container unchanged.
     */
    private void loadMopubBanner() {
        moPubView = new MoPubView(this);
        moPubView.setAdUnitId(AdConfig.mopubBannerKey);
        moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        moPubView.loadAd();
        moPubView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(@NonNull MoPubView moPubView) {
                adContainerView.removeAllViews();
                adContainerView.addView(moPubView);
            }

            @Override
            public void onBannerFailed(MoPubView moPubView, MoPubErrorCode errorCode) {

            }

            @Override
            public void onBannerClicked(MoPubView moPubView) {

            }

            @Override
            public void onBannerExpanded(MoPubView moPubView) {

            }

            @Override
            public void onBannerCollapsed(MoPubView moPubView) {

            }
        });
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // The ad width in dp is the pixel width divided by density, truncated. For example, 1080
        // px at density 3.0 gives 360.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    // maps a speed in Mbps to the gauge pointer position
    public int getPositionByRate(double rate) {
        // Piecewise mapping from Mbps to gauge angle, with a steeper scale at low speeds: 0.5
        // gives 15, 5 gives 60, 10 gives 90, 40 gives 165, 75 gives 210 and 100 gives 240. Casting
        // truncates fractions, and rates above 100 match no branch and return 0.
        int position = 0;
        if (rate <= 1) {
            position = (int) (rate * 30.0);
        } else if (rate <= 10) {
            position = (int) (30.0 + rate * 6.0);
        } else if (rate <= 30) {
            position = (int) (90.0 + (rate - 10) * 3.0);
        } else if (rate <= 50) {
            position = (int) (150.0 + (rate - 30) * 1.5);
        } else if (rate <= 100) {
            position = (int) (180.0 + (rate - 50) * 1.2);
        }
        return position;
    }
}
