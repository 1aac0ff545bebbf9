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
public class RootTreePageFragment2_ViewBinding implements Unbinder {
  public RootTreePageFragment2 target;

  public RootTreePageFragment2_ViewBinding(RootTreePageFragment2 target, View source) {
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
