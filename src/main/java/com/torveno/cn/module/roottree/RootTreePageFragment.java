package com.torveno.cn.module.roottree;

import android.widget.ListView;

import com.torveno.cn.R;

import app.base.BaseFragment;

/**
 * A list, bound by the _ViewBinding of this class and of RootTreePageFragment1 to 5. Nothing in the
 * app shows these pages or gives the list rows.
 */
public class RootTreePageFragment extends BaseFragment {
    public ListView recycler;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_root_tree_page;
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void loadData() {
    }
}
