/*
 * Binds PayActivity's two option rows, two indicator images and pay button from the source view,
 * and nulls all five on unbind so the activity no longer holds those views.
 */
package com.torveno.cn.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PayActivity_ViewBinding implements Unbinder {
    public PayActivity target;

    public PayActivity_ViewBinding(PayActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing view or one of another type stops binding with an
        // error naming the field.
        target.rl_wx = Utils.findRequiredViewAsType(source, 2131296740, "field 'rl_wx'", RelativeLayout.class);
        target.rl_alipay = Utils.findRequiredViewAsType(source, 2131296739, "field 'rl_alipay'", RelativeLayout.class);
        target.iv_wx = Utils.findRequiredViewAsType(source, 2131296556, "field 'iv_wx'", ImageView.class);
        target.iv_alipay = Utils.findRequiredViewAsType(source, 2131296552, "field 'iv_alipay'", ImageView.class);
        target.pay_for_advertisement = Utils.findRequiredViewAsType(source, 2131296669, "field 'pay_for_advertisement'", Button.class);
    }

    @Override
    public void unbind() {
        PayActivity target = this.target;
        // Unbinding twice throws, since target is set to null before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_wx = null;
        target.rl_alipay = null;
        target.iv_wx = null;
        target.iv_alipay = null;
        target.pay_for_advertisement = null;
    }
}
