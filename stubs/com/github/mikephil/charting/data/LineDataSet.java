// Stand-in for MPAndroidChart's LineDataSet (no registry serves the library): the points of one
// line with its colours, widths and label.
package com.github.mikephil.charting.data;

import android.content.res.Resources;
import android.graphics.Color;

import java.util.List;

public class LineDataSet {
    final List<Entry> entries;
    final String label;
    int color = Color.rgb(140, 234, 255);
    int circleColor = Color.rgb(140, 234, 255);
    float lineWidth = dp(1f);
    float circleRadius = dp(4f);
    boolean drawValues = true;

    /**
     * Keeps a null list as null and computes no value range, unlike MPAndroidChart, which swaps
     * null for an empty list and finds the entries' min and max.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    public void setLineWidth(float width) {
        lineWidth = dp(Math.max(0.2f, Math.min(10f, width)));
    }

    public void setCircleRadius(float radius) {
        if (radius >= 1f) {
            circleRadius = dp(radius);
        }
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
