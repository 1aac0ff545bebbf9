/*
 * Plain holder for one word's fields, whose names follow the server's keys, including
 * example_translation with its underscore. The getters return the fields unchanged, and id has no
 * getter. Nothing is checked or filled in here, so any field holds whatever the reader put there,
 * null included.
 */
package app.callbacks.worddetail;

/**
 * One word as the server sends it (word details, and the words of a quiz batch).
 */
public class WordDetailBean {
    public int id;
    public String word;
    public String soundmark;
    public String structure;
    public String explain;
    public String translation;
    public String example;
    public String example_translation;

    public String getWord() {
        return word;
    }

    public String getSoundmark() {
        return soundmark;
    }

    public String getStructure() {
        return structure;
    }

    public String getExplain() {
        return explain;
    }

    public String getTranslation() {
        return translation;
    }

    public String getExample() {
        return example;
    }

    public String getExampleTranslation() {
        return example_translation;
    }
}
