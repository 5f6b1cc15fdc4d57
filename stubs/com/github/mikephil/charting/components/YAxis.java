/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (v3.0.x API shape; an outside library not served
 * here). Only what the app calls.
 */
package com.github.mikephil.charting.components;

/**
 * 纵轴。
 */
public class YAxis extends AxisBase {

    /**
     * 此替身不画零线。
     */
    public void setZeroLineColor(int color) {
    }
}
