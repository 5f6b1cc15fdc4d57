/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.IAxisValueFormatter (v3.0.x API shape; an outside library not served
 * here). Only what the app calls.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * 把轴上的数值变成标签文字。
 */
public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
