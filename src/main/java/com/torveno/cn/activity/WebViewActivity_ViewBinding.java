/*
 * Connects WebViewActivity's three view fields to views in the inflated layout and clears them
 * again on unbind. Each lookup requires the view to exist with the expected type, and the quoted
 * field name labels the error if it does not.
 */
package com.torveno.cn.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torveno.cn.R;
import com.torveno.cn.common.widget.LollipopFixedWebView;
import com.torveno.cn.common.widget.TopBar;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.function_web = Utils.findRequiredViewAsType(source, R.id.function_web, "field 'function_web'", LollipopFixedWebView.class);
    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.function_web = null;
    target.top_bar = null;
    target.progressBar = null;
  }
}
