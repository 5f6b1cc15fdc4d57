/*
 * Starts an activity by class from a Context, optionally with a Bundle's entries as Intent extras.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转
 */
public class Utils {

    public static void startActivity(Context context, Class<?> cls) {
        // The same as passing a null Bundle, so no extras are added.
        startActivity(context, cls, null);
    }

    /**
     * Bundle 的键值作为 extras 放入 Intent，目标页用 getIntent().getStringExtra(key) 读取。
     */
    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        // A null bundle is skipped, leaving the Intent with no extras at all.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
