/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (v3.0.x API shape; an outside library not served
 * here). Only what the app calls.
 */
package com.github.mikephil.charting.components;

/**
 * 图表描述文字；此替身从不绘制它，只保存是否启用。
 */
public class Description extends ComponentBase {
}
