/*
 * Receives the WeChat payment result, maps its errCode to a PayResultMsg posted on the event bus,
 * and then closes itself. onCreate creates the IWXAPI and passes it the launching intent.
 * onNewIntent does the same for an intent that reaches an existing instance, which depends on
 * onCreate having set wxApi first. Resume and pause are reported to StatisticsManager under a
 * fixed page name.
 */
package com.zenletec.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waquan.entity.eventbusBean.PayResultMsg;
import com.waquan.manager.EventBusManager;
import com.waquan.manager.PayManager;
import com.waquan.manager.StatisticsManager;

public class WXPayEntryActivity  extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent.
     */
    private IWXAPI wxApi;

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // errStr is kept so it can be passed on as the failure message for errCode -1.
        String msg = baseResp.errStr;
        LogUtils.d("jjjjjjjjjonResp==" + msg + ",," + baseResp.transaction + ",," + baseResp.errCode);
        // Only payment responses are handled; other response types leave the activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Maps the result to the PayResultMsg status: 0 becomes 1 with a success text, -1
            // becomes 0 with WeChat's errStr, and -2 becomes -1 with a cancel text.
            switch (baseResp.errCode) {
                case 0:
                    //支付成功
                    EventBusManager.getInstance().post(new PayResultMsg(1, "支付成功"));
                    finish();
                    break;
                case -1:
                    //支付失败,即errStr字段会给
                    EventBusManager.getInstance().post(new PayResultMsg(0, msg));
                    finish();
                    break;
                case -2:
                    //用户取消支付
                    EventBusManager.getInstance().post(new PayResultMsg(-1, "支付取消"));
                    finish();
                    break;
                // Any other code posts nothing and does not call finish, so the activity stays
                // open.
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this, PayManager.WX_APP_ID);

        //处理微信回调的intent
        wxApi.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent from now on instead of the one that
        // first started the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onPageResume(this, "WXPayEntryActivity");
    }


    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPagePause(this, "WXPayEntryActivity");
    }

}
