package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart library's series renderer: the line is drawn in its colour and width,
 * with its fills below it; whether values and the legend item show only keeps its value.
 */
public class XYSeriesRenderer {
    /**
     * Starts at 0, which is transparent. AChartEngine's default series colour is blue.
     */
    public int color;
    public float lineWidth = 1f;
    public final List<FillOutsideLine> fills = new ArrayList<>();
    public boolean displayChartValues, showLegendItem;

    public void setColor(int color) {
        this.color = color;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void addFillOutsideLine(FillOutsideLine fill) {
        fills.add(fill);
    }

    public void setDisplayChartValues(boolean display) {
        displayChartValues = display;
    }

    public void setShowLegendItem(boolean show) {
        showLegendItem = show;
    }

    /** A fill below the series line. */
    public static class FillOutsideLine {
        public final Type type;
        public int color;

        public FillOutsideLine(Type type) {
            this.type = type;
        }

        public void setColor(int color) {
            this.color = color;
        }

        /** Which part of the chart a fill covers. */
        public enum Type {
            /**
             * Only BOUNDS_ALL exists here, and every fill is drawn below the line whatever its
             * type. AChartEngine has more types.
             */
            BOUNDS_ALL
        }
    }
}
