/*
 * Binds the refresh layout and recycler view that DeliveredFragment inherits, and clears them in
 * unbind.
 */
package com.torveno.cn.module.wordList.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torveno.cn.R;

public class DeliveredFragment_ViewBinding implements Unbinder {
    public DeliveredFragment target;

    public DeliveredFragment_ViewBinding(DeliveredFragment target, View view) {
        this.target = target;
        // findRequiredView throws if the raw numeric id is absent, and castView then throws if the
        // view is not a SmartRefreshLayout; only the field is assigned here.
        target.smartRefreshLayout = Utils.castView(Utils.findRequiredView(view, 2131296787,
                "field 'smartRefreshLayout' and method 'onViewClicked'"), 2131296787, "field 'smartRefreshLayout'",
                SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        DeliveredFragment target = this.target;
        // Unbinding twice throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
    }
}
