/*
 * Requires a TextView under a fixed numeric id in the source view, which findRequiredViewAsType
 * checks for, and keeps the result in no field. unbind throws IllegalStateException on every call.
 */
package com.torveno.cn.module.review;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReviewFragment_ViewBinding implements Unbinder {
  public ReviewFragment target;

  public ReviewFragment_ViewBinding(ReviewFragment target, View source) {
    this.target = target;

    Utils.findRequiredViewAsType(source, 2131296466, "field 'englishSelection'", TextView.class);
    // the fragment declares no field to receive this view
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
