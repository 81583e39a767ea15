package com.dalvetro.jimmydialogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import com.dalvetro.jimmydialogue.SmartJimmy.OptimizationActivity;
import com.dalvetro.jimmydialogue.activity.WxPayActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Buying 智慧豆 with WeChat Pay, from the home screen's coin count. */
@RunWith(RobolectricTestRunner.class)
public class WxPayTest {

    /** The backend stand-in's orders for this user: "prepayid price status". */
    private static List<String> orders(String userId) {
        List<String> out = new ArrayList<>();
        SQLiteDatabase db = SQLiteDatabase.openDatabase("target/backend.db", null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("select prepayid, price, status from orders where userid=?", new String[]{userId})) {
            while (c.moveToNext()) out.add(c.getString(0) + " " + c.getString(1) + " " + c.getString(2));
        } finally {
            db.close();
        }
        return out;
    }

    /** A new learner's pay screen, from the home screen's coin count. */
    private static WxPayActivity payScreen(AppDriver app) throws Exception {
        app.home();
        app.click(R.id.opti_rl_coin);
        return (WxPayActivity) app.follow();
    }

    private static String text(int id) throws Exception {
        return ((TextView) AppDriver.find(id)).getText().toString();
    }

    @Test
    public void orderReachesTheSdkUnpaidThenOnlyTheProviderCredits() throws Exception {
        AppDriver app = new AppDriver();
        WxPayActivity pay = payScreen(app);
        OptimizationActivity home = (OptimizationActivity) app.controllers.get(0).get();
        String id = PZInfoUtils.getInstance().getInfo(Constants.User_ID, "");
        assertEquals("0智慧豆", text(R.id.pay_icon));

        app.click(R.id.rob3);
        app.click(R.id.pay_bu);
        // The order came back and went on to the WeChat SDK (the cookie is read after sendReq); nothing is paid.
        assertTrue(PZInfoUtils.getInstance().getInfo(Constants.User_SessionID, "").startsWith("PHPSESSID="));
        List<String> orders = orders(id);
        assertEquals(1, orders.size());
        assertTrue(orders.get(0), orders.get(0).endsWith(" 49 pending"));
        assertEquals("0", PZInfoUtils.getInstance().getInfo(Constants.User_Coin, ""));
        assertFalse(pay.isFinishing());

        // Test code plays WeChat: the provider's notification for that order, then the callback's success.
        AppDriver.providerPays(orders.get(0).split(" ")[0]);
        WXPayEntryActivity entry = (WXPayEntryActivity) app.start(new Intent(pay, WXPayEntryActivity.class));
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(resp);
        app.settle();
        assertTrue(entry.isFinishing());
        assertTrue(pay.isFinishing());
        // The home screen logs in again and shows the new balance.
        assertEquals("490", ((TextView) home.findViewById(R.id.tv_coin)).getText().toString());
    }

    @Test
    public void aFailedOrderLeavesTheScreenAsItWas() throws Exception {
        AppDriver app = new AppDriver();
        WxPayActivity pay = payScreen(app);
        // The backend refuses the order: it knows no such account.
        PZInfoUtils.getInstance().saveInfo(Constants.User_ID, "99");
        List<String> before = AppDriver.texts();
        app.click(R.id.rob5);
        app.click(R.id.pay_bu);
        assertEquals(before, AppDriver.texts());
        assertFalse(pay.isFinishing());
        assertEquals("", PZInfoUtils.getInstance().getInfo(Constants.User_SessionID, ""));
        assertEquals(0, orders("99").size());
    }
}
