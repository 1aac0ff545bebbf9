/*
 * Holds a search's best-matching word and up to three sections. A Section stores a single key
 * whatever its kind, so the getter used only tells the reader which section is meant. The root,
 * prefix and suffix fields can each be null, so callers have to check before reading a key.
 */
package com.torveno.cn.bean;

import com.torveno.cn.sqlite_library.bean.WordTable;

/**
 * The best match of a search with its root, prefix and suffix sections; a section the word has
 * not is null.
 */
public class SearchTopBean {
    public WordTable wordTable;
    public Section root;
    public Section prefix;
    public Section suffix;

    public WordTable getWordTable() {
        return wordTable;
    }

    public Section getRoot() {
        return root;
    }

    public Section getPrefix() {
        return prefix;
    }

    public Section getSuffix() {
        return suffix;
    }

    /** A root, prefix or suffix section: its key (getRoot, getType, getSuffix) and meaning. */
    public static class Section {
        public String key;
        public String con;

        public Section(String key, String con) {
            this.key = key;
            this.con = con;
        }

        /**
         * getRoot, getType and getSuffix all return key. For example, new Section("dict", "say")
         * answers "dict" to each of them.
         */
        public String getRoot() {
            return key;
        }

        public String getType() {
            return key;
        }

        public String getSuffix() {
            return key;
        }

        public String getCon() {
            return con;
        }
    }
}
