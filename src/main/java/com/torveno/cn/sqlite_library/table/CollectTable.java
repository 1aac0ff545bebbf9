/*
 * Records that a word was collected. It stores the word's id and a millisecond timestamp through
 * LitePal, and can look up the word row.
 */
package com.torveno.cn.sqlite_library.table;

import com.torveno.cn.sqlite_library.bean.WordTable;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class CollectTable extends LitePalSupport {
    public long id;


    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    /**
     * 单词id
     */
    public long wordId;

    /**
     * Defaults to the epoch milliseconds at construction.
     */
    public long collectData = System.currentTimeMillis();

    public long getCollectData() {
        return collectData;
    }

    public void setCollectData(long collectData) {
        this.collectData = collectData;
    }

    public void setWordId(long wordId) {
        this.wordId = wordId;
    }

    public long getWordId() {
        return wordId;
    }

    /**
     * Each call runs a database query, and LitePal returns null when no WordTable row has this id.
     */
    public WordTable getWord() {
        return LitePal.find(WordTable.class, wordId);
    }
}
