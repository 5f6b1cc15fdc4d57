/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase (v3.0.x API shape; an outside library not served
 * here). Only what the app calls.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * 坐标轴的公共设置：标签格式、范围、标签数、轴线。
 */
public abstract class AxisBase extends ComponentBase {

    private IAxisValueFormatter valueFormatter;
    private boolean drawLabels = true;
    private boolean drawAxisLine = true;
    private int axisLineColor = 0xff808080;
    private int labelCount = 6;
    private Float axisMinimum;
    private Float axisMaximum;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /**
     * 用格式器得到标签；没有格式器时整数值不带小数。
     */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    /**
     * 此替身不画网格线。
     */
    public void setDrawGridLines(boolean enabled) {
    }

    /**
     * force 在此替身中不起作用。
     */
    public void setLabelCount(int count, boolean force) {
        // Any count is stored as given, while MPAndroidChart clamps the label count to between 2
        // and 25. RadarChart then draws max(count - 1, 1) rings, so the default 6 gives 5 rings,
        // each a fifth of the radius apart.
        labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /**
     * 设过最小值时用它，否则用数据的最小值。
     */
    public float getAxisMinimum(float dataMin) {
        return axisMinimum != null ? axisMinimum : dataMin;
    }

    /**
     * 设过最大值时用它，否则用数据的最大值。
     */
    public float getAxisMaximum(float dataMax) {
        return axisMaximum != null ? axisMaximum : dataMax;
    }
}
