/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet (v3.0.x API shape; an outside library not served
 * here). Only what the app calls.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * 折线图的一组点。
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    private float circleRadius = 4f;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /**
     * 点的圆半径，单位 dp。
     */
    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    /**
     * 此替身没有高亮，只接受颜色。
     */
    public void setHighLightColor(int color) {
    }
}
