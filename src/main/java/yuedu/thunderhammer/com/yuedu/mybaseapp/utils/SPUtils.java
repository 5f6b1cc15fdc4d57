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
     * 按值的类型保存：String、Integer、Boolean、Float、Long，其它类型存为 toString()。
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.commit();
    }

    /**
     * 按默认值的类型读取，返回值需强转，例如 (String) get(ctx, "sid", "")。
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = sp(context);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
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
