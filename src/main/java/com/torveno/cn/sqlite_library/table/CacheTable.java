/*
 * Holds one word's cached study state as a LitePal model: easy, studied and shown flags, an error
 * count, the word's id, a batch number and a study date string. Each new instance starts with all
 * flags false, zero errors and a date from DateUtil, so callers usually set only wordId and batch
 * before saving.
 */
package com.torveno.cn.sqlite_library.table;

import app.net.media.DateUtil;

import java.util.Date;

import org.litepal.crud.LitePalSupport;

public class CacheTable extends LitePalSupport {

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

    public boolean isEasy = false;

    public boolean isStudy = false;

    public boolean isShow = false;

    public int errorCount = 0;

    public int wordId;

    /**
     * This runs each time an object is constructed, so the default is the date when the object was
     * built, not when it is saved.
     */
    public String studyDate = DateUtil.format(new Date());
    public long id;
    public int batch;

    public int getBatch() {
        return batch;
    }

    public void setBatch(int batch) {
        this.batch = batch;
    }

    public long getId() {
        return id;
    }
}
