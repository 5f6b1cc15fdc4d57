/*
 * Stand-in for the shared base of MPAndroidChart's chart views (v3.0.x API shape; an outside
 * library not served here). Only what the app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;

/**
 * 图表控件的公共部分：保存数据、描述与横轴，子类在 onDraw 里画出数据。
 */
public abstract class Chart<T> extends View {

    protected final Description description = new Description();
    protected final XAxis xAxis = new XAxis();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected T data;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 描述文字此替身不绘制。
     */
    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
