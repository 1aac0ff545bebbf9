/*
 * Builds WordSpellingActivity from the intent WordSpellingActivity.start sends from a plain host
 * activity, with two saved words and voice turned off. A wrong spelling shows the word and the
 * next button in place of the input area, and next moves on to the second word. A right spelling
 * of the last word ends the quiz with a toast and finishes the activity.
 */
package com.torveno.cn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.torveno.cn.sqlite_library.bean.WordTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.helper.AppHelper;

/** The spelling quiz: a miss shows the word, a right spelling moves on, the last word ends it. */
@RunWith(RobolectricTestRunner.class)
public class WordSpellingActivityTest {

    /**
     * Saves before returning, so the row is already stored when it is handed to the quiz.
     */
    private static WordTable word(String spelling, String translation) {
        WordTable word = new WordTable();
        word.setWord(spelling);
        word.setTranslation(translation);
        word.save();
        return word;
    }

    @Test
    public void missShowsTheWordAndRightSpellingMovesOn() {
        ArrayList<WordTable> words = new ArrayList<>();
        words.add(word("apple", "苹果"));
        words.add(word("banana", "香蕉"));
        AppHelper.setEnabled(RuntimeEnvironment.getApplication(), "voice", false);
        // A bare Activity whose only job is to record the intent start sends.
        Activity countdown = Robolectric.buildActivity(Activity.class).setup().get();
        WordSpellingActivity.start(countdown, words);
        WordSpellingActivity activity = Robolectric.buildActivity(WordSpellingActivity.class,
                shadowOf(countdown).getNextStartedActivity()).setup().get();
        assertEquals("苹果", activity.meaningTv.getText().toString());

        // One letter short, so the check must fail.
        activity.editSelling.setText("aple");
        ViewClicks.click(activity.spellView);
        // After a miss, vCi shows the correct spelling.
        assertEquals("apple", activity.vCi.getText().toString());
        assertEquals(View.GONE, activity.contentContainer.getVisibility());
        assertEquals(View.VISIBLE, activity.next.getVisibility());

        ViewClicks.click(activity.next);
        assertEquals("香蕉", activity.meaningTv.getText().toString());
        // A right spelling of the last word goes straight to the end, with no next step in
        // between.
        activity.editSelling.setText("banana");
        ViewClicks.click(activity.spellView);
        assertEquals("复习完成", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
