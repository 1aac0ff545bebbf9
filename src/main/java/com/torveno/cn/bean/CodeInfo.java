/*
 * Reply model with one status field and its getter.
 */
package com.torveno.cn.bean;

/**
 * Reply of app/words/sureAnswer: only the status is read.
 */
public class CodeInfo {
    public int status;

    public int getStatus() {
        return status;
    }
}
