/*
 * Stand-in for com.mylhyl.superdialog.SuperDialog and its Builder (an outside library not served
 * here). Only what the app calls; the dialog is an android.app.AlertDialog.
 */
package com.mylhyl.superdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * 带一条消息和确定/取消按钮的对话框。
 */
public class SuperDialog {

    public interface OnClickPositiveListener {
        void onClick(View v);
    }

    public interface OnClickNegativeListener {
        void onClick(View v);
    }

    public static class Builder {

        private final Activity activity;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private String message;
        private int messageColor;
        private int messageTextSize;
        private String positiveText;
        private int positiveColor;
        private OnClickPositiveListener positiveListener;
        private String negativeText;
        private int negativeColor;
        private OnClickNegativeListener negativeListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** 此替身不使用圆角。 */
        public Builder setRadius(int radius) {
            return this;
        }

        /** 此替身不使用透明度。 */
        public Builder setAlpha(float alpha) {
            return this;
        }

        /** 此替身总是居中显示。 */
        public Builder setGravity(int gravity) {
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** 此替身不使用外边距。 */
        public Builder setPadding(int left, int top, int right, int bottom) {
            return this;
        }

        /** 此替身使用系统默认的背景变暗。 */
        public Builder setDimEnabled(boolean dim) {
            return this;
        }

        /** 此替身使用系统对话框背景。 */
        public Builder setBackgroundColor(int color) {
            return this;
        }

        /**
         * textSize 单位 px。
         */
        public Builder setMessage(String message, int color, int textSize) {
            this.message = message;
            messageColor = color;
            messageTextSize = textSize;
            return this;
        }

        public Builder setPositiveButton(String text, int color, OnClickPositiveListener listener) {
            positiveText = text;
            positiveColor = color;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, int color, OnClickNegativeListener listener) {
            negativeText = text;
            negativeColor = color;
            negativeListener = listener;
            return this;
        }

        /**
         * 建好并显示对话框；点按钮先关闭对话框，再回调对应监听。
         */
        public AlertDialog build() {
            TextView messageView = new TextView(activity);
            messageView.setText(message);
            messageView.setTextColor(messageColor);
            if (messageTextSize > 0) {
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageTextSize);
            }
            messageView.setGravity(Gravity.CENTER);
            int pad = (int) (24 * activity.getResources().getDisplayMetrics().density);
            messageView.setPadding(pad, pad, pad, pad);

            // A plain system AlertDialog is built with the message TextView as its only content.
            // The library's own dialog layout, header and footer are not used.
            final AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setView(messageView)
                    .setCancelable(cancelable)
                    .create();
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            if (positiveText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (positiveListener != null) {
                            positiveListener.onClick(dialog.getButton(which));
                        }
                    }
                });
            }
            if (negativeText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (negativeListener != null) {
                            negativeListener.onClick(dialog.getButton(which));
                        }
                    }
                });
            }
            // build() shows the dialog itself, so calling show() on the returned dialog is not
            // needed.
            dialog.show();
            if (positiveText != null) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(positiveColor);
            }
            if (negativeText != null) {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(negativeColor);
            }
            return dialog;
        }
    }
}
