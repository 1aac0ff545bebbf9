package com.torveno.cn.module.wordList.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torveno.cn.R;
import com.torveno.cn.common.widget.DialogUtil;
import com.torveno.cn.sqlite_library.bean.WordTable;

import app.base.BaseFragment;
import app.word.list.WordListAdapter;

import org.litepal.LitePal;

/**
 * 危险单词: the studied words missed one to three times, each with 加入简单词.
 */
public class RiskViewedFragment extends BaseFragment implements DialogUtil.ConfirmListener, OnRefreshListener {
    public SmartRefreshLayout smartRefreshLayout;
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_word_page;
    }

    @Override
    public void setListeners() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        smartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void loadData() {
        recyclerView.setAdapter(new WordListAdapter(LitePal.where("errorCount > 0 and errorcount <= 3 and iseasy = 0").find(WordTable.class),
                WordListAdapter.ListType.DEFAULT));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
        refreshLayout.finishRefresh();
    }

    /** Reloads the list after a confirmed change. */
    @Override
    public void onConfirm(int tag) {
        loadData();
    }
}
