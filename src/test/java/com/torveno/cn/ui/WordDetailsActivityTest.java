/*
 * A plain host activity calls WordDetailsActivity.start with a two-word list and position 0, and
 * the Intent that call fires is used to build the detail screen under Robolectric. The test then
 * checks that the first word and its translation are shown and that the previous button is
 * invisible at the first position. A click on next must show the second word and make next
 * invisible at the end of the list.
 */
package com.torveno.cn.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.torveno.cn.R;
import com.torveno.cn.sqlite_library.bean.WordTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WordDetailsActivityTest {

    /**
     * Builds an unsaved WordTable with only spelling and translation set, which is all the detail
     * screen reads here.
     */
    private static WordTable word(String spelling, String translation) {
        WordTable word = new WordTable();
        word.setWord(spelling);
        word.setTranslation(translation);
        return word;
    }

    private static String text(WordDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheWordAtThePositionAndMovesThroughTheList() {
        ArrayList<WordTable> words = new ArrayList<>();
        words.add(word("summon", "v. 召唤"));
        words.add(word("monitor", "n. 监视器"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WordDetailsActivity.start(host, words, 0);
        // getNextStartedActivity hands back the Intent that start() fired, so the list and
        // position reach the activity the same way they do in the app.
        Intent intent = shadowOf(host).getNextStartedActivity();
        WordDetailsActivity activity = Robolectric.buildActivity(WordDetailsActivity.class, intent).setup().get();
        // Drains whatever was queued on the main looper during setup, before any view is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("summon", text(activity, R.id.word_details_name));
        assertEquals("v. 召唤", text(activity, R.id.translation));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.previous).getVisibility());
        activity.findViewById(R.id.next).performClick();
        assertEquals("monitor", text(activity, R.id.word_details_name));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.next).getVisibility());
    }
}
