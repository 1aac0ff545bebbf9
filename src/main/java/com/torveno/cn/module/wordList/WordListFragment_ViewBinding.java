/*
 * Binds WordListFragment's three view fields from the inflated view and clears them again in
 * unbind.
 */
package com.torveno.cn.module.wordList;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.torveno.cn.R;

public class WordListFragment_ViewBinding implements Unbinder {
    public WordListFragment target;

    public WordListFragment_ViewBinding(WordListFragment target, View view) {
        this.target = target;
        // Each lookup throws if the view is missing or has the wrong type, and the description
        // string is used in that error; imageView is looked up by a raw numeric id.
        target.imageView = Utils.findRequiredViewAsType(view, 2131296707, "", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        WordListFragment target = this.target;
        // A second unbind throws, since target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
