package com.torveno.cn.module.wordList.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompletedFragment_ViewBinding implements Unbinder {
    public CompletedFragment target;

    public CompletedFragment_ViewBinding(CompletedFragment target, View view) {
        this.target = target;
        SmartRefreshLayout layout = Utils.findRequiredViewAsType(view, 2131296787, "field 'smartRefreshLayout'",
                SmartRefreshLayout.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
