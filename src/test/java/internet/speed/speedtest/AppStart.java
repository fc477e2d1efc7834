/*
 * Launches the app through AppHost and polls the main looper in 100 ms steps, for up to ten
 * seconds, until the launch activity hands over to MainActivity. The screen is read only after
 * handOver has returned a MainActivity controller and a further half second of idling. One decor
 * view feeds both outputs: printTexts walks it for visible text, and the same view is drawn into
 * an ARGB bitmap that is saved as a PNG.
 */
package internet.speed.speedtest;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): runs the app as Android does, under Robolectric, with the
 * speed-test server stand-in, until MainActivity is on screen; prints its texts and writes
 * target/main-screen.png. Not a test: surefire runs it only when named with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost.useSpeedTestServer();
        ActivityController<? extends Activity> splash = AppHost.launch();
        ActivityController<MainActivity> main = null;
        // Each round idles 100 ms and then asks for the hand-over, so 100 rounds make the
        // ten-second cap; if it is reached, main stays null and the check below throws.
        for (int waited = 0; main == null && waited < 10_000; waited += 100) {
            AppHost.idle(100);
            main = AppHost.handOver(splash, MainActivity.class);
        }
        if (main == null) {
            throw new IllegalStateException("MainActivity never came on screen");
        }
        // Extra idle time lets work that MainActivity has just posted run before the view is read
        // and drawn.
        AppHost.idle(500);
        View screen = main.get().getWindow().getDecorView();
        System.out.println("MainActivity is on screen:");
        printTexts(screen);
        // Uses the decor view's laid-out size; if layout left a width or height of 0, createBitmap
        // would throw instead of giving an empty image.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }

    /**
     * Depth-first walk that prints each visible TextView, buttons included, as "id: text". A view
     * without an id prints an empty name before the colon.
     */
    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden text is
        // skipped; the walk still descends into hidden groups below.
        if (view instanceof TextView && view.isShown()) {
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println("  " + id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
