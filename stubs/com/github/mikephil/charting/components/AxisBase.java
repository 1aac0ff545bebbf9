// Stand-in for MPAndroidChart's AxisBase (no registry serves the library): range, labels and grid
// settings that the chart reads when it draws an axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase {
    boolean enabled = true;
    int textColor = Color.BLACK;
    boolean drawGridLines = true;
    int labelCount = 6;
    boolean forceLabels;
    boolean customMax;
    boolean customMin;
    float axisMaximum;
    float axisMinimum;
    float granularity = 1f;
    boolean granularityEnabled;
    ValueFormatter valueFormatter;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setLabelCount(int count, boolean force) {
        this.labelCount = Math.max(2, Math.min(25, count));
        this.forceLabels = force;
    }

    public void setAxisMaximum(float max) {
        customMax = true;
        axisMaximum = max;
    }

    public void setAxisMinimum(float min) {
        customMin = true;
        axisMinimum = min;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /** The range the chart draws: the set limits, else the data's own range. */
    public float[] range(float dataMin, float dataMax) {
        // The data limits are used as they are. MPAndroidChart's YAxis adds 10% space at both ends
        // and widens a zero-width range in both directions, not only upward.
        float min = customMin ? axisMinimum : dataMin;
        float max = customMax ? axisMaximum : dataMax;
        if (max <= min) {
            max = min + 1f;
        }
        return new float[]{min, max};
    }

    /** The label values: labelCount steps across the range, rounded to the granularity. */
    public float[] labelValues(float min, float max) {
        // Labels step up from the range minimum, so 3 to 13 gives 3, 5, …, 13. MPAndroidChart
        // places unforced labels on multiples of a rounded step.
        float step = (max - min) / (labelCount - 1);
        if (granularityEnabled && !forceLabels && step < granularity) {
            step = granularity;
        }
        if (granularityEnabled && !forceLabels) {
            step = (float) Math.ceil(step / granularity) * granularity;
        }
        int count = (int) Math.floor((max - min) / step) + 1;
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = min + i * step;
        }
        return values;
    }

    public String label(float value) {
        return valueFormatter == null ? String.valueOf(value) : valueFormatter.getFormattedValue(value);
    }
}
