package com.torveno.cn.plan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.app.cn.plan.R;
import com.torveno.cn.sqlite_library.bean.BookInfo;
import com.torveno.cn.sqlite_library.bean.WordTable;
import com.torveno.cn.sqlite_library.table.CacheTable;
import com.torveno.cn.sqlite_library.table.CollectTable;
import com.torveno.cn.sqlite_library.table.ConsolidateOneTable;
import com.torveno.cn.sqlite_library.table.OvernightTable;
import com.torveno.cn.sqlite_library.table.StudyConsolidate1Table;
import com.torveno.cn.sqlite_library.table.SummaryTable;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.helper.AppHelper;
import com.torveno.cn.activity.StandInRule;

@RunWith(RobolectricTestRunner.class)
public class MemorizeWordActivityTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /** A book of eight level-1 words, two a day; pronunciation off so no download starts. */
    @Before
    public void seedBook() {
        Context context = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 8; i++) {
            WordTable word = new WordTable();
            word.setWord("word" + i);
            word.setTranslation("释义" + i);
            word.setWordLevel("1");
            word.setSoundMark("/w" + i + "/");
            word.setStructure("构造" + i);
            word.setExplain("解释" + i);
            word.save();
        }
        BookInfo book = new BookInfo("高考", 8, 2);
        book.setBid(1);
        book.save();
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt("bookId", book.getId()).apply();
        AppHelper.setEnabled(context, "voice", false);
    }

    private MemorizeWordActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemorizeWordActivity.class).putExtra("type", 0);
        return Robolectric.buildActivity(MemorizeWordActivity.class, intent).setup().get();
    }

    private static void tapOption(MemorizeWordActivity activity, boolean right) {
        String answer = activity.currentWord.getTranslation();
        String word = activity.currentWord.getWord();
        for (int i = 0; i < activity.options.size(); i++) {
            String option = activity.options.get(i);
            if ((option.equals(answer) || option.equals(word)) == right) {
                ((ViewGroup) activity.answerView.getChildAt(i)).getChildAt(0).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
                return;
            }
        }
        throw new AssertionError("no such option");
    }

    @Test
    public void sessionRequeuesMissesAndEndsWithTheCard() {
        MemorizeWordActivity activity = start();
        assertEquals("word0", activity.wordText.getText().toString());
        assertEquals(4, activity.answerView.getChildCount());

        tapOption(activity, false);
        assertEquals(View.VISIBLE, activity.structureText.getVisibility());
        assertEquals(View.INVISIBLE, activity.explainText.getVisibility());
        tapOption(activity, true);
        int id = activity.currentWord.getId();
        assertEquals(View.VISIBLE, activity.infoContainer.getVisibility());
        assertEquals("继续", activity.continueButton.getText().toString());
        for (Class<?> table : new Class<?>[]{StudyConsolidate1Table.class, CacheTable.class, OvernightTable.class, SummaryTable.class}) {
            assertEquals(table.getSimpleName(), 1, LitePal.where("wordid = ?", String.valueOf(id)).count(table));
        }

        int shownAgain = 0;
        for (int step = 0; step < 60 && !activity.isFinishing(); step++) {
            if (activity.infoContainer.getVisibility() == View.VISIBLE) {
                activity.continueButton.performClick();
            } else {
                if (activity.currentWord.getId() == id) shownAgain++;
                tapOption(activity, true);
            }
        }
        assertTrue(activity.isFinishing());
        assertTrue("the missed word comes back", shownAgain >= 3);
        assertEquals("任务已完成", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, LitePal.count(CacheTable.class));
    }

    @Test
    public void starTogglesFavouriteAndEasyWordLeavesEveryQueue() {
        MemorizeWordActivity activity = start();
        int id = activity.currentWord.getId();
        activity.collectButton.performClick();
        assertEquals(1, LitePal.where("wordId = ?", String.valueOf(id)).count(CollectTable.class));
        assertEquals(R.drawable.in_collect, shadowOf(activity.collectButton.getDrawable()).getCreatedFromResId());
        activity.collectButton.performClick();
        assertEquals(0, LitePal.where("wordId = ?", String.valueOf(id)).count(CollectTable.class));

        // 简单词 while the explanation shows goes on to the next word.
        tapOption(activity, true);
        assertEquals(View.VISIBLE, activity.infoContainer.getVisibility());
        activity.simpleWordsButton.performClick();
        assertTrue(LitePal.find(WordTable.class, id).isEasy());
        assertEquals(0, LitePal.where("wordid = ?", String.valueOf(id)).count(ConsolidateOneTable.class));
        assertNotNull(activity.currentWord);
        assertEquals("word1", activity.currentWord.getWord());
        assertEquals(View.VISIBLE, activity.answerView.getVisibility());
    }

    @Test
    public void theShownWordIsPronouncedFromTheServer() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        WordTable first = LitePal.where("word = ?", "word0").findFirst(WordTable.class);
        first.setWord("monitor");
        first.update(first.getId());
        AppHelper.setEnabled(RuntimeEnvironment.getApplication(), "voice", true);
        MemorizeWordActivity activity = start();
        StandInRule.awaitTrue(() -> activity.voicePlayer.player.isPlaying());
    }
}
