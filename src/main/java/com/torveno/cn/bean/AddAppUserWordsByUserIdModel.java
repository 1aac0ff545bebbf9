/*
 * Holds the parsed reply: a status, and data holding the batch number and its words. Each word is
 * a WordDetailBean that also carries its option list. The getters are plain reads of the public
 * fields.
 */
package com.torveno.cn.bean;

import app.callbacks.worddetail.WordDetailBean;

import java.util.List;

/**
 * Reply of app/words/reviewWordsError: a batch of words to review, with the batch number to send
 * back for the next batch.
 */
public class AddAppUserWordsByUserIdModel {
    public int status;
    public DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int piCiNum;
        public List<WordsBean> words;

        public int getPiCiNum() {
            return piCiNum;
        }

        public List<WordsBean> getWords() {
            return words;
        }

        /**
         * One word of the batch (a word as the server sends it) with its four options in list.
         */
        public static class WordsBean extends WordDetailBean {
            public List<ListBean> list;

            /**
             * id and example_translation are fields inherited from WordDetailBean.
             */
            public int getId() {
                return id;
            }

            public String getExample_translation() {
                return example_translation;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * One option, which carries only its word text.
             */
            public static class ListBean {
                public String word;

                public String getWord() {
                    return word;
                }
            }
        }
    }
}
