/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.datasets.IRadarDataSet (v3.0.x API shape; an outside library not served
 * here). Only what the app calls.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

import java.util.List;

/**
 * 雷达图数据集：RadarChart 绘制时读取的内容。
 */
public interface IRadarDataSet {

    List<RadarEntry> getEntries();

    int getColor();

    float getLineWidth();

    int getFillColor();

    int getFillAlpha();

    boolean isDrawFilledEnabled();
}
