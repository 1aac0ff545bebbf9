/*
 * Application class that runs the app-wide setup once per process. It sets the static context,
 * ToastUtil's preferences, LitePal and AppLog, and creates and registers the WeChat API object.
 */
package com.torveno.cn.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.bytedance.embedapplog.AppLog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.litepal.LitePal;

import util.ToastUtil;

public class RootWordsApp extends Application {

    /**
     * Holds the application context rather than an activity, so keeping it in a static field does
     * not hold on to any screen.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // This must run before any ToastUtil user or flag call, since those read the preferences
        // it sets.
        ToastUtil.init(this);
        LitePal.initialize(this);
        AppLog.init(this);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }
}
