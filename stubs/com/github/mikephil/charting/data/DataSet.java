/*
 * Stand-in for the shared base of MPAndroidChart's data sets (v3.0.x API shape; an outside
 * library not served here). Only what the app calls.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据集：一组点、名称、颜色与线宽。数值文字此替身不绘制，相关设置只被接受。
 */
public abstract class DataSet<T extends Entry> {

    private final List<T> entries;
    private final String label;
    private int color = 0xff8ceaff;
    private float lineWidth = 1f;

    public DataSet(List<T> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<T>();
        this.label = label;
    }

    public List<T> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setValueTextSize(float size) {
    }

    public void setValueTextColor(int color) {
    }
}
