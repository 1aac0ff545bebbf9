package com.torveno.cn.bean;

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

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public int piCiNum;
        public List<WordsBean> words;

        public int getPiCiNum() {
            return piCiNum;
        }

        public void setPiCiNum(int piCiNum) {
            this.piCiNum = piCiNum;
        }

        public List<WordsBean> getWords() {
            return words;
        }

        public void setWords(List<WordsBean> words) {
            this.words = words;
        }

        /**
         * One word of the batch with its four options in list.
         */
        public static class WordsBean {
            public int id;
            public String word;
            public String translation;
            public String soundmark;
            public String structure;
            public String explain;
            public String example;
            public String example_translation;
            public List<ListBean> list;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getWord() {
                return word;
            }

            public void setWord(String word) {
                this.word = word;
            }

            public String getTranslation() {
                return translation;
            }

            public void setTranslation(String translation) {
                this.translation = translation;
            }

            public String getSoundmark() {
                return soundmark;
            }

            public void setSoundmark(String soundmark) {
                this.soundmark = soundmark;
            }

            public String getStructure() {
                return structure;
            }

            public void setStructure(String structure) {
                this.structure = structure;
            }

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public String getExample() {
                return example;
            }

            public void setExample(String example) {
                this.example = example;
            }

            public String getExample_translation() {
                return example_translation;
            }

            public void setExample_translation(String example_translation) {
                this.example_translation = example_translation;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {
                public String word;

                public String getWord() {
                    return word;
                }

                public void setWord(String word) {
                    this.word = word;
                }
            }
        }
    }
}
