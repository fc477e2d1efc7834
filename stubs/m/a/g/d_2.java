package m.a.g;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart library's chart renderer (obfuscated as the caller names it): U is the
 * background colour; the other setters only keep what they are given.
 */
public class d_2 {
    public final List<e_2> seriesRenderers = new ArrayList<>();
    public int backgroundColor;
    public int a1, d1, V, V0;
    public boolean X, W;
    public boolean[] W0;

    public void a(e_2 seriesRenderer) {
        seriesRenderers.add(seriesRenderer);
    }

    public void U(int color) {
        backgroundColor = color;
    }

    public void a1(int value) {
        a1 = value;
    }

    public void d1(int value) {
        d1 = value;
    }

    public void V(int value) {
        V = value;
    }

    public void V0(int value) {
        V0 = value;
    }

    public void X(boolean value) {
        X = value;
    }

    public void W(boolean value) {
        W = value;
    }

    public void W0(boolean first, boolean second) {
        W0 = new boolean[]{first, second};
    }
}
