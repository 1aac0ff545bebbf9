/*
 * Receives the WeChat SDK's callbacks: each incoming intent is handed to the app-wide
 * RootWordsApp.wxApi, which dispatches it back to onReq or onResp. Requests to get or show a
 * message close the activity, as do denied, cancelled and unrecognised responses.
 */
package com.torveno.cn.utils.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torveno.cn.base.RootWordsApp;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import com.google.gson.Gson;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public final String TAG = WXEntryActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        RootWordsApp.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the newest intent when the activity is reused.
        setIntent(intent);
        RootWordsApp.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                finish();
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
            {
                ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) req;
                finish();
                break;
            }
            default:
                // Any other request type leaves the activity open.
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // A successful login response is serialised to JSON and the activity stays open;
                // any other successful response closes it.
                if (resp instanceof SendAuth.Resp) {
                    new Gson().toJson(resp);
                } else {
                    finish();
                }
                break;
            default:
                finish();
                break;
        }
    }
}
