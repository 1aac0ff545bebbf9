/*
 * Robolectric test of the word tree. It saves five words through LitePal, adds WordTreeFragment to
 * a bare activity and taps the tree's children by their text. It checks that the first visit shows
 * the tutorial dialog and that the root reports 5 words. It also checks that each tap appends the
 * next level once, and that tapping a word starts WordDetailsActivity at that word.
 */
package app.ui.goal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elnenex.treeview.view.TreeView;
import com.torveno.cn.sqlite_library.bean.WordTable;
import com.torveno.cn.ui.WordDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WordTreeFragmentTest {

    /**
     * Saves a word under a type and two subtypes. The 谐音 words have none, and in this test they
     * appear straight under their type.
     */
    static WordTable word(String word, String type, String type1, String type2) {
        WordTable table = new WordTable();
        table.setWord(word);
        table.setType(type);
        table.setType1(type1);
        table.setType2(type2);
        table.save();
        return table;
    }

    /**
     * Texts of the tree's children in display order. Every child is expected to be a TextView.
     */
    private static List<String> shown(TreeView treeView) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < treeView.getChildCount(); i++) {
            texts.add(((TextView) treeView.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /**
     * Clicks the first child with exactly this text, and fails the test when there is none.
     */
    private static void tap(TreeView treeView, String text) {
        int index = shown(treeView).indexOf(text);
        assertTrue("no node " + text, index >= 0);
        treeView.getChildAt(index).performClick();
    }

    /** Taps the node and gives the texts of the nodes the tap added. */
    private static List<String> added(TreeView treeView, String text) {
        // Counts the children before the tap, so new nodes must be appended at the end. With 3
        // children before and 5 after, it returns the texts of children 3 and 4.
        int before = treeView.getChildCount();
        tap(treeView, text);
        List<String> texts = shown(treeView);
        return texts.subList(before, texts.size());
    }

    @Test
    public void aTapLoadsTheNextLevelAndAWordOpensItsDetails() {
        word("monitor", "词根", "言语", "劝告");
        word("predict", "词根", "言语", "说话");
        word("transmit", "词根", "运动", "发送");
        word("pest", "谐音", null, null);
        word("economy", "谐音", null, null);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WordTreeFragment fragment = WordTreeFragment.newInstance("词根书");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the queued main-looper work so the fragment's loading and the dialog are done
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        // First visit: the guide (type 1) shows until it is finished.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("使用提示") instanceof TutorialDialogFragment);
        TreeView treeView = fragment.treeView;
        // The root's text starts with the count of saved words, which is 5 here.
        assertTrue(((TextView) treeView.getChildAt(0)).getText().toString().startsWith("全部词汇:5"));

        // Subtypes come in the order they were saved and without duplicates, so 言语 appears once
        // for both monitor and predict.
        assertEquals(List.of("言语", "运动"), added(treeView, "词根"));
        assertEquals(List.of("劝告", "说话"), added(treeView, "言语"));
        assertEquals("a loaded node is not loaded twice", List.of(), added(treeView, "言语"));

        assertEquals(List.of("pest", "economy"), added(treeView, "谐音"));
        tap(treeView, "economy");
        // Robolectric records the started intent instead of launching it. Its position extra has
        // to point at economy in the words list.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(WordDetailsActivity.class.getName(), details.getComponent().getClassName());
        ArrayList<WordTable> words = details.getParcelableArrayListExtra("words");
        assertEquals("economy", words.get(details.getIntExtra("position", -1)).getWord());
    }
}
