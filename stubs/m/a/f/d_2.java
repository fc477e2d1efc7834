package m.a.f;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the chart library's series of points (obfuscated as the caller names it). */
public class d_2 {
    public String title;
    public final List<double[]> points = new ArrayList<>();

    public d_2(String title) {
        this.title = title;
    }

    public void s(String title) {
        this.title = title;
    }

    public void a(double x, double y) {
        points.add(new double[]{x, y});
    }
}
