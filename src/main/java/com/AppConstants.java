/*
 * Holds app-wide mutable static state that other code reads and writes directly, such as login,
 * token, VIP, ad switches, night mode and the last user location. It also has two helpers:
 * getAppInfo builds a multi-line diagnostic text about the app and device, and isValidAmount
 * rejects blank or zero amount strings. Nested classes group the ad slot ids and flags, the
 * location fields, and an immutable name and hex-code pair.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

/**
 * App公共常量类
 */

public class AppConstants extends CommonConstants {

    /**
     * Mutable public statics shared by the whole process; these values are only starting defaults
     * until other code assigns them.
     */
    public static boolean isDebug = true;

    public static String sourceChannel = "";

    public static boolean loggedIn = false;

    /**
     * Starts empty and pairs with loggedIn; nothing here keeps the two in step.
     */
    public static String userToken = "";

    public static boolean isVip = false;

    public static boolean isShowAd = false;

    public static boolean isNightMode = false;

    public static boolean isFirstLaunch = false;

    public static class LiveType{

    }


    /**
     * 获取机器信息
     */
    public static String getAppInfo(Context context, boolean isHaveAPPDomain) {
        // Builds one line per field, each ended by a newline except the last (the WeChat line), so
        // the text has no trailing newline.
        StringBuilder sb = new StringBuilder();
        sb.append("应用名称：" + CommonUtils.getAppName(context));
        sb.append("\n");
        sb.append("后台版本：v2.2.1.20200717");
        sb.append("\n");
        sb.append("版本名称：0.0.5");
        sb.append("\n");
        sb.append("手机品牌：" + CommonUtils.getPhoneBrand());
        sb.append("\n");
        sb.append("手机型号：" + CommonUtils.getPhoneModel());
        sb.append("\n");
        // Joins the three device identifiers from CommonConstants with commas, so an unset one
        // shows up as an empty slot between commas.
        sb.append("设备编号：" + CommonConstants.deviceId + "," + CommonConstants.deviceToken + "," + CommonConstants.deviceUuid);
        sb.append("\n");
        sb.append("系统版本：" + CommonUtils.getSystemVersion());
        sb.append("\n");

        // The domain line is written only when the caller asks for it; the line order is otherwise
        // fixed.
        if (isHaveAPPDomain) {
            sb.append("线上域名：https://api.shop.example");
            sb.append("\n");
        }

        sb.append("包名：" + CommonUtils.getPackageName(context));
        sb.append("\n");

        sb.append("网络状态：" + CommonUtils.getNetworkType(context));
        sb.append("\n");
        // QQ counts as configured only when both its id and key are non-empty and differ from
        // "Unconfigured"; the next check then overrides this with "未配置" if either WeChat value
        // fails the same test.
        String qqConfigStatus = !TextUtils.isEmpty("YOUR_QQ_APP_ID") && !TextUtils.equals("YOUR_QQ_APP_ID", "Unconfigured")
                && !TextUtils.isEmpty("YOUR_QQ_APP_KEY") && !TextUtils.equals("YOUR_QQ_APP_KEY", "Unconfigured")
                ? "已配置" : "未配置";
        // QQ分享Key的状态同时要求微信Key已配置
        String qqKeyStatus = TextUtils.isEmpty("YOUR_WX_APP_ID") || TextUtils.equals("YOUR_WX_APP_ID", "Unconfigured")
                || TextUtils.isEmpty("YOUR_WX_APP_SECRET") || TextUtils.equals("YOUR_WX_APP_SECRET", "Unconfigured")
                ? "未配置" : qqConfigStatus;
        sb.append("QQ分享Key：" + qqKeyStatus);
        sb.append("\n");
        // The WeChat line is fixed text and does not depend on the checks above.
        sb.append("微信Key：" + "已配置");
        return sb.toString();
    }


    //是否是有效的金额
    public static boolean isValidAmount(String amount) {
        // Null input is normalized through StringUtils.nullToEmpty and trimmed, so " 0.00 "
        // becomes "0.00" and is rejected.
        String money = StringUtils.nullToEmpty(amount).trim();

        // Only these three exact spellings count as zero: "0.0" or "00" return true, and so does
        // any non-numeric or negative text such as "-5".
        if (money.equals("") || money.equals("0") || money.equals("0.00")) {
            return false;
        }

        return true;

    }

    /**
     * Immutable value pair, with both fields set once in the constructor.
     */
    public static class ColorInfo {
        private String name;
        private String hexCode;

        public ColorInfo(String name, String hexCode) {
            this.name = name;
            this.hexCode = hexCode;
        }

        public String getName() {
            return name;
        }

        public String getHexCode() {
            return hexCode;
        }
    }


    //广点通广告相关
    public static class TencentAd {
        /**
         * Ad position ids start empty and every switch starts false, so ads stay off until these
         * fields are assigned.
         */
        public static String appId = "";
        public static String splashPosId = "";
        public static String bannerPosId = "";
        public static String interstitialPosId = "";
        public static String rewardPosId = "";
        public static String nativePosId = "";

        public static boolean adEnabled = false;
        public static boolean splashEnabled = false;
        public static boolean bannerEnabled = false;
        public static boolean interstitialEnabled = false;
        public static boolean rewardEnabled = false;
        public static boolean nativeEnabled = false;

        public static boolean feedEnabled = false;
        public static boolean drawEnabled = false;
        public static boolean videoEnabled = false;
    }

    //用户位置
    public static class UserLocation {
        public static String city = "";
        public static String address = "";

        /**
         * Coordinates start at 0.0 until assigned, and the city and address start empty.
         */
        public static double latitude = 0.0;
        public static double longitude = 0.0;
    }
}
