package m.a.g;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart library's series renderer (obfuscated as the caller names it): f is the
 * line colour, w the line width and h adds a fill below the line; v and g only keep their value.
 */
public class e_2 {
    public int color;
    public float lineWidth = 1f;
    public final List<a> fills = new ArrayList<>();
    public boolean v, g;

    public void f(int color) {
        this.color = color;
    }

    public void w(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void h(a fill) {
        fills.add(fill);
    }

    public void v(boolean value) {
        v = value;
    }

    public void g(boolean value) {
        g = value;
    }

    /** A fill below the series line. */
    public static class a {
        public final a_2 type;
        public int color;

        public a(a_2 type) {
            this.type = type;
        }

        public void d(int color) {
            this.color = color;
        }

        /** Which part of the chart a fill covers. */
        public enum a_2 {
            BOUNDS_ALL
        }
    }
}
