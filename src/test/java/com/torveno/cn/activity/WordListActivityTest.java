/*
 * Saves three rows, two sharing root mon, and calls WordListActivity.start from a bare host
 * activity. It then builds WordListActivity from the intent that was started. The list must show
 * only the two mon words under a title made from type and root. Tapping the second row must open
 * WordDetailsActivity with the list and that row's position.
 */
package com.torveno.cn.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torveno.cn.R;
import com.torveno.cn.sqlite_library.bean.WordTable;
import com.torveno.cn.ui.WordDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WordListActivityTest {

    @Test
    public void listsTheWordsOfARootAndATapOpensTheDetails() {
        SearchActivityTest.word("summon", "词根", "mon", "警告");
        SearchActivityTest.word("predict", "词根", "dict", "说");
        // Saved last, with predict in between, so position 1 of the filtered list must be monitor.
        SearchActivityTest.word("monitor", "词根", "mon", "警告");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric records the intent start sends from host instead of opening the screen.
        WordListActivity.start(host, 6, "词根", "mon");
        Intent intent = shadowOf(host).getNextStartedActivity();
        WordListActivity activity = Robolectric.buildActivity(WordListActivity.class, intent).setup().get();
        // Lets work the activity posted fill the adapter before the rows are counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("词根：mon", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // The tap goes to row 1, which is monitor.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(WordDetailsActivity.class.getName(), details.getComponent().getClassName());
        ArrayList<WordTable> words = details.getParcelableArrayListExtra("words");
        // The details screen gets the list plus an index, so the index is checked against the list
        // that came with it.
        assertEquals("monitor", words.get(details.getIntExtra("position", -1)).getWord());
    }
}
