/*
 * Saves and reads string values in one private SharedPreferences file named by SP_NAME, shared by
 * every key.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {

	private static final String SP_NAME = "myBookMarkInfo";

	public static boolean saveString(Context context, String key, String value) {
		SharedPreferences sp = context.getSharedPreferences(SP_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(key, value);
		// commit() writes synchronously and returns whether the write succeeded.
		return editor.commit();
	}

	public static String getString(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences(SP_NAME,
				Context.MODE_PRIVATE);
		// A missing key yields an empty string, not null.
		return sp.getString(key, "");
	}
}
