/*
 * Builds one sprite for a falling-item animation, sized from the source bitmap, with a random
 * start position, fall speed and tilt. Scaled bitmaps are cached in a static map under the
 * caller's id, so items created with the same id share one Bitmap object.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import java.util.HashMap;

public class FallingItem {

    public int width;
    public int height;
    public float posX;
    public float posY;
    public float speed;
    public float rotation;
    public float angle;
    public Bitmap bitmap;

    /**
     * Shared by all items and keyed by the id passed to create; a hit skips scaling entirely.
     */
    public static HashMap<Integer, Bitmap> bitmapCache = new HashMap<>();

    /**
     * width is the drawing area's width in pixels. posX falls in [0, width - item.width), e.g.
     * width 1080 and a 100 px bitmap give 0 to 980. A repeated id returns the cached bitmap
     * whatever bmp is passed.
     */
    public static FallingItem create(float width, Bitmap bmp, Context context, int id) {
        FallingItem item = new FallingItem();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        if (screenWidth >= 1080 ) {
            item.width = bmp.getWidth();
            item.height = bmp.getHeight();
        } else {
            item.width = bmp.getWidth();
            item.height = bmp.getHeight();
        }
        item.posX = (float) Math.random() * (width - item.width);
        // Starts above the top edge, between one and two item heights up, e.g. -100 to -200 for a
        // 100 px item.
        item.posY = 0f - (item.height + (float) Math.random() * item.height);
        // Speed lies in [60, 160) and the angle below in [-45, 45).
        item.speed = (float) Math.random() * 100 + 60;
        item.rotation = 0;
        item.angle = (float) Math.random() * 90 - 45;
        item.bitmap = bitmapCache.get(id);
        if (item.bitmap == null) {
            item.bitmap = Bitmap.createScaledBitmap(bmp, item.width, item.height, true);
            bitmapCache.put(id, item.bitmap);
        }
        return item;
    }
}
