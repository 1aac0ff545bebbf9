/*
 * Runs a word search on tap: search() reads the trimmed text, loads matching WordTable rows
 * through LitePal shortest first, shows them in wordsView, and fills searchTopAdapter with a
 * section for the first row. The top adapter is built once with this activity as listener, while
 * wordsView gets a fresh adapter every search.
 */
package com.torveno.cn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torveno.cn.R;
import com.torveno.cn.base.BaseActivity;
import com.torveno.cn.bean.SearchTopBean;
import com.torveno.cn.sqlite_library.bean.WordTable;

import app.search.SearchTopAdapter;
import app.word.list.WordListAdapter;
import util.ToastUtil;

import java.util.List;

import org.litepal.LitePal;

/**
 * 查词: the words containing the typed text, and for the best (shortest) match its root, prefix
 * or suffix, each opening the words that share it.
 */
public class SearchActivity extends BaseActivity implements SearchTopAdapter.SearchListener {
    public EditText editText;
    public SearchTopAdapter searchTopAdapter = new SearchTopAdapter();
    public RecyclerView wordsView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        editText = findViewById(R.id.edit_query);
        RecyclerView topView = findViewById(R.id.recycler);
        topView.setLayoutManager(new LinearLayoutManager(this));
        searchTopAdapter.listener = this;
        topView.setAdapter(searchTopAdapter);
        wordsView = findViewById(R.id.recyclerView);
        wordsView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.search).setOnClickListener(v -> search());
    }

    public void search() {
        String query = editText.getText().toString().trim();
        if (query.isEmpty()) {
            // Empty or blank input only shows a toast; the lists from the previous search stay as
            // they were.
            ToastUtil.show("请输入要查的单词");
            return;
        }
        // The text may sit anywhere in the word; ordering by length puts the shortest first, so
        // "act" ranks ahead of "action" and becomes the best match.
        List<WordTable> words = LitePal.where("word like ?", "%" + query + "%").order("length(word)").find(WordTable.class);
        wordsView.setAdapter(new WordListAdapter(words, WordListAdapter.ListType.SEARCH));
        // Cleared up front so an empty result also removes the previous top section.
        searchTopAdapter.searchTop = null;
        if (words.isEmpty()) {
            ToastUtil.show("未查询到数据");
        } else {
            WordTable best = words.get(0);
            SearchTopBean top = new SearchTopBean();
            top.wordTable = best;
            // At most one section is filled, picked by type; a row of any other type leaves root,
            // prefix and suffix all unset, though wordTable is still kept.
            if ("词根".equals(best.getType())) {
                top.root = new SearchTopBean.Section(best.getRootVariant(), best.getMeaning());
            } else if ("前缀".equals(best.getType()) || "发音".equals(best.getType())) {
                top.prefix = new SearchTopBean.Section(best.getRootVariant(), best.getMeaning());
            } else if ("后缀".equals(best.getType())) {
                top.suffix = new SearchTopBean.Section(best.getRootVariant(), best.getMeaning());
            }
            searchTopAdapter.searchTop = top;
        }
        // Runs on both branches, so the top list shows either the new section or its removal.
        searchTopAdapter.notifyDataSetChanged();
    }
}
