package com.waquan.manager;

/**
 * 支付相关配置
 */

public class PayManager {

    //微信AppId，未配置时为占位值
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
}
