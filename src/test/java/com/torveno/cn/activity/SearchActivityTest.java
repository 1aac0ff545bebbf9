/*
 * Checks SearchActivity's search button against rows saved to the local database. Matching words
 * fill wordsView through a WordListAdapter, and the best match's root shows in a header that opens
 * WordListActivity. A blank query gets a toast and no adapter at all. The static word() helper
 * saves one row and is also used by WordListActivityTest.
 */
package com.torveno.cn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.torveno.cn.R;
import com.torveno.cn.sqlite_library.bean.WordTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.word.list.WordListAdapter;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Saves one row with type, root variant and meaning; translation is left unset.
     */
    static void word(String spelling, String type, String rootVariant, String meaning) {
        WordTable word = new WordTable();
        word.setWord(spelling);
        word.setType(type);
        word.setRootVariant(rootVariant);
        word.setMeaning(meaning);
        word.save();
    }

    /**
     * Reduces the adapter's rows to spellings so the test can compare them with an expected list,
     * order included.
     */
    private static List<String> words(WordListAdapter adapter) {
        List<String> spellings = new ArrayList<>();
        for (WordTable word : adapter.words) {
            spellings.add(word.getWord());
        }
        return spellings;
    }

    @Test
    public void findsTheWordsAndTheRootOfTheBestMatchOpensItsWordList() {
        // Two rows share root mon and one has dict, so the query must return only the first two.
        word("summon", "词根", "mon", "警告");
        word("monitor", "词根", "mon", "警告");
        word("predict", "词根", "dict", "说");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        activity.editText.setText("mon");
        activity.findViewById(R.id.search).performClick();
        // Runs whatever the search posted to the main looper before the results are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The expected order is the order the rows were saved.
        assertEquals(List.of("summon", "monitor"), words((WordListAdapter) activity.wordsView.getAdapter()));
        // The root reaches the header through searchTop, via getRoot() twice, and must be mon.
        assertEquals("mon", activity.searchTopAdapter.searchTop.getRoot().getRoot());
        TextView rootText = activity.findViewById(R.id.search_top_root_text);
        assertEquals("mon", rootText.getText().toString());
        // Clicking the root header must start WordListActivity with type 6 and key mon.
        activity.findViewById(R.id.search_top_root).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(WordListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(6, list.getIntExtra("type", 0));
        assertEquals("mon", list.getStringExtra("key"));
    }

    @Test
    public void anEmptyQueryIsRefused() {
        word("summon", "词根", "mon", "警告");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Two spaces count as an empty query, so surrounding blanks are ignored before the check.
        activity.editText.setText("  ");
        activity.findViewById(R.id.search).performClick();
        assertEquals("请输入要查的单词", ShadowToast.getTextOfLatestToast());
        // No adapter was ever set, which shows no search ran.
        assertNull(activity.wordsView.getAdapter());
    }
}
