/*
 * Starts MainActivity on seeded LitePal data and checks the home tab and the goal dialog opened
 * from its button. The first test reads the three arc values and the chart, which are built from
 * the selected book, its words and the ProgressTable rows. The others open the goal dialog, whose
 * book list loads on a thread of its own, and turn its day and count wheels, each of which resets
 * the other. Every test starts through MainActivityTest's helpers, which skip the tutorial and
 * start the main screen. The chosen book is stored as its row id under "bookId" in the "config"
 * preferences.
 */
package com.torveno.cn.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.torveno.cn.R;
import com.torveno.cn.activity.MainActivity;
import com.torveno.cn.activity.MainActivityTest;
import com.torveno.cn.sqlite_library.bean.BookInfo;
import com.torveno.cn.sqlite_library.bean.WordTable;
import com.torveno.cn.sqlite_library.table.ProgressTable;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.ui.goal.GoalDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void homeTabShowsTodaysTargetAndRates() {
        MainActivityTest.skipTutorial();
        BookInfo book = new BookInfo("", 10, 8);
        book.setBid(1);
        book.save();
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
                .edit().putInt("bookId", book.getId()).commit();
        // Six level-1 words, with the second argument true only for the first four; word 0 is
        // marked easy and words 1 and 2 get two errors each, so the arcs count from 4 words, 3 of
        // them not easy and 2 with misses.
        for (int i = 0; i < 6; i++) {
            WordTable word = MainActivityTest.word("1", i < 4);
            if (i == 0) {
                word.setEasy(true);
            }
            if (i == 1 || i == 2) {
                word.setErrorCount(2);
            }
            word.update(word.getId());
        }
        // An older row with create time 0 comes first in the chart, which makes today's row the
        // second entry.
        ProgressTable earlier = new ProgressTable();
        earlier.setCreateDate("2000-01-01");
        earlier.setCreateTime(0);
        earlier.setDoneRate(40f);
        earlier.save();
        ProgressTable today = new ProgressTable();
        today.setNewWordRatio(75f);
        today.setDoneRate(50f);
        today.setErrorRate(50f);
        today.save();

        MainActivity activity = MainActivityTest.startMain();
        // Two seconds of main-looper time run whatever the home tab posted or delayed before its
        // fields are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        HomeFragment home = activity.homeFragment;
        // 4 studied today against a daily count of 8; 3 of them not easy; 2 with misses.
        assertEquals(50, home.arcView.progress);
        // 3 of 4 words is 75 and 2 of 4 is 50, the values of arcView1 and arcView2.
        assertEquals(75, home.arcView1.progress);
        assertEquals(50, home.arcView2.progress);
        assertEquals("继续今日计划", home.openTodayTask.getText().toString());
        // Data set 0 holds one entry per ProgressTable row; the y of entry 1 is today's
        // newWordRatio of 75.
        List<Entry> newWordRatios = home.mChart.getData().getDataSets().get(0).getEntries();
        assertEquals(2, newWordRatios.size());
        assertEquals(75f, newWordRatios.get(1).getY(), 0f);
    }

    @Test
    public void goalDialogFromTheHomeButtonSavesTheBookAndDailyCount() throws Exception {
        MainActivityTest.skipTutorial();
        // Thirty level-1 words and ten level-2 words, none studied; with no book saved, the button
        // offers to set a goal.
        for (int i = 0; i < 40; i++) {
            MainActivityTest.word(i < 30 ? "1" : "2", false);
        }
        MainActivity activity = MainActivityTest.startMain();
        HomeFragment home = activity.homeFragment;
        assertEquals("设置学习目标与每日计划", home.openTodayTask.getText().toString());
        home.openTodayTask.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by its "plan_make" tag; waitFor polls until all 11 books have
        // arrived from the loading thread.
        GoalDialogFragment goal = (GoalDialogFragment) home.getFragmentManager().findFragmentByTag("plan_make");
        MainActivityTest.waitFor(() -> goal.books.size() == 11);
        // After level2Button is pressed, the book saved below has bid 2 and a word count of 40.
        goal.level2Button.performClick();
        // 40 words at up to 200 a day: the shortest plan offered is one day, never zero.
        assertEquals(1, (int) goal.wordsPerDayOptions.get(0));
        // Picks 15 a day by its index in countOptions; confirm then saves the count on the book
        // and stores the book's id under "bookId".
        goal.countWheel.setSelectedItemPosition(goal.countOptions.indexOf(15));
        goal.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        int bookId = activity.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("bookId", -1);
        BookInfo cet4 = LitePal.find(BookInfo.class, bookId);
        assertEquals(2, cet4.getBid());
        assertEquals(40, cet4.getWordCount());
        assertEquals(15, cet4.getDailyCount());
        // The callback refreshed the home tab for the new goal.
        assertEquals("开始今日计划", home.openTodayTask.getText().toString());
    }

    @Test
    public void eitherWheelSetsTheOtherToAMatchingPlan() throws Exception {
        MainActivityTest.skipTutorial();
        // 37 is not a multiple of the counts offered, so each wheel has to round when it sets the
        // other.
        for (int i = 0; i < 37; i++) {
            MainActivityTest.word("1", false);
        }
        HomeFragment home = MainActivityTest.startMain().homeFragment;
        home.openTodayTask.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GoalDialogFragment goal = (GoalDialogFragment) home.getFragmentManager().findFragmentByTag("plan_make");
        MainActivityTest.waitFor(() -> goal.books.size() == 11);
        // 37 words at 5 a day take 7 days, the last of the days offered: 1, 2, 3, 7.
        assertEquals("7", goal.dayLabels.get(goal.daysWheel.getSelectedItemPosition()));

        // A finger drags the days wheel one item down to 3 days: 10 words a day (37 / 3 is 12).
        int itemHeight = (int) (36 * goal.daysWheel.getResources().getDisplayMetrics().density);
        // Both events share one down time, so the move continues the same gesture; moving exactly
        // one item height from y 100 shifts the wheel by one row.
        long now = SystemClock.uptimeMillis();
        goal.daysWheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        goal.daysWheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 100 + itemHeight, 0));
        assertEquals("3", goal.dayLabels.get(goal.daysWheel.getSelectedItemPosition()));
        assertEquals(10, (int) goal.countOptions.get(goal.countWheel.getSelectedItemPosition()));

        // The count wheel dragged seven items up to 45 a day, more than the book holds: one day.
        goal.countWheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_DOWN, 10, 400, 0));
        // Moving up seven item heights from y 400 takes the count wheel from 10 to 45, seven
        // options further on; 45 covers all 37 words, so the days wheel follows to "1".
        goal.countWheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_MOVE, 10, 400 - 7 * itemHeight, 0));
        assertEquals(45, (int) goal.countOptions.get(goal.countWheel.getSelectedItemPosition()));
        assertEquals("1", goal.dayLabels.get(goal.daysWheel.getSelectedItemPosition()));
    }

    @Test
    public void goalDialogClosedBeforeItsBooksAreLoadedLetsTheLoadFinish() throws Exception {
        MainActivityTest.skipTutorial();
        HomeFragment home = MainActivityTest.startMain().homeFragment;
        GoalDialogFragment goal;
        // The books load on a thread of their own; holding the store's lock keeps them loading
        // until the dialog is closed.
        synchronized (LitePal.class) {
            // The click, the dialog lookup and the cancel all run while the lock is held, so the
            // dialog is gone before any book has been read.
            home.openTodayTask.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            goal = (GoalDialogFragment) home.getFragmentManager().findFragmentByTag("plan_make");
            goal.getView().findViewById(R.id.cancel).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once the lock is released, waitFor shows that the loader still fills books although the
        // fragment is no longer added.
        assertFalse(goal.isAdded());
        // The load ends without a crash, with nothing left to show.
        MainActivityTest.waitFor(() -> goal.books.size() == 11);
    }
}
