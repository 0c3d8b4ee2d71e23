/*
 * Reads app and device details from the Context and the Build fields, and turns the active
 * connection into a short label for display.
 */
package com.commonlib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * 设备与应用信息工具类
 */

public class CommonUtils {

    public static String getAppName(Context context) {
        // getApplicationLabel yields a CharSequence, so toString is needed for the String result.
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    //当前网络类型
    public static String getNetworkType(Context context) {
        // getActiveNetworkInfo returns null when there is no default network, so the check below
        // covers that case as well as a network that exists but is not connected.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "无网络";
        }
        // Only Wi-Fi and mobile get their own label; ethernet, VPN and any other type fall to the
        // default label.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "WIFI";
            case ConnectivityManager.TYPE_MOBILE:
                return "移动网络";
            default:
                return "其他网络";
        }
    }
}
