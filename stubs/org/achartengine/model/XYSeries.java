package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the chart library's series of points. */
public class XYSeries {
    public String title;
    public final List<double[]> points = new ArrayList<>();

    public XYSeries(String title) {
        this.title = title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void add(double x, double y) {
        // Kept in call order. AChartEngine keeps points sorted by x.
        points.add(new double[]{x, y});
    }
}
