/*
 * Three words are saved through LitePal: apple is studied, banana is studied and easy, and cherry
 * is unstudied but collected. StatsFragment is then attached to a bare AppCompatActivity. The test
 * expects five tabs, with tab 3 carrying the easy-word title. Each page is opened through page()
 * and its adapter is read, so cherry must show on tab 4, banana on tab 3 and apple on tab 0. Using
 * apple's row action and confirming the dialog must remove apple from the learned list and set
 * isEasy on its saved row.
 */
package shared.words.app.module.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torveno.cn.R;
import com.torveno.cn.module.wordList.fragment.BeViewedFragment;
import com.torveno.cn.module.wordList.fragment.CompletedFragment;
import com.torveno.cn.module.wordList.fragment.DeliveredFragment;
import com.torveno.cn.sqlite_library.bean.WordTable;
import com.torveno.cn.sqlite_library.table.CollectTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.word.list.WordListAdapter;
import app.word.list.WordPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class StatsFragmentTest {

    /**
     * Saves the row so the pages can find it when they load their lists; the study and easy flags
     * decide which tab the word belongs on.
     */
    private static WordTable word(String spelling, boolean studied, boolean easy) {
        WordTable word = new WordTable();
        word.setWord(spelling);
        word.setStudy(studied);
        word.setEasy(easy);
        word.save();
        return word;
    }

    /**
     * Reads spellings straight from the adapter's words list rather than from bound rows, so it
     * reflects the data even for rows that are not laid out.
     */
    private static List<String> words(RecyclerView list) {
        List<String> spellings = new ArrayList<>();
        for (WordTable word : ((WordListAdapter) list.getAdapter()).words) {
            spellings.add(word.getWord());
        }
        return spellings;
    }

    /** The page at that tab, once shown. */
    private static Fragment page(StatsFragment stats, int index) {
        // Selecting the tab and then idling the main looper lets the pager create and attach that
        // page before its fragment is taken from the adapter's list.
        stats.viewPager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        return ((WordPagerAdapter) stats.viewPager.getAdapter()).fragments.get(index);
    }

    @Test
    public void eachPageListsItsWordsAndAddingAnEasyWordChangesTheTables() {
        WordTable apple = word("apple", true, false);
        word("banana", true, true);
        WordTable cherry = word("cherry", false, false);
        CollectTable collect = new CollectTable();
        // Collecting cherry by id is the only link between cherry and tab 4, since cherry is
        // neither studied nor easy.
        collect.setWordId(cherry.getId());
        collect.save();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StatsFragment stats = StatsFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, stats).commitNow();
        assertEquals(5, stats.tabLayout.getTabCount());
        assertEquals("简单词", stats.tabLayout.getTabAt(3).getText().toString());

        // apple is studied but not easy and not collected, so it must appear on neither of these
        // two tabs.
        assertEquals(List.of("cherry"), words(((DeliveredFragment) page(stats, 4)).recyclerView));
        assertEquals(List.of("banana"), words(((CompletedFragment) page(stats, 3)).recyclerView));
        BeViewedFragment learned = (BeViewedFragment) page(stats, 0);
        assertEquals(List.of("apple"), words(learned.recyclerView));

        RecyclerView.ViewHolder row = learned.recyclerView.findViewHolderForAdapterPosition(0);
        ((WordListAdapter.WordViewHolder) row).actionButton.performClick();
        // The action button only opens a confirm dialog; the word changes only after the click on
        // tv_confirm, which drops it from the learned list and saves isEasy on the row.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(words(learned.recyclerView).isEmpty());
        assertTrue(LitePal.find(WordTable.class, apple.getId()).isEasy());
    }
}
