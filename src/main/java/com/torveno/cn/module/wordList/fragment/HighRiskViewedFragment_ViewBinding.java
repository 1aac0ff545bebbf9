package com.torveno.cn.module.wordList.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HighRiskViewedFragment_ViewBinding implements Unbinder {
    public HighRiskViewedFragment target;

    public HighRiskViewedFragment_ViewBinding(HighRiskViewedFragment target, View view) {
        this.target = target;
        SmartRefreshLayout layout = Utils.castView(Utils.findRequiredView(view, 2131296787,
                "field 'smartRefreshLayout' and method 'onViewClicked'"), 2131296787, "field 'smartRefreshLayout'",
                SmartRefreshLayout.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
