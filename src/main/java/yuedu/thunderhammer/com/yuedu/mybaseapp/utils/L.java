/*
 * Writes error-level log lines under one tag, only while Global.DEBUG is on.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.utils;

import android.util.Log;

import yuedu.thunderhammer.com.yuedu.config.Global;

/**
 * Log统一管理类，Global.DEBUG 为 false 时不输出
 */
public class L {

    private static final String TAG = "yuedu";

    public static void e(String msg) {
        if (Global.DEBUG) {
            // String.valueOf turns a null message into "null" before logging.
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
