/*
 * Robolectric tests for AppConstants, checking that getAppInfo builds a newline-separated report
 * of app name, device ids, domain, package and network state, and that isValidAmount rejects empty
 * and zero amounts.
 */
package com;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.commonlib.config.CommonConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    @Test
    public void appInfoReportsAppAndDevice() {
        Context context = RuntimeEnvironment.getApplication();
        // getAppInfo reads the device ids from these statics, so they are set before the call; the
        // report is expected to join them with commas as id,token,uuid.
        CommonConstants.deviceId = "id";
        CommonConstants.deviceToken = "token";
        CommonConstants.deviceUuid = "uuid";

        // With true the report must contain the online domain line; with false, further down, it
        // must not.
        String info = AppConstants.getAppInfo(context, true);
        assertTrue(info, info.startsWith("应用名称：Shop\n"));
        assertTrue(info, info.contains("\n设备编号：id,token,uuid\n"));
        assertTrue(info, info.contains("\n线上域名：https://api.shop.example\n包名：com.zenletec.app\n"));
        // Robolectric's default active network is a connected mobile network, so the mobile label
        // is expected.
        assertTrue(info, info.contains("\n网络状态：移动网络\n"));

        // Clearing the active network drives getNetworkType into its null branch, which gives the
        // no-network label.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        info = AppConstants.getAppInfo(context, false);
        assertFalse(info, info.contains("线上域名"));
        assertTrue(info, info.contains("\n网络状态：无网络\n"));
    }

    @Test
    public void validAmountRejectsOnlyEmptyAndZero() {
        assertFalse(AppConstants.isValidAmount(null));
        assertFalse(AppConstants.isValidAmount("  "));
        assertFalse(AppConstants.isValidAmount("0"));
        assertFalse(AppConstants.isValidAmount("0.00"));
        assertTrue(AppConstants.isValidAmount("0.0"));
        assertTrue(AppConstants.isValidAmount("12.50"));
    }
}
