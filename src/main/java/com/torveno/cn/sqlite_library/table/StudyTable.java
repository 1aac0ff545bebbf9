/*
 * Defines the per-word study record that the Review, Study and Summary consolidation tables extend
 * without changes. Each instance has easy, studied and shown flags, an error count, a word id, a
 * batch, a tId value and a study date. The initializer block sets the defaults on construction.
 */
package com.torveno.cn.sqlite_library.table;

import app.net.media.DateUtil;

import java.util.Date;

import org.litepal.crud.LitePalSupport;

public class StudyTable extends LitePalSupport {
    public boolean isEasy;

    public boolean isStudy;

    public boolean isShow;

    public int errorCount;

    public int wordId;

    /**
     * Unlike the flags, tId has no default and stays 0 until settId is called.
     */
    public long tId;

    public String studyDate;

    public long getId() {
        return id;
    }

    public long id;

    {
        // Also runs for the subclasses, because their constructors call this class's. All eight
        // model classes therefore start with false flags, zero errors and a current date.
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

    public long gettId() {
        return tId;
    }

    public void settId(long tId) {
        this.tId = tId;
    }

}
