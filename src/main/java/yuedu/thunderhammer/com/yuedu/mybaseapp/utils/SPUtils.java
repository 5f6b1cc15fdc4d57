package yuedu.thunderhammer.com.yuedu.mybaseapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录信息、最近班级、离线书单等偏好的存取。
 * Uses its own file, not SharedPreferencesUtils' "myBookMarkInfo": clear() runs at teacher login
 * and must not wipe the reading bookmarks, which are kept per user and book across logins.
 */
public class SPUtils {

    private static final String SP_NAME = "myUserInfo";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存为字符串（各页面存的都是字符串）。
     */
    public static void put(Context context, String key, Object value) {
        // Every value is stored as its String.valueOf text, so put(ctx, "sid", 1) reads back as
        // "1"; commit writes before returning.
        sp(context).edit().putString(key, String.valueOf(value)).commit();
    }

    /**
     * 读取字符串，返回值需强转，例如 (String) get(ctx, "sid", "")。
     */
    public static Object get(Context context, String key, Object defaultValue) {
        // defaultValue must be a String or null, otherwise the cast throws ClassCastException.
        return sp(context).getString(key, (String) defaultValue);
    }

    /**
     * 取字符串，不存在时返回 ""。
     */
    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defaultValue) {
        return sp(context).getString(key, defaultValue);
    }

    /**
     * 清空本文件的全部键（书签在另一个文件，不受影响）。
     */
    public static void clear(Context context) {
        sp(context).edit().clear().commit();
    }
}
