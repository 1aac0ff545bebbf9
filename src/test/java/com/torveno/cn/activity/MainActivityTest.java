/*
 * Exercises the main screen: tab switching, the side drawer and the back key, and the first-run
 * tutorial that imports the bundled words once. It also checks how a goal change trims today's
 * queue and how the drawer shows a logged-in, unpaid user. The static helpers drive Robolectric's
 * paused main looper: waitFor polls a condition, settle plays the drawer's slide, and startMain
 * builds and idles the screen. skipTutorial and word prepare preferences and database rows before
 * the screen starts.
 */
package com.torveno.cn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import com.torveno.cn.R;
import com.torveno.cn.common.bean.UserBean;
import com.torveno.cn.sqlite_library.bean.WordTable;
import com.torveno.cn.sqlite_library.table.StudyTable;
import com.torveno.cn.sqlite_library.table.TodayTable;
import com.torveno.cn.sqlite_library.utils.DataBaseUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Date;
import java.util.function.BooleanSupplier;

import app.net.media.DateUtil;
import app.ui.goal.GoalDialogFragment;
import util.ToastUtil;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
     * round so posted results can land. It idles once more before the final assert.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Runs the drawer's slide, which a real screen drives from its frames. */
    public static void settle(DrawerLayout drawer) {
        // 50 steps of 20 ms give one second of looper time, and computeScroll advances the
        // drawer's scroll after each step.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    public static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An extra idle runs work posted during setup, such as the first fragment transaction.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static void skipTutorial() {
        // commit writes synchronously, so the flag is set before the screen reads it and no
        // tutorial dialog is shown.
        ToastUtil.sharedPreferences.edit().putBoolean("TUTORIAL", false).commit();
    }

    public static WordTable word(String level, boolean studiedToday) {
        WordTable word = new WordTable();
        // nanoTime keeps each word unique across calls.
        word.setWord("w" + System.nanoTime());
        word.setType("词根");
        word.setWordLevel(level);
        if (studiedToday) {
            word.setStudy(true);
            // A word with study set and today's date in DateUtil's format counts as studied today.
            word.setStudyDate(DateUtil.format(new Date()));
        }
        word.save();
        return word;
    }

    @Test
    public void tabsSwitchTheFragmentAndTheDrawerOpensAndCloses() {
        skipTutorial();
        MainActivity activity = startMain();
        assertSame(activity.fragments.get(0), activity.getSupportFragmentManager().findFragmentById(R.id.fragment_space));
        int[] items = {R.id.navigation_study, R.id.navigation_wordroot, R.id.navigation_mine, R.id.navigation_dict};
        // The dictionary item is selected last and brings back fragment 0, the one shown at start.
        int[] expected = {1, 2, 3, 0};
        for (int i = 0; i < items.length; i++) {
            activity.navigationView.setSelectedItemId(items[i]);
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(activity.fragments.get(expected[i]), activity.getSupportFragmentManager().findFragmentById(R.id.fragment_space));
        }

        // With no user saved the drawer shows the login prompt and zero words learned.
        assertEquals("点击进行登录/注册", activity.userphone.getText().toString());
        assertEquals("0个", activity.learned.getText().toString());
        activity.findViewById(R.id.edit_query).performClick();
        settle(activity.drawerLayout);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        activity.findViewById(R.id.features).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("file:///android_asset/features.html", page.getStringExtra("url"));

        // The first back press only closes the open drawer. With the drawer closed, the second
        // press still leaves the screen open and the third finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        settle(activity.drawerLayout);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstRunTutorialImportsTheBundledWordsOnce() throws Exception {
        MainActivity activity = startMain();
        // On a first run the tutorial is added under this tag, and five clicks on next step
        // through it to the end, which clears TUTORIAL.
        DialogFragment tutorial = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("新手教程");
        assertNotNull(tutorial);
        TextView next = tutorial.getDialog().findViewById(R.id.next_button);
        for (int page = 0; page < 5; page++) {
            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(ToastUtil.sharedPreferences.getBoolean("TUTORIAL", true));
        int bundled;
        DataBaseUtils bundle = new DataBaseUtils(RuntimeEnvironment.getApplication());
        // The bundled database's wordbean row count is the number the import must reach in
        // LitePal's WordTable. The import runs in the background, hence waitFor.
        try (Cursor cursor = bundle.database.rawQuery("select count(*) from wordbean", null)) {
            cursor.moveToFirst();
            bundled = cursor.getInt(0);
        }
        bundle.database.close();
        assertTrue(bundled > 0);
        waitFor(() -> LitePal.count(WordTable.class) == bundled);
        assertNotNull(LitePal.where("word = ?", "monitor").findFirst(WordTable.class));

        // A second start shows no tutorial. After 200 ms the count is unchanged, so the import did
        // not run again.
        MainActivity second = startMain();
        assertNull(second.getSupportFragmentManager().findFragmentByTag("新手教程"));
        Thread.sleep(200);
        assertEquals(bundled, LitePal.count(WordTable.class));
    }

    @Test
    public void aGoalChangeTrimsTodaysQueueToTheWordsStillNeeded() throws Exception {
        skipTutorial();
        // 30 level-1 words, five of them studied today; then 12 today rows with word ids 100 to
        // 111 and 8 study rows with ids 200 to 207.
        for (int i = 0; i < 30; i++) {
            word("1", i < 5);
        }
        for (int i = 0; i < 12; i++) {
            TodayTable today = new TodayTable();
            today.setWordId(100 + i);
            today.save();
        }
        for (int i = 0; i < 8; i++) {
            StudyTable study = new StudyTable();
            study.setWordId(200 + i);
            study.save();
        }
        MainActivity activity = startMain();
        activity.homeTitle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GoalDialogFragment goal = (GoalDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("plan_make");
        // The goal dialog loads its 11 books asynchronously, so the wheel is set only once they
        // are there.
        waitFor(() -> goal.books.size() == 11);
        goal.countWheel.setSelectedItemPosition(goal.countOptions.indexOf(20));
        goal.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Daily count 20 with 5 studied today leaves 15 to learn: 12 + 8 queued, so 5 go.
        assertEquals(7, LitePal.count(TodayTable.class));
        assertEquals(8, LitePal.count(StudyTable.class));
        // The trim drops today rows from the end: of ids 100 to 111, rows 100 to 106 stay, so the
        // last id is 106 and all eight study rows remain.
        assertEquals(106, LitePal.findLast(TodayTable.class).getWordId());
    }

    @Test
    public void drawerShowsTheLoggedInUserAndThePayEntryWhileUnpaid() throws Exception {
        skipTutorial();
        standIn.register("13800000050", "secret");
        UserBean.AppUserBean user = new UserBean.AppUserBean();
        user.setId("1");
        ToastUtil.saveUser(user);
        MainActivity activity = startMain();
        StandInRule.awaitTrue(() -> "用户13800000050".equals(activity.userphone.getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pay_layout).getVisibility());
    }
}
