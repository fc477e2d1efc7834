package m.a.f;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the chart library's dataset (obfuscated as the caller names it). */
public class c {
    public final List<d_2> series = new ArrayList<>();

    public void a(d_2 series) {
        this.series.add(series);
    }
}
