/*
 * Binds RootTreeFragment's pager: the constructor looks up the required ViewPager under
 * R.id.viewpager in the source view and stores it in the fragment's viewpager field, and unbind
 * clears it.
 */
package com.torveno.cn.module.roottree;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torveno.cn.R;

public class RootTreeFragment_ViewBinding implements Unbinder {
  public RootTreeFragment target;

  public RootTreeFragment_ViewBinding(RootTreeFragment target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RootTreeFragment target = this.target;
    // A second unbind throws here, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
  }
}
