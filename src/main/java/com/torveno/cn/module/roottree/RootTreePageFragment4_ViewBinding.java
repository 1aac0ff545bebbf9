/*
 * Binds RootTreePageFragment4's list: the constructor looks up the required ListView under
 * R.id.recycler in the source view and stores it in the inherited recycler field, and unbind
 * clears it.
 */
package com.torveno.cn.module.roottree;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torveno.cn.R;

public class RootTreePageFragment4_ViewBinding implements Unbinder {
  public RootTreePageFragment4 target;

  public RootTreePageFragment4_ViewBinding(RootTreePageFragment4 target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", ListView.class);
  }

  @Override
  public void unbind() {
    RootTreePageFragment4 target = this.target;
    // A second unbind throws here, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
