package com.torveno.cn.module.roottree;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torveno.cn.R;

/**
 * The constructor always throws after looking up the list view, so no instance is returned, and
 * unbind always throws too.
 */
public class RootTreePageFragment3_ViewBinding implements Unbinder {
  public RootTreePageFragment3 target;

  public RootTreePageFragment3_ViewBinding(RootTreePageFragment3 target, View source) {
    this.target = target;

    Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", ListView.class);
    // the fragment declares no field to receive this view
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
