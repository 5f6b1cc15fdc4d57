/*
 * Stand-in for the shared base of MPAndroidChart's components (v3.0.x API shape; an outside
 * library not served here). Only what the app calls.
 */
package com.github.mikephil.charting.components;

/**
 * 图表组件的公共设置：是否启用、文字颜色与大小（dp）、偏移。
 */
public abstract class ComponentBase {

    protected boolean enabled = true;
    protected int textColor = 0xff000000;
    protected float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * 文字大小，单位 dp。
     */
    public void setTextSize(float size) {
        // Unlike the library, this stub does no 6–24 clamp or px conversion.
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * 此替身不使用偏移。
     */
    public void setXOffset(float xOffset) {
    }

    /**
     * 此替身不使用偏移。
     */
    public void setYOffset(float yOffset) {
    }
}
