/*
 * Shows toasts through a custom centered layout: each public method hands the text to ToastShow,
 * which inflates toast_layout, puts the text in its tv view and shows a new Toast, kept in a
 * static field.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import yuedu.thunderhammer.com.yuedu.R;

/**
 * Toast统一管理类
 */
public class T {

	private T() {
		/** cannot be instantiated **/
		throw new UnsupportedOperationException("cannot be instantiated");
	}

	private static Toast toast;

	/**
	 * 短时间显示Toast
	 */
	public static void showShort(Context context, CharSequence message) {
		// message must not be null, since toString() is called on it.
		ToastShow(context, message.toString(), Toast.LENGTH_SHORT);
	}

	/**
	 * 显示Toast，同样使用短时长
	 */
	public static void showLong(Context context, CharSequence message) {
		ToastShow(context, message.toString(), Toast.LENGTH_SHORT);
	}

	/**
	 * 自定义显示Toast时间
	 */
	private static void show(Context context, CharSequence message,
			int duration) {

		ToastShow(context, message.toString(), duration);
	}

	private static void ToastShow(Context context, String tvString,
			int duration) {
		View v = LayoutInflater.from(context).inflate(R.layout.toast_layout,
				null);
		TextView text = (TextView) v.findViewById(R.id.tv);
		text.setText(tvString);
		// Every call builds a new Toast and cancels none, so rapid calls queue up one after
		// another.
		toast = new Toast(context);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(duration);
		toast.setView(v);
		toast.show();
	}
}
