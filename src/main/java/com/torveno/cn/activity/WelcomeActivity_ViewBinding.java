/*
 * Wires WelcomeActivity's nine view fields to the inflated layout and routes clicks on the login
 * button, the visitor link and the register button to its onViewClicked. Each clickable view is
 * kept in its own field so unbind can detach its listener later. The other six views are only
 * looked up and cast.
 */
package com.torveno.cn.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torveno.cn.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  public WelcomeActivity target;

  /**
   * These three hold the clickable views only so that unbind can remove their listeners.
   */
  public View visitorView;
  public View loginView;
  public View registerView;

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once, then cast for the field and given a listener. A missing or
    // mistyped view fails with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.welcome_btn_login, "field 'welcomeBtnLogin' and method 'onViewClicked'");
    target.welcomeBtnLogin = Utils.castView(view, R.id.welcome_btn_login, "field 'welcomeBtnLogin'", Button.class);
    loginView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, and doClick passes the clicked view on
    // so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.visitor_login, "field 'visitorLogin' and method 'onViewClicked'");
    target.visitorLogin = Utils.castView(view, R.id.visitor_login, "field 'visitorLogin'", TextView.class);
    visitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.copyrightTV = Utils.findRequiredViewAsType(source, R.id.copyrightTV, "field 'copyrightTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.welcome_btn_register, "field 'welcomeBtnRegister' and method 'onViewClicked'");
    target.welcomeBtnRegister = Utils.castView(view, R.id.welcome_btn_register, "field 'welcomeBtnRegister'", Button.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.welcomeSlogan = Utils.findRequiredViewAsType(source, R.id.welcome_slogan, "field 'welcomeSlogan'", ImageView.class);
    target.btBottom = Utils.findRequiredViewAsType(source, R.id.bt_bottom, "field 'btBottom'", RelativeLayout.class);
    target.protocolTv = Utils.findRequiredViewAsType(source, R.id.protocol_tv, "field 'protocolTv'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.protocolBox = Utils.findRequiredViewAsType(source, R.id.protocol_box, "field 'protocolBox'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // Calling unbind twice throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeBtnLogin = null;
    target.visitorLogin = null;
    target.copyrightTV = null;
    target.welcomeBtnRegister = null;
    target.welcomeSlogan = null;
    target.btBottom = null;
    target.protocolTv = null;
    target.checkBox = null;
    target.protocolBox = null;

    // Removing the listeners after the fields are cleared leaves the views with no click handlers
    // holding the activity.
    loginView.setOnClickListener(null);
    loginView = null;
    visitorView.setOnClickListener(null);
    visitorView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
