/*
 * Drives NewReviewFragment inside a bare FragmentActivity. A day is picked by touching the month
 * grid, then the tipsWord button looks up the words studied in that range and starts
 * NumberActivity, which in turn starts ReviewSelectionActivity. showTab adds a fresh fragment
 * before each test, and studied seeds WordTable rows stamped with today. The other tests cover the
 * refusals: no day chosen, no matching words, and a lookup that ends after the fragment has been
 * removed.
 */
package com.torveno.cn.module.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.torveno.cn.activity.StandInRule.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torveno.cn.R;
import com.torveno.cn.activity.NumberActivity;
import com.torveno.cn.activity.ReviewSelectionActivity;
import com.torveno.cn.activity.ViewClicks;
import com.torveno.cn.sqlite_library.bean.WordTable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Collections;

import app.helper.AppHelper;
import app.net.media.DateUtil;

/** The review tab: a day picked on the calendar, the word set and the mode, then the quiz. */
@RunWith(RobolectricTestRunner.class)
public class NewReviewFragmentTest {
    private FragmentActivity activity;
    private NewReviewFragment fragment;

    @Before
    public void showTab() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = NewReviewFragment.newInstance();
        // commitNow followed by idle lays out the fragment's views and calendar before any touch
        // or click.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WordTable studied(String spelling, String translation) {
        WordTable word = new WordTable();
        word.setWord(spelling);
        word.setTranslation(translation);
        word.setStudy(true);
        // The study date is today in DateUtil's format, which is what the tapped day is matched
        // against.
        word.setStudyDate(DateUtil.format(System.currentTimeMillis()));
        word.save();
        return word;
    }

    /** Taps today's cell in the month view, as a finger would. */
    private void tapToday() {
        // Child 0 of calendarView is taken as the month grid; the helper assumes seven columns
        // starting on Sunday and only as many rows as the month needs.
        View monthView = ((android.view.ViewGroup) fragment.calendarView).getChildAt(0);
        Calendar today = Calendar.getInstance();
        Calendar first = (Calendar) today.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK is 1 for Sunday, so a month that starts on a Wednesday (4) has offset 3, and
        // its 10th sits at index 3 + 9 = 12, which is column 5 of row 1.
        int index = first.get(Calendar.DAY_OF_WEEK) - 1 + today.get(Calendar.DAY_OF_MONTH) - 1;
        // Rounds the cells in use up to whole weeks: offset 3 with 31 days gives (3 + 31 + 6) / 7
        // = 5 rows.
        int rows = (first.get(Calendar.DAY_OF_WEEK) - 1 + today.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        // x and y aim at the centre of the cell.
        float x = (index % 7 + 0.5f) * monthView.getWidth() / 7;
        float y = (index / 7 + 0.5f) * monthView.getHeight() / rows;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, count as a tap rather than a drag.
        monthView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        monthView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void studiedWordsOfADayStartTheQuiz() throws Exception {
        studied("apple", "苹果");
        studied("banana", "香蕉");
        tapToday();
        Calendar today = Calendar.getInstance();
        // The label shows year, month and day; Calendar.MONTH counts from 0, hence the + 1.
        assertEquals(fragment.getString(R.string.review_start_date, today.get(Calendar.YEAR) + "年"
                + (today.get(Calendar.MONTH) + 1) + "月" + today.get(Calendar.DAY_OF_MONTH) + "日"), fragment.startDateTv.getText().toString());

        ViewClicks.click(fragment.tipsWord);
        // await polls until an activity start is recorded, because the start does not happen
        // within the click itself.
        Intent countdown = await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(NumberActivity.class.getName(), countdown.getComponent().getClassName());
        assertEquals(2, countdown.getIntExtra("type", 0));
        assertEquals(1, countdown.getIntExtra("rtype", 0));
        assertEquals(2, countdown.getParcelableArrayListExtra("list").size());

        AppHelper.setEnabled(activity, "voice", false);
        NumberActivity number = Robolectric.buildActivity(NumberActivity.class, countdown).setup().get();
        Intent quiz = await(() -> shadowOf(number).getNextStartedActivity());
        assertEquals(ReviewSelectionActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals(1, quiz.getIntExtra("type", 0));
        // wordList is a static field of ReviewSelectionActivity, read directly after the start.
        assertEquals(2, ReviewSelectionActivity.wordList.size());
    }

    @Test
    public void withoutADayNothingIsLookedUp() {
        ViewClicks.click(fragment.tipsWord);
        assertEquals("请选择需复习时间或区间", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aDayWithoutCollectedWordsIsRefused() throws Exception {
        studied("apple", "苹果");
        // Position 3 of the left wheel is taken as the collected-words set; apple is studied but
        // never collected, so today's lookup finds nothing.
        fragment.leftWheelView.setSelectedItemPosition(3);
        tapToday();
        ViewClicks.click(fragment.tipsWord);
        // The toast comes after the background lookup; the lambda returns null until the latest
        // toast is this text.
        assertEquals("未查询到数据", await(() -> "未查询到数据".equals(ShadowToast.getTextOfLatestToast()) ? "未查询到数据" : null));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLookupEndingAfterTheTabIsLeftStartsNoQuiz() {
        studied("apple", "苹果");
        tapToday();
        // The fragment is removed first, then loadReviewWords is called directly for today's range
        // and the tapped day, and idling runs its result on the main looper.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        String today = DateUtil.format(System.currentTimeMillis());
        fragment.loadReviewWords(today, today, Collections.singletonList(fragment.calendarView.getSelectedCalendar()));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
