package com.torveno.cn.utils.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import d.k.b.j;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public final String TAG = WXEntryActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        throw new NullPointerException();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        throw new NullPointerException();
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
                    new j().a(resp);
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
