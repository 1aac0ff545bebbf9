/*
 * Value holder that only the constructor fills. versionCode has no getter and is read from the
 * public field.
 */
package com.torveno.cn.bean;

/**
 * The version the server offers: its code, name, change notes and download address.
 */
public class UpdateModel {
    public int versionCode;
    public String versionName;
    public String content;
    public String url;

    public UpdateModel(int versionCode, String versionName, String content, String url) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.content = content;
        this.url = url;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
