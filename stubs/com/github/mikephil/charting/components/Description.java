// Stand-in for MPAndroidChart's Description (no registry serves the library): the text drawn in a
// chart's lower right corner.
package com.github.mikephil.charting.components;

public class Description {
    private String text = "Description Label";

    public String getText() {
        return text;
    }
}
