/*
 * Shows every word flagged easy, using the EASY_WORD row type of WordListAdapter.
 */
package com.torveno.cn.module.wordList.fragment;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.torveno.cn.common.widget.DialogUtil;
import com.torveno.cn.sqlite_library.bean.WordTable;

import app.word.list.WordListAdapter;

import org.litepal.LitePal;

/**
 * 简单词: the words marked easy, each with 撤销简单词.
 */
public class CompletedFragment extends WordPageFragment implements DialogUtil.ConfirmListener, OnLoadMoreListener {
    @Override
    public void loadData() {
        // The filter ignores isstudy and errorcount, so an easy word shows here and on none of the
        // pages that query with iseasy = 0.
        recyclerView.setAdapter(new WordListAdapter(LitePal.where("iseasy = 1").find(WordTable.class),
                WordListAdapter.ListType.EASY_WORD));
    }
}
