// Stand-in for MPAndroidChart's Legend (no registry serves the library): the row of line labels
// with their colour marks.
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;

public class Legend {
    boolean enabled = true;
    boolean drawInside;
    /**
     * The chart reads this as pixels when it draws the legend. MPAndroidChart treats the entry
     * space as dp.
     */
    float xEntrySpace = 6f;
    float yOffset = dp(3f);
    float textSize = dp(10f);
    int textColor = Color.BLACK;
    LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    LegendForm form = LegendForm.SQUARE;

    private static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    public void setXEntrySpace(float space) {
        this.xEntrySpace = space;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = dp(yOffset);
    }

    public void setTextSize(float size) {
        this.textSize = dp(Math.max(6f, Math.min(24f, size)));
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        this.verticalAlignment = alignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        this.horizontalAlignment = alignment;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getYOffset() {
        return yOffset;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public LegendForm getForm() {
        return form;
    }

    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    /**
     * Only two forms exist here. MPAndroidChart also has NONE, EMPTY, DEFAULT and LINE.
     */
    public enum LegendForm {
        SQUARE, CIRCLE
    }
}
