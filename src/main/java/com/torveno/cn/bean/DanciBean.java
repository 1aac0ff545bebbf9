package com.torveno.cn.bean;

/**
 * One row of the word list adapters: the word, its translation and whether the row is expanded.
 */
public class DanciBean {
    public String word;
    public String translation;
    public boolean is;

    public String getWord() {
        return word;
    }

    public String getTranslation() {
        return translation;
    }

    public boolean isIs() {
        return is;
    }

    public void setIs(boolean is) {
        this.is = is;
    }
}
