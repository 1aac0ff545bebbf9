/*
 * Stores one progress snapshot as a LitePal model: new-word, error and completion rates, plus a
 * creation date string and an epoch-millisecond timestamp.
 */
package com.torveno.cn.sqlite_library.table;

import app.net.media.DateUtil;

import java.util.Date;

import org.litepal.crud.LitePalSupport;

public class ProgressTable extends LitePalSupport {
    /**
     * 创建日期
     */
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Set at construction, as createTime is below. Each comes from its own Date call, so both
     * describe when the object was built, not when it was saved.
     */
    public String createDate = DateUtil.format(new Date());
    /**
     * 新词比例
     */
    public float newWordRatio = 0.00f;

    /**
     * 出错率
     */
    public float errorRate = 0.00f;
    /**
     * 完成率
     */
    public float doneRate = 0.00f;
    /**
     * 创建时间戳
     */
    public long createTime = new Date().getTime();

    public long id;

    public long getId() {
        return id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public float getNewWordRatio() {
        return newWordRatio;
    }

    public void setNewWordRatio(float newWordRatio) {
        this.newWordRatio = newWordRatio;
    }

    public float getErrorRate() {
        return errorRate;
    }

    public void setErrorRate(float errorRate) {
        this.errorRate = errorRate;
    }

    public float getDoneRate() {
        return doneRate;
    }

    public void setDoneRate(float doneRate) {
        this.doneRate = doneRate;
    }
}
