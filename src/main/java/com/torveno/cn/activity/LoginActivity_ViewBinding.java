/*
 * Wires LoginActivity's annotated fields to views in the inflated layout and routes clicks on the
 * forgot link and login button to onViewClicked. The constructor looks up every view up front, and
 * unbind later detaches the two click listeners and clears the target's view fields, after which
 * the binding cannot be used again.
 */
package com.torveno.cn.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torveno.cn.R;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity target;

    public View viewForget;
    public View viewLogin;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups fail with an exception naming the field when a view id is missing
        // from the layout, so errors show at bind time rather than on first use.
        target.loginEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.login_et_phoneNum, "field 'loginEtPhoneNum'", EditText.class);
        target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
        target.loginInputArea = Utils.findRequiredViewAsType(source, R.id.login_input_area, "field 'loginInputArea'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.login_tv_forget, "field 'loginTvForget' and method 'onViewClicked'");
        target.loginTvForget = Utils.castView(view, R.id.login_tv_forget, "field 'loginTvForget'", TextView.class);
        viewForget = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so rapid taps
        // do not trigger onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'loginBtnLogin' and method 'onViewClicked'");
        target.loginBtnLogin = Utils.castView(view, R.id.login_btn_login, "field 'loginBtnLogin'", Button.class);
        // Kept so unbind can remove the listener without searching the layout again.
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.LoginFramelayout = Utils.findRequiredViewAsType(source, R.id.action_bar_subtitle, "field 'LoginFramelayout'", FrameLayout.class);
        target.loginLogo = Utils.findRequiredViewAsType(source, R.id.login_logo, "field 'loginLogo'", ImageView.class);
        target.protocolTv = Utils.findRequiredViewAsType(source, R.id.protocolUI, "field 'protocolTv'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginEtPhoneNum = null;
        target.loginEtPassword = null;
        target.LoginFramelayout = null;
        target.loginLogo = null;
        target.protocolTv = null;

        // Removing the listeners also drops their reference to the target activity.
        viewForget.setOnClickListener(null);
        viewForget = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
    }
}
