/*
 * Runs MemorizeWordActivity on a seeded book of eight level-1 words at two a day and follows a
 * study session through answering, the explanation panel, the requeueing of a missed word,
 * favourites, easy words and the tables each step writes. Other tests seed words left in
 * StudyTable and TodayTable from an earlier session and check how they are trimmed to the daily
 * quota. The rest cover pronunciation: playback after a download, a file the media player rejects,
 * and a download cut short. seedBook runs before every test with voice off, and each screen is
 * opened through start.
 */
package com.torveno.cn.plan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import com.torveno.cn.sqlite_library.table.StudyTable;
import com.torveno.cn.sqlite_library.table.SummaryTable;
import com.torveno.cn.sqlite_library.table.TodayTable;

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

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Date;
import java.util.List;

import app.helper.AppHelper;
import app.net.media.DateUtil;
import app.net.media.FileDownloader;
import app.network.HostInterceptor;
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
        // The book holds 8 words at 2 a day; its row id, not its bid, is what goes under "bookId".
        BookInfo book = new BookInfo("高考", 8, 2);
        book.setBid(1);
        book.save();
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt("bookId", book.getId()).apply();
        // The pronunciation tests switch voice back on before starting the screen.
        AppHelper.setEnabled(context, "voice", false);
    }

    private MemorizeWordActivity start() {
        return start(MemorizeWordActivity.class);
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // Every start passes type 0; setup takes the screen through create, start and resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("type", 0);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Words left queued from an earlier session: the first ones in StudyTable, the rest in TodayTable. */
    private static void queue(int studying, int waiting) {
        // Words beyond the eight seeded ones are created only when studying + waiting exceeds 8;
        // queue(1, 30) adds 23 of them.
        for (int i = 8; i < studying + waiting; i++) {
            WordTable word = new WordTable();
            word.setWord("word" + i);
            word.setWordLevel("1");
            word.save();
        }
        List<WordTable> words = LitePal.findAll(WordTable.class);
        // Words are assigned in findAll order: the first studying go to StudyTable and the rest to
        // TodayTable, all in batch 1; queue(1, 30) gives 1 StudyTable row and 30 TodayTable rows.
        for (int i = 0; i < studying + waiting; i++) {
            if (i < studying) {
                StudyTable row = new StudyTable();
                row.setWordId(words.get(i).getId());
                row.setBatch(1);
                row.save();
            } else {
                TodayTable row = new TodayTable();
                row.setWordId(words.get(i).getId());
                row.setBatchNum(1);
                row.save();
            }
        }
    }

    private static void awaitTop(MemorizeWordActivity activity, String text) throws InterruptedException {
        // Polls until the top stats line shows exactly this text, since it may be filled after
        // start returns.
        StandInRule.awaitTrue(() -> activity.topStatsText.getText().toString().equals(text));
    }

    private static void tapOption(MemorizeWordActivity activity, boolean right) {
        // An option counts as right if it equals either the word's translation or its spelling, so
        // the helper works in whichever direction the question is asked.
        String answer = activity.currentWord.getTranslation();
        String word = activity.currentWord.getWord();
        for (int i = 0; i < activity.options.size(); i++) {
            String option = activity.options.get(i);
            // With right false, the first option that matches neither is tapped.
            if ((option.equals(answer) || option.equals(word)) == right) {
                ((ViewGroup) activity.answerView.getChildAt(i)).getChildAt(0).performClick();
                // 600 ms of main-looper time run the delayed reaction to the answer before the
                // next check.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
                return;
            }
        }
        // Reached only if no option fits the request.
        throw new AssertionError("no such option");
    }

    @Test
    public void sessionRequeuesMissesAndEndsWithTheCard() {
        MemorizeWordActivity activity = start();
        assertEquals("word0", activity.wordText.getText().toString());
        assertEquals(4, activity.answerView.getChildCount());

        // A wrong answer first shows the structure text but keeps the explanation hidden.
        tapOption(activity, false);
        assertEquals(View.VISIBLE, activity.structureText.getVisibility());
        assertEquals(View.INVISIBLE, activity.explainText.getVisibility());
        tapOption(activity, true);
        int id = activity.currentWord.getId();
        assertEquals(View.VISIBLE, activity.infoContainer.getVisibility());
        assertEquals("继续", activity.continueButton.getText().toString());
        // After the miss and the right answer, the word has exactly one row in each of these four
        // tables, looked up by its wordid column.
        for (Class<?> table : new Class<?>[]{StudyConsolidate1Table.class, CacheTable.class, OvernightTable.class, SummaryTable.class}) {
            assertEquals(table.getSimpleName(), 1, LitePal.where("wordid = ?", String.valueOf(id)).count(table));
        }

        int shownAgain = 0;
        // 60 steps bound the loop, so a session that never ends fails the assertion below instead
        // of hanging.
        for (int step = 0; step < 60 && !activity.isFinishing(); step++) {
            if (activity.infoContainer.getVisibility() == View.VISIBLE) {
                activity.continueButton.performClick();
            } else {
                // Counted only when the word comes up as a question, not while its info panel
                // shows.
                if (activity.currentWord.getId() == id) shownAgain++;
                tapOption(activity, true);
            }
        }
        assertTrue(activity.isFinishing());
        assertTrue("the missed word comes back", shownAgain >= 3);
        assertEquals("任务已完成", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        // Ending the session empties CacheTable and starts ShareActivity after the completion
        // toast.
        assertEquals(0, LitePal.count(CacheTable.class));
    }

    @Test
    public void starTogglesFavouriteAndEasyWordLeavesEveryQueue() {
        MemorizeWordActivity activity = start();
        int id = activity.currentWord.getId();
        // Each tap of the star toggles one CollectTable row for the word and swaps the icon;
        // getCreatedFromResId tells which drawable was set.
        activity.collectButton.performClick();
        assertEquals(1, LitePal.where("wordId = ?", String.valueOf(id)).count(CollectTable.class));
        assertEquals(R.drawable.in_collect, shadowOf(activity.collectButton.getDrawable()).getCreatedFromResId());
        activity.collectButton.performClick();
        assertEquals(0, LitePal.where("wordId = ?", String.valueOf(id)).count(CollectTable.class));

        // 简单词 while the explanation shows goes on to the next word.
        tapOption(activity, true);
        assertEquals(View.VISIBLE, activity.infoContainer.getVisibility());
        // With the info panel showing, the easy-word button marks the word easy, drops it from
        // ConsolidateOneTable and moves on to word1 with the answers showing.
        activity.simpleWordsButton.performClick();
        assertTrue(LitePal.find(WordTable.class, id).isEasy());
        assertEquals(0, LitePal.where("wordid = ?", String.valueOf(id)).count(ConsolidateOneTable.class));
        assertNotNull(activity.currentWord);
        assertEquals("word1", activity.currentWord.getWord());
        assertEquals(View.VISIBLE, activity.answerView.getVisibility());
    }

    @Test
    public void theShownWordIsPronouncedFromTheServer() throws Exception {
        // Every source reports a 60-second duration, so the shadow player accepts the downloaded
        // file and can play it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        WordTable first = LitePal.where("word = ?", "word0").findFirst(WordTable.class);
        // The first word is renamed monitor, and its pronunciation is the one fetched.
        first.setWord("monitor");
        first.update(first.getId());
        AppHelper.setEnabled(RuntimeEnvironment.getApplication(), "voice", true);
        MemorizeWordActivity activity = start();
        // Playback begins only after the download and the player's preparation have finished.
        StandInRule.awaitTrue(() -> activity.voicePlayer.player.isPlaying());
    }

    /** Thirty-one words queued on an earlier day under a larger quota; today's quota is two. */
    @Test
    public void queuedWordsOverTheQuotaAreTrimmedToItOnce() throws Exception {
        queue(1, 30);
        MemorizeWordActivity activity = start();
        // After trimming, the top line reports 2 new words, and each table keeps one row: 1 + 1
        // equals the quota.
        awaitTop(activity, "复习 0　新词 2　概要 0");
        assertEquals(1, LitePal.count(TodayTable.class));
        assertEquals(1, LitePal.count(StudyTable.class));
    }

    @Test
    public void queuedWordsTooFewToTrimAreShownAsTheyAre() throws Exception {
        // Five studying plus three waiting make eight, all shown unchanged as new words.
        queue(5, 3);
        awaitTop(start(), "复习 0　新词 8　概要 0");
    }

    /** Every word of the book studied on an earlier day; the plan has nothing new to queue. */
    @Test
    public void aFinishedBookGoesOnToSummaryAndEnds() {
        for (WordTable word : LitePal.findAll(WordTable.class)) {
            word.setStudy(true);
            word.setStudyDate("2020-01-01");
            word.update(word.getId());
        }
        // With every word studied earlier, both activity classes finish during setup.
        assertTrue(start().isFinishing());
        assertTrue(start(MemorizeWordActivityBackUp.class).isFinishing());

        // One of them studied again today, under the quota of two.
        WordTable word = LitePal.findFirst(WordTable.class);
        // Today's date on one word leaves it under the quota of two with nothing new, so both
        // classes finish again.
        word.setStudyDate(DateUtil.format(new Date()));
        word.update(word.getId());
        assertTrue(start().isFinishing());
        assertTrue(start(MemorizeWordActivityBackUp.class).isFinishing());
    }

    @Test
    public void aPronunciationThePlayerCannotTakeIsNotStarted() throws Exception {
        // tried records that the provider was asked, which means a source was set.
        boolean[] tried = new boolean[1];
        // No media is known for any file: setting the downloaded file as the source fails.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            tried[0] = true;
            return null;
        });
        WordTable first = LitePal.where("word = ?", "word0").findFirst(WordTable.class);
        first.setWord("monitor");
        first.update(first.getId());
        AppHelper.setEnabled(RuntimeEnvironment.getApplication(), "voice", true);
        MemorizeWordActivity activity = start();
        ShadowMediaPlayer player = shadowOf(activity.voicePlayer.player);
        // As on a device, a call the player's state does not allow puts it in its error state.
        player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        StandInRule.awaitTrue(() -> tried[0]);
        // The player is still IDLE, so no call that changes its state followed the failed source.
        assertEquals(ShadowMediaPlayer.State.IDLE, player.getState());
    }

    @Test
    public void aPronunciationCutOffMidwayLeavesNoFile() throws Exception {
        // The target is named after the word, in the app's external voice folder.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("voice"), "monitor.wav");
        Exception[] error = new Exception[1];
        // Port 0 picks a free port; the loopback socket with a backlog of 1 takes the single
        // connection.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // HostInterceptor's property points the downloader's requests at this local server.
            System.setProperty(HostInterceptor.SERVER_PROPERTY, "127.0.0.1:" + server.getLocalPort());
            // The connection drops after 10 of the 100 bytes announced.
            Thread dropping = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // Reads the request's header lines up to the blank line that ends them before
                    // replying.
                    while (!request.readLine().isEmpty()) {
                    }
                    // The headers announce 100 bytes but only 10 follow; closing the socket when
                    // the try block ends cuts the body short.
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\nRIFF012345".getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            });
            dropping.start();
            // Overwrite is false, the case in which a leftover file would be taken as it is.
            FileDownloader.download(AppHelper.getVoiceUrl("monitor"), file.getPath(), false, new FileDownloader.DownloadCallback() {
                @Override
                public void onFile(File got) {
                }

                @Override
                public void onError(Exception e) {
                    error[0] = e;
                }
            });
            // Waits for onError while the server socket is still open.
            StandInRule.await(() -> error[0]);
        }
        // A later call without overwrite would take a file left here as the whole pronunciation.
        assertFalse(file.exists());
    }
}
