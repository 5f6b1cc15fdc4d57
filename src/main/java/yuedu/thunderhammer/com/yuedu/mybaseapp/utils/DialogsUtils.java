/*
 * Keeps at most one blocking progress dialog in a static field: showWaitDialog closes any current
 * one, then shows a new non-cancelable indeterminate dialog with a transparent background, and
 * dismissDialog closes it and clears the field.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.utils;

import android.content.Context;
import android.graphics.Color;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 对话框工具类
 */
public class DialogsUtils {
    private static MaterialDialog materialDialog = null;

    /**
     * 弹出波浪，等待效果
     *
     * @param horizontal true 代表使用水平进度条样式
     */
    public static void showWaitDialog(Context context, boolean horizontal) {
        // Closing the earlier dialog first keeps the static reference from being replaced while
        // that dialog is still on screen.
        dismissDialog();
        materialDialog = new MaterialDialog.Builder(context).content("请稍等...")
                .cancelable(false).canceledOnTouchOutside(false).progress(true, 0)
                .progressIndeterminateStyle(horizontal).backgroundColor(Color.TRANSPARENT).show();
    }

    /**
     * 让波浪效果消失掉
     */
    public static void dismissDialog() {
        if (materialDialog != null) {
            materialDialog.dismiss();
            materialDialog = null;
        }
    }
}
