/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.RadarDataSet (v3.0.x API shape; an outside library not served
 * here). Only what the app calls.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

/**
 * 雷达图的一组值，可填充。
 */
public class RadarDataSet extends DataSet<RadarEntry> implements IRadarDataSet {

    private int fillColor = 0xff8ceaff;
    private int fillAlpha = 85;
    private boolean drawFilled;

    public RadarDataSet(List<RadarEntry> entries, String label) {
        super(entries, label);
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    /**
     * 填充透明度，0 到 255。
     */
    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    @Override
    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    /**
     * 此替身没有高亮，只接受设置。
     */
    public void setDrawHighlightCircleEnabled(boolean enabled) {
    }

    /**
     * 此替身没有高亮，只接受设置。
     */
    public void setDrawHighlightIndicators(boolean enabled) {
    }
}
