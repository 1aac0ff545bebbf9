/*
 * Stores per-word study state as a LitePal model, like the other tables. It uses batchNum in place
 * of batch and gives no default study date.
 */
package com.torveno.cn.sqlite_library.table;

import org.litepal.crud.LitePalSupport;

public class TodayTable extends LitePalSupport {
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

    public boolean isEasy() {
        return isEasy;
    }

    public void setEasy(boolean easy) {
        isEasy = easy;
    }

    /**
     * The defaults come from field initializers: all flags false and zero errors.
     */
    public boolean isEasy = false;

    public boolean isStudy = false;

    public boolean isShow = false;

    public int errorCount = 0;

    public int wordId;

    /**
     * With no initializer, studyDate is null until setStudyDate is called. The other study tables
     * default it to the current date.
     */
    public String studyDate;

    public long getId() {
        return id;
    }

    public long id;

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

    public int getBatchNum() {
        return batchNum;
    }

    public void setBatchNum(int batchNum) {
        this.batchNum = batchNum;
    }

    public int batchNum;
}
