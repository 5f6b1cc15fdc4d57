/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.RadarEntry (v3.0.x API shape; an outside library not served
 * here). Only what the app calls.
 */
package com.github.mikephil.charting.data;

/**
 * 雷达图的一个值；它在数据集中的位置决定它落在哪条辐条上。
 */
public class RadarEntry extends Entry {

    public RadarEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }
}
