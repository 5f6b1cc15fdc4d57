/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.datasets.ILineDataSet (v3.0.x API shape; an outside library not served
 * here). Only what the app calls.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * 折线图数据集：LineChart 绘制时读取的内容。
 */
public interface ILineDataSet {

    List<Entry> getEntries();

    int getColor();

    float getLineWidth();

    float getCircleRadius();
}
