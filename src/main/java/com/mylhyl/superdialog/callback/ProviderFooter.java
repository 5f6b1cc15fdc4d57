/*
 * Base for dialog footer providers: subclasses must implement dismiss, and may override the
 * default button text size 40 and height 150.
 */
package com.mylhyl.superdialog.callback;

/**
 * Describe : Dialog 底部提供器
 */
public abstract class ProviderFooter extends Provider {
    /**
     * 按钮文字大小
     */
    public int getTextSize() {
        return 40;
    }

    /**
     * 返回布高度
     */
    public int getHeight() {
        return 150;
    }

    /**
     * 隐藏窗口回调
     */
    public abstract void dismiss();
}
