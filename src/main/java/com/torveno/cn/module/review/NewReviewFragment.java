/*
 * Runs a word review screen: the left wheel picks a word set, the right wheel picks a quiz type,
 * and the calendar picks a day or a range. A database query then fills the shared review_words
 * list and a NumberActivity quiz starts. loadData fills the wheels. setListeners stores a
 * review_way preference and keeps the month title and date labels in step with the calendar.
 * loadReviewWords is called off the UI thread by the view binding's click handler; it runs the
 * query and hands the quiz start to the UI thread.
 */
package com.torveno.cn.module.review;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import app.base.BaseFragment;
import com.torveno.cn.R;
import com.torveno.cn.activity.NumberActivity;
import com.torveno.cn.sqlite_library.bean.WordTable;
import com.torveno.cn.sqlite_library.table.CollectTable;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.zyyoona7.wheel.WheelView;

import util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

public class NewReviewFragment extends BaseFragment {

    @BindView(R.id.calendarView)
    public CalendarView calendarView;
    @BindView(R.id.left_wheelView)
    public WheelView<String> leftWheelView;
    @BindView(R.id.right_wheelView)
    public WheelView<String> rightWheelView;
    @BindView(R.id.tips_word)
    public Button tipsWord;
    @BindView(R.id.startDateTv)
    public TextView startDateTv;
    @BindView(R.id.endDateTv)
    public TextView endDateTv;
    /**
     * Wheel labels. Their order fixes the positions that loadReviewWords switches on, so
     * reordering them here changes which query or quiz each label runs.
     */
    public List<String> leftOptions = new ArrayList<>();
    public List<String> rightOptions = new ArrayList<>();
    @BindView(R.id.TvMonthDate)
    public TextView TvMonthDate;

    /**
     * The field is static, so every instance shares the list from the last lookup. loadReviewWords
     * writes it on the caller's thread and reads it again inside runOnUiThread.
     */
    public static List<WordTable> review_words = new ArrayList<>();

    public static NewReviewFragment newInstance() {
        Bundle args = new Bundle();
        NewReviewFragment fragment = new NewReviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public int getLayoutId() {
        return 2131492953;
    }


    @Override
    public void loadData() {
        // Clearing first keeps repeated calls from appending a second copy of each label.
        leftOptions.clear();
        rightOptions.clear();

        leftOptions.add("已学单词");
        leftOptions.add("危险单词");
        leftOptions.add("高危单词");
        leftOptions.add("收藏单词");

        rightOptions.add("英文选意");
        rightOptions.add("中文选词");
        rightOptions.add("单词拼写");
        rightOptions.add("听音辩意");

        leftWheelView.setSoundEffectResource(R.raw.wheel_tick);
        rightWheelView.setSoundEffectResource(R.raw.wheel_tick);

        leftWheelView.setSoundEffect(true);
        rightWheelView.setSoundEffect(true);

        // Handing the lists to the wheels makes position 0 the first label added, which is the
        // numbering loadReviewWords reads.
        leftWheelView.setData(leftOptions);
        rightWheelView.setData(rightOptions);

    }

    @Override
    public void setListeners() {
        // store the review way with the editor call that matches the value's type
        Context context = appContext;
        // reviewWay is a String literal, so of the type checks below only the putString branch
        // runs. review_way is stored as that string in the share_date preferences.
        Object reviewWay = "english";
        String typeName = reviewWay.getClass().getSimpleName();
        SharedPreferences.Editor editor = context.getSharedPreferences("share_date", Context.MODE_PRIVATE).edit();
        if ("String".equals(typeName)) {
            editor.putString("review_way", (String) reviewWay);
        } else if ("Integer".equals(typeName)) {
            editor.putInt("review_way", (Integer) reviewWay);
        } else if ("Boolean".equals(typeName)) {
            editor.putBoolean("review_way", (Boolean) reviewWay);
        } else if ("Float".equals(typeName)) {
            editor.putFloat("review_way", (Float) reviewWay);
        } else if ("Long".equals(typeName)) {
            editor.putLong("review_way", (Long) reviewWay);
        }
        editor.apply();

        // Shows the calendar's current year and month once at start; the month-change listener
        // keeps the title in step afterwards.
        TvMonthDate.setText(getResources().getString(R.string.review_month,
                calendarView.getCurYear(),
                calendarView.getCurMonth()));


        calendarView.setOnMonthChangeListener((year, month) -> {
            TvMonthDate.setText(getResources().getString(R.string.review_month,
                    year,
                    month));


        });

        calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                // A first tap starts a new range, so both labels show that day until an end is
                // picked. A second tap, with isEnd true, updates only the end label.
                if (!isEnd) {

                    startDateTv.setText(getResources().getString(2131820757,
                            String.format(Locale.getDefault(), "%d年%d月%d日",
                                    calendar.getYear(),
                                    calendar.getMonth(),
                                    calendar.getDay())));
                    endDateTv.setText(getResources().getString(2131820756,
                            String.format(Locale.getDefault(), "%d年%d月%d日",
                                    calendar.getYear(),
                                    calendar.getMonth(),
                                    calendar.getDay())));
                } else {
                    endDateTv.setText(getResources().getString(2131820756,
                            String.format(Locale.getDefault(), "%d年%d月%d日",
                                    calendar.getYear(),
                                    calendar.getMonth(),
                                    calendar.getDay())));
                }
            }
        });
    }

    /**
     * Runs the left wheel's query on the calling thread, then gives the empty check and quiz start
     * to runOnUiThread. The first three sets compare studydate with startDate and endDate, both
     * ends included by between; the collected set reads selectDates instead.
     */
    public void loadReviewWords(final String startDate, final String endDate, List<Calendar> selectDates) {
        switch (leftWheelView.getSelectedItemPosition()) {
            case 0:
                review_words = LitePal.where("studydate between ? and ? and isstudy = 1 and iseasy = 0 ", startDate, endDate).find(WordTable.class);
                break;
            case 1:
                // Error counts split into two bands. A word with 3 errors falls in position 1 (1
                // to 3), one with 4 errors falls in position 2 (4 and up), and a word with 0
                // errors falls in neither.
                review_words = LitePal.where("studydate between ? and ? and errorCount > 0 and errorcount <= 3 and iseasy = 0 ", startDate, endDate).find(WordTable.class);
                break;
            case 2:
                review_words = LitePal.where("studydate between ? and ? and errorcount >= 4 and iseasy = 0 ", startDate, endDate).find(WordTable.class);
                break;
            case 3:
                // Collected words are filtered by the collect time, from the start of the first
                // selected day to the end of the last one.
                List<CollectTable> collects = LitePal.where("collectData between ? and ?", String.valueOf(selectDates.get(0).getTimeInMillis()), String.valueOf(selectDates.get(selectDates.size() - 1).getTimeInMillis() + 24 * 60 * 60 * 1000 - 1)).find(CollectTable.class);
                // The upper bound above is the last day's time plus 24 * 60 * 60 * 1000 - 1 =
                // 86,399,999 ms. A new list is built here so the shared field does not keep the
                // previous lookup's words.
                review_words = new ArrayList<>();
                for (CollectTable collect : collects) {
                    review_words.add(collect.getWord());
                }

                break;
        }

        // The tab may have been left while the lookup ran; then no quiz starts.
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            if (review_words == null || review_words.size() == 0) {
                ToastUtil.show("未查询到数据");
                return;
            }

            // Each quiz position maps to a fixed integer pair for startWithWords: 0 gives (2,1), 1
            // gives (2,2), 2 gives (3,0) and 3 gives (2,3). The app context is passed, not the
            // activity.
            switch (rightWheelView.getSelectedItemPosition()) {
                case 0:
                    NumberActivity.startWithWords(appContext, 2, 1, (ArrayList) review_words);
                    break;
                case 1:
                    NumberActivity.startWithWords(appContext, 2, 2, (ArrayList) review_words);
                    break;
                case 2:
                    NumberActivity.startWithWords(appContext, 3, 0, (ArrayList) review_words);
                    break;
                case 3:
                    NumberActivity.startWithWords(appContext, 2, 3, (ArrayList) review_words);
                    break;
            }

        });


    }
}
