package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart library's chart renderer: the margins and axis colours are drawn; the
 * label counts, zoom and pan settings only keep what they are given.
 */
public class XYMultipleSeriesRenderer {
    public final List<XYSeriesRenderer> seriesRenderers = new ArrayList<>();
    /**
     * All start at 0, which is fully transparent. AChartEngine defaults the axes to light grey.
     */
    public int marginsColor, xAxisColor, yAxisColor;
    public int xLabels, yLabels;
    public boolean zoomEnabled, zoomButtonsVisible;
    public boolean[] panEnabled;

    public void addSeriesRenderer(XYSeriesRenderer seriesRenderer) {
        seriesRenderers.add(seriesRenderer);
    }

    public void setXLabels(int xLabels) {
        this.xLabels = xLabels;
    }

    public void setYLabels(int yLabels) {
        this.yLabels = yLabels;
    }

    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
    }

    public void setXAxisColor(int color) {
        xAxisColor = color;
    }

    public void setYAxisColor(int color) {
        yAxisColor = color;
    }

    public void setPanEnabled(boolean enabledX, boolean enabledY) {
        panEnabled = new boolean[]{enabledX, enabledY};
    }

    public void setZoomButtonsVisible(boolean visible) {
        zoomButtonsVisible = visible;
    }

    public void setMarginsColor(int color) {
        marginsColor = color;
    }
}
