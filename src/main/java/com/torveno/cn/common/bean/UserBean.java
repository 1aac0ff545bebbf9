/*
 * Holds a user record as parsed by Gson: a nested account object plus two top-level counters, with
 * public fields and plain getters and setters that read and write the same values. In the nested
 * class, @SerializedName binds the JSON keys "userphone", "password" and "ctime" to fields whose
 * Java names differ; the other fields carry no annotation. The paid flag is kept as the raw int,
 * with a boolean view beside it.
 */
package com.torveno.cn.common.bean;

import com.google.gson.annotations.SerializedName;

public class UserBean {

    public AppUserBean appUser;
    public int days;
    public int wordsNum;

    public AppUserBean getAppUser() {
        return appUser;
    }

    public int getDays() {
        return days;
    }

    public int getWordsNum() {
        return wordsNum;
    }

    public void setAppUser(AppUserBean appUser) {
        this.appUser = appUser;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setWordsNum(int wordsNum) {
        this.wordsNum = wordsNum;
    }

    /**
     * Account data nested inside the response; it can be null if the JSON has no appUser object,
     * so callers of getAppUser() should check before dereferencing.
     */
    public static class AppUserBean {
        public String id;
        @SerializedName("userphone")
        public String userPhone;
        @SerializedName("password")
        public String passWord;
        public int wordNum;
        public int wordNumToday;
        /**
         * Raw flag kept as an int so getIsPay() can return the exact value sent; isPay()
         * interprets it.
         */
        public int isPay;
        public String target;
        public String targetTime;
        public int days;
        public int status;
        /**
         * Kept as the unparsed string from the JSON; no date conversion happens here.
         */
        @SerializedName("ctime")
        public String createTime;

        public String getId() {
            return id;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getPassWord() {
            return passWord;
        }

        public int getWordNum() {
            return wordNum;
        }

        public int getWordNumToday() {
            return wordNumToday;
        }

        /**
         * True only for exactly 1; 0, 2 or -1 all give false, so any other code the server sends
         * counts as unpaid.
         */
        public boolean isPay() {
            return isPay == 1;
        }

        public int getIsPay() {
            return isPay;
        }

        public String getTarget() {
            return target;
        }

        public String getTargetTime() {
            return targetTime;
        }

        public int getDays() {
            return days;
        }

        public int getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public void setPassWord(String passWord) {
            this.passWord = passWord;
        }

        public void setWordNum(int wordNum) {
            this.wordNum = wordNum;
        }

        public void setWordNumToday(int wordNumToday) {
            this.wordNumToday = wordNumToday;
        }

        public void setIsPay(int isPay) {
            this.isPay = isPay;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setTargetTime(String targetTime) {
            this.targetTime = targetTime;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
