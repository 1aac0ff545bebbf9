/*
 * Stores per-word study state as a LitePal model: flags, an error count, the word id and a study
 * date. It also counts the rows whose study date differs from the local date that SQLite reports.
 */
package com.torveno.cn.sqlite_library.table;

import app.net.media.DateUtil;

import java.util.Date;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class OvernightTable extends LitePalSupport {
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

    // Counts rows whose study date is not today's local date
    public static int getNotTodayCount() {
        // date('now','localtime') gives the local date as YYYY-MM-DD text, and the comparison is
        // between strings. A studyDate written in any other form never equals it and is counted.
        // Rows with a null studyDate give NULL and are not counted.
        String sql = "studydate != date('now','localtime')";
        return LitePal.where(sql).count(OvernightTable.class);
    }
}
