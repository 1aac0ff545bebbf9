// Stand-in for MPAndroidChart's YAxis (no registry serves the library): a vertical axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
