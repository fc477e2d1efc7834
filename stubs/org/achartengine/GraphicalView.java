package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.List;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Stand-in for the chart library's chart view: on the renderer's margins colour it draws each
 * series as a line through its points, scaled to the view, filled below in its fill's colour, then
 * the X and Y axes in their colours.
 */
public class GraphicalView extends View {
    public final XYMultipleSeriesDataset dataset;
    public final XYMultipleSeriesRenderer renderer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        this.dataset = dataset;
        this.renderer = renderer;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // No titles, labels, legend or grid are drawn, unlike AChartEngine.
        canvas.drawColor(renderer.marginsColor);
        // Extra series without a renderer are skipped silently. AChartEngine's factory rejects
        // such a mismatch.
        int count = Math.min(dataset.series.size(), renderer.seriesRenderers.size());
        for (int i = 0; i < count; i++) {
            List<double[]> points = dataset.series.get(i).points;
            if (points.isEmpty()) {
                continue;
            }
            // maxY starts at 0, so the Y scale always runs from 0 up. Negative values fall below
            // the view. AChartEngine fits the axis range to the data.
            double minX = points.get(0)[0], maxX = minX, maxY = 0;
            for (double[] point : points) {
                minX = Math.min(minX, point[0]);
                maxX = Math.max(maxX, point[0]);
                maxY = Math.max(maxY, point[1]);
            }
            double spanX = maxX > minX ? maxX - minX : 1;
            double spanY = maxY > 0 ? maxY : 1;
            Path line = new Path();
            float firstX = 0, lastX = 0;
            for (double[] point : points) {
                lastX = (float) ((point[0] - minX) / spanX * getWidth());
                float y = (float) (getHeight() - point[1] / spanY * getHeight());
                if (line.isEmpty()) {
                    firstX = lastX;
                    line.moveTo(lastX, y);
                } else {
                    line.lineTo(lastX, y);
                }
            }
            Path area = new Path(line);
            area.lineTo(lastX, getHeight());
            area.lineTo(firstX, getHeight());
            area.close();
            XYSeriesRenderer seriesRenderer = renderer.seriesRenderers.get(i);
            for (XYSeriesRenderer.FillOutsideLine fill : seriesRenderer.fills) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(fill.color);
                canvas.drawPath(area, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(seriesRenderer.color);
            paint.setStrokeWidth(seriesRenderer.lineWidth);
            canvas.drawPath(line, paint);
        }
        paint.setStrokeWidth(1);
        paint.setColor(renderer.xAxisColor);
        canvas.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1, paint);
        paint.setColor(renderer.yAxisColor);
        canvas.drawLine(0, 0, 0, getHeight(), paint);
    }
}
