/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.XAxis (v3.0.x API shape; an outside library not served
 * here). Only what the app calls.
 */
package com.github.mikephil.charting.components;

/**
 * 横轴；此替身总是把折线图的横轴标签画在底部。
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition position) {
    }
}
