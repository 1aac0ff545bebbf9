/*
 * Connects RegisterActivity's fields to views looked up by id in the given root, and routes clicks
 * on the register button and the verification text to the activity's onViewClicked. The
 * constructor does every lookup at once. unbind reverses it by clearing the fields and removing
 * each listener it set. The View fields keep the clickable views so unbind can still reach them
 * after the activity's fields are cleared.
 */
package com.torveno.cn.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torveno.cn.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null first in unbind, so a second unbind call finds null and throws.
   */
  public RegisterActivity target;

  public View viewRegisterBtnRegist;

  public View viewRegisterGetVerification;

  public View viewSource;

  /**
   * Each required lookup fails with an error that includes the description string if the id is
   * missing or the view has the wrong type, so the layout and the field types must stay in step.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.registerEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.register_et_phone_num, "field 'registerEtPhoneNum'", EditText.class);
    target.registerEtVerification = Utils.findRequiredViewAsType(source, R.id.register_et_verification, "field 'registerEtVerification'", EditText.class);
    target.registerEtPassword = Utils.findRequiredViewAsType(source, R.id.register_et_password, "field 'registerEtPassword'", EditText.class);
    target.registerEtPasswordAgian = Utils.findRequiredViewAsType(source, R.id.register_et_password_agian, "field 'registerEtPasswordAgian'", EditText.class);
    target.registerInputArea = Utils.findRequiredViewAsType(source, R.id.register_input_area, "field 'registerInputArea'", LinearLayout.class);
    // Looked up as a plain View first, because the same view both fills a field and receives a
    // click listener.
    view = Utils.findRequiredView(source, R.id.register_btn_regist, "field 'registerBtnRegist' and method 'onViewClicked'");
    target.registerBtnRegist = Utils.castView(view, R.id.register_btn_regist, "field 'registerBtnRegist'", Button.class);
    viewRegisterBtnRegist = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // on register or send triggers only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerFramelayout = Utils.findRequiredViewAsType(source, R.id.register_framelayout, "field 'registerFramelayout'", FrameLayout.class);
    target.registerIvLogo = Utils.findRequiredViewAsType(source, R.id.register_iv_logo, "field 'registerIvLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.register_get_verification, "field 'registerGetVerification' and method 'onViewClicked'");
    target.registerGetVerification = Utils.castView(view, R.id.register_get_verification, "field 'registerGetVerification'", TextView.class);
    viewRegisterGetVerification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.protocolTv = Utils.findRequiredViewAsType(source, R.id.protocol_tv, "field 'protocolTv'", TextView.class);
    // The root view gets a listener whose only action is a null check on target; keeping it in
    // viewSource lets unbind detach it.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (target == null) {
          throw new NullPointerException();
        }
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field nulled before clearing, so the guard above catches
    // any repeat call.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerEtPhoneNum = null;
    target.registerEtVerification = null;
    target.registerEtPassword = null;
    target.registerEtPasswordAgian = null;
    target.registerBtnRegist = null;
    target.registerFramelayout = null;
    target.registerIvLogo = null;
    target.registerGetVerification = null;
    target.protocolTv = null;

    // Listeners are removed so the views stop referring to the cleared target.
    viewRegisterBtnRegist.setOnClickListener(null);
    viewRegisterBtnRegist = null;
    viewRegisterGetVerification.setOnClickListener(null);
    viewRegisterGetVerification = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
