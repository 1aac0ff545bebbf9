// Stand-in for MPAndroidChart's LineChart (no registry serves the library): draws its lines with
// point circles over the x and y axes, their labels and grid lines, the legend and the description.
// Touch gestures are not offered; the flags are kept as set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private Description description = new Description();
    private LineData data;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = 10 * density;
        paint.setTextSize(textSize);
        if (data == null || data.getEntryCount() == 0) {
            if (noDataText != null && !noDataText.isEmpty()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(247, 189, 51));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        float[] xRange = xAxis.range(xMin, xMax);
        float[] yRange = axisLeft.range(yMin, yMax);
        float[] yLabels = axisLeft.labelValues(yRange[0], yRange[1]);
        float[] xLabels = xAxis.labelValues(xRange[0], xRange[1]);

        float pad = 8 * density;
        RectF content = new RectF(pad, pad, getWidth() - pad, getHeight() - pad);
        float labelWidth = 0;
        for (float v : yLabels) {
            labelWidth = Math.max(labelWidth, paint.measureText(axisLeft.label(v)));
        }
        if (axisLeft.isEnabled()) {
            content.left += labelWidth + pad / 2;
        }
        if (axisRight.isEnabled()) {
            content.right -= labelWidth + pad / 2;
        }
        if (xAxis.isEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                content.bottom -= textSize + pad / 2;
            } else {
                content.top += textSize + pad / 2;
            }
        }
        if (legend.isEnabled() && !legend.isDrawInsideEnabled()) {
            float legendHeight = legend.getTextSize() + legend.getYOffset();
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                content.top += legendHeight;
            } else {
                content.bottom -= legendHeight;
            }
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }

        paint.setStrokeWidth(density);
        for (float v : yLabels) {
            float y = toY(v, yRange, content);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            if (axisLeft.isEnabled()) {
                paint.setColor(axisLeft.getTextColor());
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.label(v), content.left - pad / 2, y + textSize / 3, paint);
            }
            if (axisRight.isEnabled()) {
                paint.setColor(axisRight.getTextColor());
                paint.setTextAlign(Paint.Align.LEFT);
                // Right-axis labels reuse the left axis's values and formatter here, so the right
                // axis's own limits, label count and formatter are never read. MPAndroidChart
                // computes the right axis from its own settings.
                canvas.drawText(axisLeft.label(v), content.right + pad / 2, y + textSize / 3, paint);
            }
        }
        for (float v : xLabels) {
            float x = toX(v, xRange, content);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (xAxis.isEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(xAxis.getTextColor());
                paint.setTextAlign(Paint.Align.CENTER);
                float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                        ? content.bottom + pad / 2 + textSize : content.top - pad / 2;
                canvas.drawText(xAxis.label(v), x, y, paint);
            }
        }

        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getEntries()) {
                float x = toX(e.getX(), xRange, content);
                float y = toY(e.getY(), yRange, content);
                if (first) {
                    path.moveTo(x, y);
                    first = false;
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : set.getEntries()) {
                float x = toX(e.getX(), xRange, content);
                float y = toY(e.getY(), yRange, content);
                paint.setColor(set.getCircleColor());
                // Circles are drawn solid in the circle colour here. By default, MPAndroidChart
                // also draws a smaller hole inside each circle.
                canvas.drawCircle(x, y, set.getCircleRadius(), paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(String.valueOf(e.getY()), x, y - set.getCircleRadius() - 2 * density, paint);
                }
            }
        }

        paint.setStyle(Paint.Style.FILL);
        if (legend.isEnabled()) {
            paint.setTextSize(legend.getTextSize());
            float formSize = legend.getTextSize() * 0.8f;
            float total = 0;
            for (LineDataSet set : data.getDataSets()) {
                total += formSize + pad / 2 + paint.measureText(set.getLabel()) + legend.getXEntrySpace();
            }
            float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? pad
                    : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER
                    ? (getWidth() - total) / 2 : getWidth() - pad - total;
            // Here, any alignment other than TOP, CENTER included, puts the legend at the bottom.
            // MPAndroidChart centres a CENTER legend vertically on the chart.
            float baseline = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                    ? pad + legend.getTextSize() : getHeight() - pad - legend.getYOffset();
            paint.setTextAlign(Paint.Align.LEFT);
            for (LineDataSet set : data.getDataSets()) {
                paint.setColor(set.getColor());
                if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(x + formSize / 2, baseline - formSize / 2, formSize / 2, paint);
                } else {
                    canvas.drawRect(x, baseline - formSize, x + formSize, baseline, paint);
                }
                x += formSize + pad / 2;
                paint.setColor(legend.getTextColor());
                canvas.drawText(set.getLabel(), x, baseline, paint);
                x += paint.measureText(set.getLabel()) + legend.getXEntrySpace();
            }
        }
        if (description != null && description.getText() != null && !description.getText().isEmpty()) {
            paint.setTextSize(textSize);
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - pad, getHeight() - pad, paint);
        }
    }

    private static float toX(float value, float[] range, RectF content) {
        return content.left + (value - range[0]) / (range[1] - range[0]) * content.width();
    }

    private static float toY(float value, float[] range, RectF content) {
        return content.bottom - (value - range[0]) / (range[1] - range[0]) * content.height();
    }
}
