/*
 * Fills the recycler view inherited from WordPageFragment with one LitePal query and a
 * DEFAULT-type WordListAdapter.
 */
package com.torveno.cn.module.wordList.fragment;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torveno.cn.common.widget.DialogUtil;
import com.torveno.cn.sqlite_library.bean.WordTable;

import app.word.list.WordListAdapter;

import org.litepal.LitePal;

/**
 * 已学单词: the studied words that are not easy ones, each with 加入简单词.
 */
public class BeViewedFragment extends WordPageFragment implements DialogUtil.ConfirmListener, OnRefreshListener {
    @Override
    public void loadData() {
        // The query runs on the calling thread and a new adapter replaces the old one on every
        // call, so a reload shows the table as it is now.
        recyclerView.setAdapter(new WordListAdapter(LitePal.where("isstudy = 1 and iseasy = 0").find(WordTable.class),
                WordListAdapter.ListType.DEFAULT));
    }
}
