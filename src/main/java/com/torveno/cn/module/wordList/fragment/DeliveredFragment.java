/*
 * Builds the collected-words list from CollectTable rows rather than from a WordTable filter, and
 * shows it with the COLLECT row type.
 */
package com.torveno.cn.module.wordList.fragment;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.torveno.cn.common.widget.DialogUtil;
import com.torveno.cn.sqlite_library.bean.WordTable;
import com.torveno.cn.sqlite_library.table.CollectTable;

import app.word.list.WordListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 收藏单词: the collected words, each with 取消收藏.
 */
public class DeliveredFragment extends WordPageFragment implements DialogUtil.ConfirmListener, OnLoadMoreListener {
    @Override
    public void loadData() {
        List<WordTable> words = new ArrayList<>();
        // Rows come in findAll order, and each row's linked word is fetched through getWord.
        for (CollectTable collect : LitePal.findAll(CollectTable.class)) {
            WordTable word = collect.getWord();
            // Rows whose word is null are skipped, so the list can be shorter than the collect
            // table; two rows that point at one word both appear.
            if (word != null) {
                words.add(word);
            }
        }
        recyclerView.setAdapter(new WordListAdapter(words, WordListAdapter.ListType.COLLECT));
    }
}
