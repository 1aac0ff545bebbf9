/*
 * Binds RootTreePageFragment's list: the constructor looks up the required ListView under
 * R.id.recycler in the source view and stores it in the recycler field, and unbind clears it.
 */
package com.torveno.cn.module.roottree;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torveno.cn.R;

public class RootTreePageFragment_ViewBinding implements Unbinder {
  public RootTreePageFragment target;

  public RootTreePageFragment_ViewBinding(RootTreePageFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", ListView.class);
  }

  @Override
  public void unbind() {
    RootTreePageFragment target = this.target;
    // A second unbind throws here, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
