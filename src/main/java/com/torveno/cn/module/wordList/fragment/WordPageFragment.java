/*
 * Base of the word-list pages. It sets a vertical LinearLayoutManager on the list. It hooks
 * pull-to-refresh and load-more only when a subclass implements the matching listener interface.
 * Both callbacks and onConfirm reload through loadData.
 */
package com.torveno.cn.module.wordList.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torveno.cn.R;

import app.base.BaseFragment;

/**
 * What the five word-list pages share: the list, reloaded by the pull the page listens for and
 * after a confirmed change. Each page fills the list in loadData.
 */
public abstract class WordPageFragment extends BaseFragment {
    public SmartRefreshLayout smartRefreshLayout;
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_word_page;
    }

    /**
     * smartRefreshLayout and recyclerView must already be set when this runs, because both are
     * used at once.
     */
    @Override
    public void setListeners() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // This class does not implement the interfaces. A page that declares OnRefreshListener
        // gets onRefresh below as its implementation, and a page that does not gets no pull
        // listener.
        if (this instanceof OnRefreshListener) {
            smartRefreshLayout.setOnRefreshListener((OnRefreshListener) this);
        }
        if (this instanceof OnLoadMoreListener) {
            smartRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        }
    }

    public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
        // Ends the refresh animation as soon as loadData returns, without waiting for any later
        // result.
        refreshLayout.finishRefresh();
    }

    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData();
        refreshLayout.finishLoadMore();
    }

    /**
     * tag is ignored, so any confirmed change reloads the whole list.
     */
    public void onConfirm(int tag) {
        loadData();
    }
}
