/*
 * Drives ReviewSelectionActivity under Robolectric. Setup saves five words, turns the voice
 * setting off and hands only the first two to the activity through its static wordList, so the
 * quiz asks two questions. Each test then picks options through answer(), which clicks the
 * option's row and moves the main looper past the pause the activity takes after an answer. The
 * tests read the activity's fields directly, so they depend on those fields staying reachable from
 * this package.
 */
package com.torveno.cn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.torveno.cn.sqlite_library.bean.WordTable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.helper.AppHelper;

/** The review quiz (英文选意): right and wrong answers, the hints, and the end. */
@RunWith(RobolectricTestRunner.class)
public class ReviewSelectionActivityTest {
    /**
     * Keeps the saved rows in save order so setup can hand a fixed sub-list to the activity.
     */
    private final List<WordTable> words = new ArrayList<>();
    private ActivityController<ReviewSelectionActivity> controller;
    private ReviewSelectionActivity activity;

    @Before
    public void startQuiz() {
        String[][] spellings = {{"apple", "苹果"}, {"banana", "香蕉"}, {"cherry", "樱桃"}, {"grape", "葡萄"}, {"lemon", "柠檬"}};
        for (String[] spelling : spellings) {
            WordTable word = new WordTable();
            word.setWord(spelling[0]);
            word.setTranslation(spelling[1]);
            word.save();
            words.add(word);
        }
        // Set before the activity is built so the setting is already in place when the quiz
        // starts.
        AppHelper.setEnabled(RuntimeEnvironment.getApplication(), "voice", false);
        // Only apple and banana are quizzed. A new list is assigned because the static field
        // belongs to the activity, and the third test expects it to be null once the activity is
        // gone.
        ReviewSelectionActivity.wordList = new ArrayList<>(words.subList(0, 2));
        controller = Robolectric.buildActivity(ReviewSelectionActivity.class,
                new Intent().putExtra("type", 1)).setup();
        activity = controller.get();
    }

    /** Taps the option with this text and lets the quiz's half-second pause pass. */
    private void answer(String option) {
        // Option rows sit in answerView in the same order as options, so the index of the text
        // picks the row. The click goes to the row's first child, not the row itself.
        ViewGroup row = (ViewGroup) activity.answerView.getChildAt(activity.options.indexOf(option));
        ViewClicks.click(row.getChildAt(0));
        // 600 ms clears the half-second pause with room to spare, so the next word is on screen
        // before the caller checks it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void rightAnswerMovesOnAndAMissShowsHintsThenTheAnswer() {
        assertEquals("apple", activity.wordDetailsName.getText().toString());
        // There are four options although only two words are quizzed, so the options cannot all
        // come from wordList.
        assertEquals(4, activity.options.size());
        answer("苹果");
        assertEquals("banana", activity.wordDetailsName.getText().toString());
        // Progress counts from 1, so after the first answer it reads word 2 of 2.
        assertEquals("总共2个单词，现在为第2个单词", activity.newReply.getText().toString());

        // If option 0 is the right translation, option 1 is taken, otherwise option 0. Either way
        // the chosen text is not 香蕉.
        String wrong = activity.options.get(activity.options.get(0).equals("香蕉") ? 1 : 0);
        answer(wrong);
        // A first miss shows wainei and stays on the same word.
        assertEquals(View.VISIBLE, activity.wainei.getVisibility());
        // Answering correctly after a miss shows info and jixu instead of moving straight on.
        answer("香蕉");
        assertEquals(View.VISIBLE, activity.info.getVisibility());
        assertEquals(View.VISIBLE, activity.jixu.getVisibility());

        // Banana is the last word, so continuing ends the quiz with the completion toast instead
        // of showing a third word.
        ViewClicks.click(activity.jixu);
        assertEquals("复习完成", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void markingAWordEasyFreesTheOptionsForTheNext() {
        // The same pick as above, but against apple's translation.
        String wrong = activity.options.get(activity.options.get(0).equals("苹果") ? 1 : 0);
        // The slot is remembered so the same position can be tapped again for the next word.
        int slot = activity.options.indexOf(wrong);
        answer(wrong);
        // Called directly with 1 rather than through a dialog. Afterwards the quiz must be on
        // banana.
        activity.onConfirm(1);
        assertEquals("banana", activity.wordDetailsName.getText().toString());
        // Taps the position that was already chosen wrongly for apple. It must not bring the
        // already-chosen toast, so chosen slots must not carry over to the next word.
        answer(activity.options.get(slot));
        assertNotEquals("该选项已选择，不可重选择", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recreatingKeepsTheWordsAndLeavingDuringThePauseIsQuiet() {
        // recreate() destroys this instance and builds a new one; the quiz must still show apple,
        // so wordList outlives the old instance.
        activity = controller.recreate().get();
        assertEquals("apple", activity.wordDetailsName.getText().toString());

        ViewGroup row = (ViewGroup) activity.answerView.getChildAt(activity.options.indexOf("苹果"));
        // A right answer starts the pause, and the activity is finished and destroyed before the
        // pause ends.
        ViewClicks.click(row.getChildAt(0));
        activity.finish();
        controller.pause().stop().destroy();
        // The delayed step comes due only after destroy. The test needs it to run without
        // throwing, and wordList must be null by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(null, ReviewSelectionActivity.wordList);
    }
}
