// Stand-in for Alipay's pay task (the Alipay billing service can't be had here): no payment is
// ever made, so every order comes back as cancelled by the user, in the result format the SDK
// returns ("resultStatus={..};memo={..};result={..}").
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Runs on a worker thread like the SDK's; the order stays unpaid. */
    public String pay(String orderInfo, boolean showPayLoading) {
        // showPayLoading is ignored here, while Alipay's SDK uses it to show a loading view.
        Log.i("PayTask", activity.getClass().getSimpleName() + " order not paid: " + orderInfo);
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
