/*
 * Base for dialog header providers, giving a default title text size of 60 and height of 170,
 * which subclasses may override.
 */
package com.mylhyl.superdialog.callback;

/**
 * Describe : Dialog 顶部提供器
 */
public abstract class ProviderHeader extends Provider {

    /**
     * 标题文字大小
     */
    public int getTextSize() {
        return 60;
    }

    /**
     * 返回布高度
     */
    public int getHeight() {
        return 170;
    }
}
