/*
 * Lists the words for one root or affix: start() packs type, title and key into the intent, and
 * onCreate shows "title：key" as the heading and loads every WordTable row whose rootvariant equals
 * key.
 */
package com.torveno.cn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torveno.cn.R;
import com.torveno.cn.base.BaseActivity;
import com.torveno.cn.sqlite_library.bean.WordTable;

import app.word.list.WordListAdapter;

import org.litepal.LitePal;

/**
 * The words that share a root (type 6) or an affix (type 7), the key, as the search's sections
 * give it; a tap opens the word's details.
 */
public class WordListActivity extends BaseActivity {

    public static void start(Context context, int type, String title, String key) {
        Intent intent = new Intent(context, WordListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_list);
        String key = getIntent().getStringExtra("key");
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title") + "：" + key);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // The match is exact, not LIKE, so only rows with exactly this key appear, listed in
        // SEARCH mode like the search results.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Roots and affixes alike are kept in the words' rootVariant.
        recyclerView.setAdapter(new WordListAdapter(LitePal.where("rootvariant = ?", key).find(WordTable.class),
                WordListAdapter.ListType.SEARCH));
    }
}
