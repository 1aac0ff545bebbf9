package com.torveno.cn.module.wordList;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WordListFragment_ViewBinding implements Unbinder {
    public WordListFragment target;

    public WordListFragment_ViewBinding(WordListFragment target, View view) {
        this.target = target;
        ImageView imageView = Utils.findRequiredViewAsType(view, 2131296707, "", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
