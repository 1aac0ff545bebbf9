package com.torveno.cn.module.roottree;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torveno.cn.R;

/**
 * The constructor always throws after looking up the pager, so no instance is returned, and unbind
 * always throws too.
 */
public class RootTreeFragment_ViewBinding implements Unbinder {
  public RootTreeFragment target;

  public RootTreeFragment_ViewBinding(RootTreeFragment target, View source) {
    this.target = target;

    Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // the fragment declares no field to receive this view
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
