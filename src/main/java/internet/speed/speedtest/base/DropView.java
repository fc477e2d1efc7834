/*
 * setDropCount decodes the coin bitmap once and adds that many items created for the display
 * width. onDraw moves each item by the time elapsed since the last frame, wraps it back to the top
 * when it passes the bottom, and draws it rotated. It then asks for the next animation frame, so
 * drawing continues every frame.
 */
package internet.speed.speedtest.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.ads.FallingItem;
import internet.speed.speedtest.R;

/**
 * The feel-lucky rain: items fall from above the view at their speed in pixels per second,
 * turning by their angle in degrees per second, and come back from the top until the view is
 * removed.
 */
public class DropView extends View {

    public List<FallingItem> items = new ArrayList<>();
    /**
     * Uptime of the previous frame. 0 means there was none yet, so the first frame moves nothing.
     */
    public long lastFrameTime;

    public DropView(Context context) {
        super(context);
    }

    public void setDropCount(int count) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.falling_coin);
        int width = getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < count; i++) {
            items.add(FallingItem.create(width, bitmap, getContext(), R.drawable.falling_coin));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        // Motion is based on time, so it does not depend on frame rate: at speed 300 with 16 ms
        // between frames, an item drops 300 * 0.016 = 4.8 px.
        float seconds = lastFrameTime == 0 ? 0 : (now - lastFrameTime) / 1000f;
        lastFrameTime = now;
        for (FallingItem item : items) {
            item.posY += item.speed * seconds;
            item.rotation += item.angle * seconds;
            if (item.posY > getHeight()) {
                // Restarts one item height above the top edge, so the item slides in instead of
                // appearing all at once.
                item.posY = -item.height;
            }
            canvas.save();
            // Rotates about the bitmap's centre. save and restore keep one item's rotation from
            // affecting the items drawn after it.
            canvas.rotate(item.rotation, item.posX + item.width / 2f, item.posY + item.height / 2f);
            canvas.drawBitmap(item.bitmap, item.posX, item.posY, null);
            canvas.restore();
        }
        postInvalidateOnAnimation();
    }
}
