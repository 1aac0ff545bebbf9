/*
 * Holds a single study count as a LitePal row, with a getter and setter.
 */
package com.torveno.cn.sqlite_library.bean;

import org.litepal.crud.LitePalSupport;

public class Plan extends LitePalSupport {
    public int studyCount;

    public int getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(int studyCount) {
        this.studyCount = studyCount;
    }
}
