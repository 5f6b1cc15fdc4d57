/*
 * Reports whether the device has a connected active network and opens the system wireless settings
 * screen.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/**
 * 网络状态（需要 ACCESS_NETWORK_STATE 权限）
 */
public class NetUtils {

    /**
     * 是否有已连接的网络
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service is reported as no connection.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null info; a network that is still connecting counts as not
        // connected.
        return info != null && info.isConnected();
    }

    /**
     * 打开系统的网络设置
     */
    public static void openSetting(Activity activity) {
        // Started from an Activity, so the Intent needs no new-task flag.
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
