/*
 * Lets a logged-in user choose between two payment options and request a 29.9 payment. Tapping
 * rl_wx or rl_alipay sets payMethod to 1 or 2 and swaps the two indicator images. The pay button
 * sends "2" with WxPayCallback for payMethod 1 and "1" with PayResponseCallback otherwise. With no
 * stored user it only shows a login toast.
 */
package com.torveno.cn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torveno.cn.base.BaseActivity;
import com.torveno.cn.common.bean.UserBean;

import util.ToastUtil;
import app.callbacks.PayResponseCallback;
import app.callbacks.WxPayCallback;
import util.WordDatabase;
import app.pay.PayApi;

/**
 * 支付界面，控制微信和支付宝支付选择
 */
public class PayActivity extends BaseActivity implements View.OnClickListener {

    @BindView(2131296740)
    public RelativeLayout rl_wx;

    @BindView(2131296739)
    public RelativeLayout rl_alipay;

    @BindView(2131296556)
    public ImageView iv_wx;

    @BindView(2131296552)
    public ImageView iv_alipay;

    @BindView(2131296669)
    public Button pay_for_advertisement;

    public String userId;
    public int payMethod = 1; //默认是1：微信支付


    //跳转到支付界面
    public static void start(Context context) {
        Intent starter = new Intent(context, PayActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492902);
        // Binding must come before the listeners, because the view fields are null until then.
        ButterKnife.bind(this);
        rl_alipay.setOnClickListener(this);
        rl_wx.setOnClickListener(this);
        pay_for_advertisement.setOnClickListener(this);
        // Sets iv_alipay the way the rl_wx branch does, to match the default payMethod 1.
        iv_alipay.setImageResource(2131623945);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131296740:
                //payMethod,1:微信支付方式
                if (payMethod != 1) {
                    payMethod = 1;
                    iv_alipay.setImageResource(2131623945);
                    iv_wx.setImageResource(2131623956);
                }
                break;
            case 2131296739:
                //2:支付宝支付方式
                if (payMethod != 2) {
                    payMethod = 2;
                    iv_alipay.setImageResource(2131623956);
                    iv_wx.setImageResource(2131623945);
                }
                break;
            case 2131296669:

                // A null user means not logged in, and no payment request is sent.
                UserBean.AppUserBean appUserBean = ToastUtil.getUser();
                if (appUserBean == null) {
                    WordDatabase.showToast("请登录再进行付费购买");
                    return;
                }
                userId = appUserBean.getId();

                //去支付
                if (payMethod == 1) {
                    PayApi.requestPayment(userId, "29.9", "2", new WxPayCallback(this));
                } else {
                    PayApi.requestPayment(userId, "29.9", "1", new PayResponseCallback(this));
                }
                break;
            default:
                break;
        }
    }



}
