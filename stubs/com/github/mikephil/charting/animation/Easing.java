/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.Easing (v3.0.x API shape; an outside library not served
 * here). Only what the app calls.
 */
package com.github.mikephil.charting.animation;

/**
 * 动画缓动方式（此替身的图表不做动画，只接受参数）。
 */
public class Easing {

    /**
     * Only EaseInOutQuad exists here; MPAndroidChart's EasingOption lists many more options.
     */
    public enum EasingOption {
        EaseInOutQuad
    }
}
