package com.torveno.cn.module.wordList.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.torveno.cn.R;
import com.torveno.cn.common.widget.DialogUtil;
import com.torveno.cn.sqlite_library.bean.WordTable;

import app.base.BaseFragment;
import app.word.list.WordListAdapter;

import org.litepal.LitePal;

/**
 * 简单词: the words marked easy, each with 撤销简单词.
 */
public class CompletedFragment extends BaseFragment implements DialogUtil.ConfirmListener, OnLoadMoreListener {
    public SmartRefreshLayout smartRefreshLayout;
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_word_page;
    }

    @Override
    public void setListeners() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        smartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void loadData() {
        recyclerView.setAdapter(new WordListAdapter(LitePal.where("iseasy = 1").find(WordTable.class),
                WordListAdapter.ListType.EASY_WORD));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData();
        refreshLayout.finishLoadMore();
    }

    /** Reloads the list after a confirmed change. */
    @Override
    public void onConfirm(int tag) {
        loadData();
    }
}
