package com.torveno.cn.module.roottree;

import androidx.viewpager.widget.ViewPager;

import com.torveno.cn.R;

import app.base.BaseFragment;

/**
 * A pager, bound by RootTreeFragment_ViewBinding. Nothing in the app shows this fragment or gives
 * the pager pages.
 */
public class RootTreeFragment extends BaseFragment {
    public ViewPager viewpager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_root_tree;
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void loadData() {
    }
}
