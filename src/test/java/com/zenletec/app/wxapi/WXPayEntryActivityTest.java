/*
 * Drives WXPayEntryActivity with result intents built the way WeChat sends them, and checks what
 * the activity posts on the EventBus. The test instance registers itself as a subscriber around
 * each test and collects every PayResultMsg; assertPosted then checks for exactly one message and
 * clears the list. Success and failure codes must post and finish the activity, while other codes
 * must leave it open until a cancel arrives through a new intent.
 */
package com.zenletec.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /**
     * Filled synchronously by onPayResult during post, so assertions can read it right after the
     * activity starts.
     */
    private final List<PayResultMsg> posted = new ArrayList<>();

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        posted.add(msg);
    }

    @Before
    public void setUp() {
        // Registering before and unregistering after each test keeps this instance from receiving
        // events from other tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /** The intent that WeChat sends back, built by the SDK as WeChat builds it. */
    private static Intent resultIntent(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        // Serializes the response into the extras that the activity reads back.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        args.token = ConstantsAPI.Token.WX_TOKEN_VALUE_MSG;
        // The wrapper makes the intent appear to come from WeChat's package.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // Robolectric records the intent started by send instead of launching it, so it is taken
        // from the shadow and reused to build the activity.
        Intent intent = shadowOf(app).getNextStartedActivity();
        intent.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        return intent;
    }

    private static PayResp payResp(int errCode, String errStr) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        return resp;
    }

    private void assertPosted(int payResult, String msg) {
        assertEquals(1, posted.size());
        assertEquals(payResult, posted.get(0).getPayResult());
        assertEquals(msg, posted.get(0).getMsg());
        // Clearing lets the next assertPosted in the same test count from zero.
        posted.clear();
    }

    private static ActivityController<WXPayEntryActivity> start(BaseResp resp) {
        // setup runs create, start and resume, so the intent is handled before the result is
        // checked.
        return Robolectric.buildActivity(WXPayEntryActivity.class, resultIntent(resp)).setup();
    }

    @Test
    public void successAndFailurePostResultAndFinish() {
        // errCode 0 maps to result 1 with the fixed success text; -1 maps to 0 with WeChat's
        // errStr as the message.
        assertTrue(start(payResp(0, null)).get().isFinishing());
        assertPosted(1, "支付成功");
        assertTrue(start(payResp(-1, "签名错误")).get().isFinishing());
        assertPosted(0, "签名错误");
    }

    @Test
    public void otherResultsStayOpenAndLogThePageUntilCancelArrivesAsNewIntent() {
        ShadowLog.clear();
        // -3 is neither success, failure nor cancel, and a SendAuth response is not a pay
        // response, so neither may post or finish.
        ActivityController<WXPayEntryActivity> controller = start(payResp(-3, "发送失败"));
        controller.newIntent(resultIntent(new SendAuth.Resp()));
        assertTrue(posted.isEmpty());
        assertFalse(controller.get().isFinishing());
        // Pausing must log the shown time in StatisticsManager's format under the activity's
        // simple class name.
        controller.pause();
        assertTrue(ShadowLog.getLogsForTag("LogUtils").stream()
                .anyMatch(log -> log.msg.matches("page WXPayEntryActivity shown \\d+ms")));

        // -2 is the cancel code, mapped to -1 with fixed cancel text even though errStr is null.
        controller.newIntent(resultIntent(payResp(-2, null)));
        assertPosted(-1, "支付取消");
        assertTrue(controller.get().isFinishing());
    }
}
