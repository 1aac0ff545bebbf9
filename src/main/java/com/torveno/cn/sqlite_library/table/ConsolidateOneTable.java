/*
 * Stores per-word study state for a consolidation pass as a LitePal model and finds a row by its
 * shown flag. The initializer block gives each new instance false flags, zero errors and a current
 * date. getFirstData() with no argument looks for rows whose shown flag is false.
 */
package com.torveno.cn.sqlite_library.table;

import app.net.media.DateUtil;

import java.util.Date;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class ConsolidateOneTable extends LitePalSupport {
    public boolean isEasy;

    public boolean isStudy;

    public boolean isShow;

    public int errorCount;

    public int wordId;

    public String studyDate;

    public long getId() {
        return id;
    }

    public long id;

    {
        isEasy = false;
        isStudy = false;
        isShow = false;
        errorCount = 0;
        studyDate = DateUtil.format(new Date());
    }

    public boolean isEasy() {
        return isEasy;
    }

    public void setEasy(boolean easy) {
        isEasy = easy;
    }

    public boolean isStudy() {
        return isStudy;
    }

    public void setStudy(boolean study) {
        isStudy = study;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public int getWordId() {
        return wordId;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }

    public String getStudyDate() {
        return studyDate;
    }

    public void setStudyDate(String studyDate) {
        this.studyDate = studyDate;
    }

    public int getBatch() {
        return batch;
    }

    public void setBatch(int batch) {
        this.batch = batch;
    }

    public int batch;


    public static ConsolidateOneTable getFirstData() {
        return getFirstData(false);
    }
    public static ConsolidateOneTable getFirstData(boolean isShow) {
        // The flag column holds 0 or 1, so true is passed as "1" and false as "0". The lowercase
        // column name matches because SQLite compares identifiers case-insensitively. LitePal
        // returns null when no row matches.
        return LitePal.where("isshow = ?",String.valueOf(isShow?1:0)).findFirst(ConsolidateOneTable.class);
    }
}
