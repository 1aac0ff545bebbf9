package com.torveno.cn.module.wordList.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.torveno.cn.R;
import com.torveno.cn.common.widget.DialogUtil;
import com.torveno.cn.sqlite_library.bean.WordTable;
import com.torveno.cn.sqlite_library.table.CollectTable;

import app.base.BaseFragment;
import app.word.list.WordListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 收藏单词: the collected words, each with 取消收藏.
 */
public class DeliveredFragment extends BaseFragment implements DialogUtil.ConfirmListener, OnLoadMoreListener {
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
        List<WordTable> words = new ArrayList<>();
        for (CollectTable collect : LitePal.findAll(CollectTable.class)) {
            WordTable word = collect.getWord();
            if (word != null) {
                words.add(word);
            }
        }
        recyclerView.setAdapter(new WordListAdapter(words, WordListAdapter.ListType.COLLECT));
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
