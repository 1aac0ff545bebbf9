/*
 * A parsed instance carries only data. Gson skips static fields, so parsing never sets BANNER or
 * SPLASH, and the code that reads the reply has to copy them over.
 */
package com.torveno.cn.common.bean;

/**
 * Ad settings from the server, read with Gson. BANNER and SPLASH keep the last values received.
 */
public class ADBean {

    public static boolean BANNER;
    public static boolean SPLASH;

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public boolean banner;
        public boolean splash;
        /**
         * autoDownload has no static copy and can only be read from the parsed data.
         */
        public boolean autoDownload;

        public boolean isBanner() {
            return banner;
        }

        public boolean isSplash() {
            return splash;
        }

        public boolean isAutoDownload() {
            return autoDownload;
        }
    }
}
