/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (v3.0.x API shape; an outside library not served
 * here). Only what the app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * 折线图：左侧纵轴标签、底部横轴标签（经格式器），每个数据集画成带圆点的折线。
 * 右侧纵轴、网格、触摸和动画此替身不做。
 */
public class LineChart extends Chart<LineData> {

    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Ignored in this stub, whereas in MPAndroidChart true fills a background behind the plot
     * area.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    /**
     * Ignored in this stub, whereas in MPAndroidChart false turns off touch gestures such as
     * dragging, zooming and highlighting.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    /**
     * 不做动画，直接重画。
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSets() == null) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE;
        float minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        minY = axisLeft.getAxisMinimum(minY);
        maxY = axisLeft.getAxisMaximum(maxY);
        if (maxY <= minY) {
            maxY = minY + 1f;
        }
        float pad = dp(8f);
        int count = Math.max(axisLeft.getLabelCount(), 2);
        boolean yLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();

        // 纵轴标签占用的宽度
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(axisLeft.getTextSize()));
        float left = pad;
        if (yLabels) {
            for (int i = 0; i < count; i++) {
                String label = axisLeft.getFormattedLabel(minY + (maxY - minY) * i / (count - 1));
                left = Math.max(left, paint.measureText(label) + 2 * pad);
            }
        }
        float top = pad + paint.getTextSize() / 2;
        float bottom = getHeight() - pad - (xLabels ? dp(xAxis.getTextSize()) + pad : 0f);
        float right = getWidth() - pad;
        float plotW = right - left;
        float plotH = bottom - top;
        float spanX = maxX > minX ? maxX - minX : 1f;

        if (yLabels) {
            paint.setColor(axisLeft.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < count; i++) {
                float value = minY + (maxY - minY) * i / (count - 1);
                float y = bottom - plotH * i / (count - 1);
                canvas.drawText(axisLeft.getFormattedLabel(value), left - pad, y + paint.getTextSize() / 3, paint);
            }
        }
        paint.setStrokeWidth(dp(1f));
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(left, top, left, bottom, paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        if (xLabels) {
            // 每个点一个标签，与前一个标签重叠时跳过
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            float lastRight = -Float.MAX_VALUE;
            for (Entry e : data.getDataSets().get(0).getEntries()) {
                String label = xAxis.getFormattedLabel(e.getX());
                float x = left + plotW * (e.getX() - minX) / spanX;
                float half = paint.measureText(label) / 2;
                if (x - half > lastRight) {
                    canvas.drawText(label, x, bottom + pad + paint.getTextSize(), paint);
                    lastRight = x + half;
                }
            }
        }

        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getEntries()) {
                float x = left + plotW * (e.getX() - minX) / spanX;
                float y = bottom - plotH * (e.getY() - minY) / (maxY - minY);
                if (first) {
                    path.moveTo(x, y);
                    first = false;
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setColor(set.getColor());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : set.getEntries()) {
                float x = left + plotW * (e.getX() - minX) / spanX;
                float y = bottom - plotH * (e.getY() - minY) / (maxY - minY);
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
            }
        }
    }
}
