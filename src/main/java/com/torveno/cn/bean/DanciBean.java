/*
 * Plain row model. expanded is the only field with a setter, so it is the one row state that
 * changes after the row is made.
 */
package com.torveno.cn.bean;

/**
 * One row of the word list adapters: the word, its translation and whether the row is expanded.
 */
public class DanciBean {
    public String word;
    public String translation;
    public boolean expanded;

    public String getWord() {
        return word;
    }

    public String getTranslation() {
        return translation;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
