/*
 * Receives WeChat payment results through the shared RootWordsApp.wxApi. A successful result marks
 * the saved user as paid and brings MainActivity to the front; every result then closes this
 * activity.
 */
package com.torveno.cn.utils.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torveno.cn.activity.MainActivity;
import com.torveno.cn.base.RootWordsApp;
import com.torveno.cn.common.bean.UserBean;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import util.ToastUtil;
import app.pay.PayHelper;
import util.WordDatabase;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * Static so it can be set before WeChat opens this activity; onResp requires it to be a
     * PayHelper.PayResultCallback and uses its outer.context to start MainActivity.
     */
    public static WXPayEntryActivity.PayCallback callback;

    public IWXAPI wxApi;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = RootWordsApp.wxApi;
        wxApi.handleIntent(getIntent(), this);
    }

    @Override public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override public void onReq(BaseReq req) {
        Toast.makeText(getApplicationContext(), "onReq", Toast.LENGTH_SHORT).show();
    }

    @Override public void onResp(BaseResp resp) {
        // errCode 0 is BaseResp.ErrCode.ERR_OK; failed or cancelled payments go straight to
        // finish.
        if (resp.errCode == 0) {
            PayHelper.PayResultCallback payCallback = (PayHelper.PayResultCallback) callback;
            // throw null raises a NullPointerException, so a missing callback ends the response
            // here before the user is saved.
            if (payCallback == null) throw null;
            WordDatabase.showToast("支付成功");
            UserBean.AppUserBean userBeanAppUserBean = ToastUtil.getUser();
            if (userBeanAppUserBean!=null) {
                userBeanAppUserBean.setIsPay(1);
                ToastUtil.saveUser(userBeanAppUserBean);
            }
            Intent intent = new Intent();
            // CLEAR_TOP with SINGLE_TOP removes activities above an existing MainActivity and
            // delivers the intent to it instead of creating another.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setClass(payCallback.outer.context, MainActivity.class);
            payCallback.outer.context.startActivity(intent);
        }

        finish();
    }

    public interface PayCallback {

    }
}
