package com.torveno.cn.bean;

import com.torveno.cn.sqlite_library.bean.WordTable;

/**
 * The best match of a search with its root, prefix and suffix sections; a section the word has
 * not is null.
 */
public class SearchTopBean {
    public WordTable wordTable;
    public Root root;
    public Prefix prefix;
    public Suffix suffix;

    public WordTable getWordTable() {
        return wordTable;
    }

    public Root getRoot() {
        return root;
    }

    public Prefix getPrefix() {
        return prefix;
    }

    public Suffix getSuffix() {
        return suffix;
    }

    public static class Root {
        public String root;
        public String con;

        public Root(String root, String con) {
            this.root = root;
            this.con = con;
        }

        public String getRoot() {
            return root;
        }

        public String getCon() {
            return con;
        }
    }

    public static class Prefix {
        public String type;
        public String con;

        public Prefix(String type, String con) {
            this.type = type;
            this.con = con;
        }

        public String getType() {
            return type;
        }

        public String getCon() {
            return con;
        }
    }

    public static class Suffix {
        public String suffix;
        public String con;

        public Suffix(String suffix, String con) {
            this.suffix = suffix;
            this.con = con;
        }

        public String getSuffix() {
            return suffix;
        }

        public String getCon() {
            return con;
        }
    }
}
