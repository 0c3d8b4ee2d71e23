/*
 * Shared mutable device identifiers; each starts empty and any code may overwrite it.
 */
package com.commonlib.config;

/**
 * 公共常量类
 */

public class CommonConstants {

    //设备信息，由应用启动时设置
    public static String deviceId = "";

    public static String deviceToken = "";

    public static String deviceUuid = "";
}
