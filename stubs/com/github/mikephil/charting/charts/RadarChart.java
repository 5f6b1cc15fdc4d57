/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.RadarChart (v3.0.x API shape; an outside library not served
 * here). Only what the app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

/**
 * 雷达图：每个值一条辐条，内圈网按纵轴标签数画出，数据集画成（可填充的）多边形，
 * 辐条外端的标签来自横轴格式器。纵轴标签、图例和动画此替身不做。
 */
public class RadarChart extends Chart<RadarData> {

    private final YAxis yAxis = new YAxis();
    private final Legend legend = new Legend();
    private float webLineWidth = 1f;
    private float webLineWidthInner = 1f;
    private int webColor = 0xffc8c8c8;
    private int webColorInner = 0xffc8c8c8;
    private int webAlpha = 150;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setWebLineWidth(float width) {
        webLineWidth = width;
    }

    public void setWebLineWidthInner(float width) {
        webLineWidthInner = width;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    /**
     * 网线透明度，0 到 255。
     */
    public void setWebAlpha(int alpha) {
        webAlpha = alpha;
    }

    /**
     * 不做动画，直接重画。
     */
    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingOption easingX,
                          Easing.EasingOption easingY) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSets() == null) {
            return;
        }
        int n = 0;
        float maxValue = 0f;
        for (IRadarDataSet set : data.getDataSets()) {
            n = Math.max(n, set.getEntries().size());
            for (RadarEntry e : set.getEntries()) {
                maxValue = Math.max(maxValue, e.getValue());
            }
        }
        if (n == 0) {
            return;
        }
        // When no minimum is set, the scale starts at 0 here, whereas MPAndroidChart's radar chart
        // takes its y-axis range from the smallest and largest data values. Values below the
        // minimum are drawn at the centre by the clamp further down.
        float min = yAxis.getAxisMinimum(0f);
        float max = yAxis.getAxisMaximum(maxValue);
        if (max <= min) {
            max = min + 1f;
        }
        float textSize = dp(xAxis.getTextSize());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - 2 * textSize;
        if (radius <= 0) {
            return;
        }

        // 辐条
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(webColor);
        paint.setAlpha(webAlpha);
        paint.setStrokeWidth(dp(webLineWidth));
        for (int i = 0; i < n; i++) {
            canvas.drawLine(cx, cy, pointX(cx, radius, i, n), pointY(cy, radius, i, n), paint);
        }
        // 内圈网
        paint.setColor(webColorInner);
        paint.setAlpha(webAlpha);
        paint.setStrokeWidth(dp(webLineWidthInner));
        int rings = Math.max(yAxis.getLabelCount() - 1, 1);
        for (int k = 1; k <= rings; k++) {
            float r = radius * k / rings;
            Path ring = new Path();
            for (int i = 0; i < n; i++) {
                if (i == 0) {
                    ring.moveTo(pointX(cx, r, i, n), pointY(cy, r, i, n));
                } else {
                    ring.lineTo(pointX(cx, r, i, n), pointY(cy, r, i, n));
                }
            }
            ring.close();
            canvas.drawPath(ring, paint);
        }
        // 数据多边形
        for (IRadarDataSet set : data.getDataSets()) {
            List<RadarEntry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            Path shape = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float r = radius * Math.max(0f, entries.get(i).getValue() - min) / (max - min);
                if (i == 0) {
                    shape.moveTo(pointX(cx, r, i, n), pointY(cy, r, i, n));
                } else {
                    shape.lineTo(pointX(cx, r, i, n), pointY(cy, r, i, n));
                }
            }
            shape.close();
            if (set.isDrawFilledEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(shape, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(shape, paint);
        }
        // 辐条外端的标签
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            float r = radius + textSize;
            for (int i = 0; i < n; i++) {
                canvas.drawText(xAxis.getFormattedLabel(i), pointX(cx, r, i, n),
                        pointY(cy, r, i, n) + textSize / 3, paint);
            }
        }
    }

    /**
     * 第 i 条辐条（从正上方起顺时针）上距中心 r 处的 x。
     */
    private static float pointX(float cx, float r, int i, int n) {
        return cx + r * (float) Math.cos(Math.toRadians(-90 + 360.0 * i / n));
    }

    private static float pointY(float cy, float r, int i, int n) {
        return cy + r * (float) Math.sin(Math.toRadians(-90 + 360.0 * i / n));
    }
}
