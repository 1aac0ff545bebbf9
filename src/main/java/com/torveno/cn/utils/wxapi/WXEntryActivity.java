package com.torveno.cn.utils.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torveno.cn.base.RootWordsApp;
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
        setIntent(intent);
        RootWordsApp.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        switch (req.getType()) {
            case 3:
                finish();
                break;
            case 4:
            {
                ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) req;
                finish();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case -4:
                finish();
                break;
            case -2:
                finish();
                break;
            case 0:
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
