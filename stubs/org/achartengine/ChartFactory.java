package org.achartengine;

import android.content.Context;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/** Stand-in for the chart library's chart factory. */
public class ChartFactory {
    /** A line chart of the dataset's series, drawn with the renderer. */
    public static GraphicalView getLineChartView(Context context, XYMultipleSeriesDataset dataset,
            XYMultipleSeriesRenderer renderer) {
        // Mismatched series counts are allowed here. AChartEngine throws on them.
        return new GraphicalView(context, dataset, renderer);
    }
}
