/*
 * Fills the home statistics screen from the local LitePal database each time the fragment resumes.
 * refreshStats reads the chosen book id from the "config" preferences and counts words in
 * WordTable and the study-stage tables. From those counts it fills three animated rings, a
 * five-bar chart and the day counters, then saves today's rates with WordDatabase.saveProgress. It
 * then reloads up to seven ProgressTable rows into the shared list that drawChart plots as two
 * lines. setListeners styles the charts once, and drawChart supplies the Y axis and the data. The
 * button caption and isCompleted chosen at the end are read by the click handler in
 * HomeFragment_ViewBinding.
 */
package com.torveno.cn.module.home;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torveno.cn.R;
import com.torveno.cn.activity.MainActivity;
import com.torveno.cn.sqlite_library.bean.BookInfo;
import com.torveno.cn.sqlite_library.bean.WordTable;
import com.torveno.cn.sqlite_library.table.ConsolidateOneTable;
import com.torveno.cn.sqlite_library.table.ConsolidateTwoTable;
import com.torveno.cn.sqlite_library.table.ProgressTable;
import com.torveno.cn.sqlite_library.table.ReviewConsolidate1Table;
import com.torveno.cn.sqlite_library.table.ReviewConsolidate2Table;
import com.torveno.cn.sqlite_library.table.StudyConsolidate1Table;
import com.torveno.cn.sqlite_library.table.StudyConsolidate2Table;
import com.torveno.cn.sqlite_library.table.StudyTable;
import com.torveno.cn.sqlite_library.table.SummaryConsolidate1Table;
import com.torveno.cn.sqlite_library.table.SummaryConsolidate2Table;
import com.torveno.cn.sqlite_library.table.SummaryTable;
import com.torveno.cn.sqlite_library.table.TodayTable;
import com.torveno.cn.widget.CompletedView;
import com.torveno.cn.widget.MyChartView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import app.base.BaseFragment;
import exam.ExamLevel;
import util.WordDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

/**
 * 首页：学习统计
 */
public class HomeFragment extends BaseFragment {
    /**
     * Ring for today's studied words as a share of the planned count; the animator in refreshStats
     * drives it from 0 up to that percentage.
     */
    @BindView(R.id.dynamicArcView)
    public CompletedView arcView;
    /**
     * Ring for words studied today with iseasy = 0, as a percentage of today's studied count.
     */
    @BindView(R.id.dynamicArcView1)
    public CompletedView arcView1;
    /**
     * Ring for words studied today with errorCount above zero, as a percentage of today's studied
     * count.
     */
    @BindView(R.id.dynamicArcView2)
    public CompletedView arcView2;
    /**
     * Five-bar chart; refreshStats gives it book and studied counts divided by maxRect, or five
     * zeros when no book is found.
     */
    @BindView(R.id.bar_chart)
    public MyChartView myChartView;
    @BindView(R.id.fragment_home_already_study)
    public TextView tvAlreadyStudy;
    @BindView(R.id.fragment_home_already_fuxi)
    public TextView tvAlreadyFuxi;
    @BindView(R.id.fragment_home_already_contrlo)
    public TextView tvAlreadyControl;
    @BindView(R.id.zongshu)
    public TextView zongshu;
    @BindView(R.id.textView)
    public TextView textView;
    @BindView(R.id.linear11)
    public LinearLayout linear11;
    @BindView(R.id.open_today_task)
    public Button openTodayTask;
    @BindView(R.id.chart)
    public LineChart mChart;
    public MainActivity mainActivity;
    @BindView(R.id.baifenbi1)
    public TextView baifenbi1;
    @BindView(R.id.baifenbi2)
    public TextView baifenbi2;
    @BindView(R.id.baifenbi3)
    public TextView baifenbi3;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;

    /**
     * Holds at most seven ProgressTable rows, oldest first; refreshStats clears and refills this
     * same list before each drawChart call, and drawChart uses each row's index as its X value.
     */
    public List<ProgressTable> list = new ArrayList<>();

    @BindView(R.id.ti)
    public LinearLayout ti;
    /**
     * oneTv, twoTv and threeTv label the bar chart at maxRect / 10, two thirds of that and one
     * third of that.
     */
    @BindView(R.id.oneTv)
    public TextView oneTv;
    @BindView(R.id.twoTv)
    public TextView twoTv;
    @BindView(R.id.threeTv)
    public TextView threeTv;
    /**
     * Set at the end of refreshStats and read by the click listener in HomeFragment_ViewBinding,
     * which passes it to NumberActivity.start.
     */
    public boolean isCompleted = false;

    public HomeFragment() {
        new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                //更新UI
                if (msg.what == 0) {
                    drawChart();
                }
                return false;
            }
        });
    }

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {

    }

    /**
     * Stats are rebuilt on every resume, so study done on other screens shows up when the user
     * comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshStats();
    }

    /**
     * Sets chart styling once; the data itself is attached later by drawChart.
     */
    @Override
    public void setListeners() {
        // 直方柱狀圖的显示
        myChartView.setLefrColorBottom(getResources().getColor(R.color.bright_foreground_material_light));
        myChartView.setLeftColor(getResources().getColor(R.color.abc_background_cache_hint_selector_material_dark));
        myChartView.setLineColor(getResources().getColor(R.color.bright_foreground_material_light));

        mChart.setNoDataText("");
        mChart.setDescription(null);
        mChart.setTouchEnabled(false);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.setPinchZoom(true);
        mChart.setBackgroundColor(0xffeeeeee);

        Legend mLegend = mChart.getLegend();
        mLegend.setEnabled(false); //关闭图例
        mLegend.setDrawInside(false);
        mLegend.setXEntrySpace(100f);
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);//显示位置
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);//水平居中
        mLegend.setForm(Legend.LegendForm.CIRCLE);//样式
        mLegend.setTextColor(0xff666666);//字体颜色
        mLegend.setTextSize(12f);
        mLegend.setYOffset(5f);   // 图例距离底部坐标轴的距离

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextColor(0xff37474f);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(7, false);
        // The X range 0 to 6 gives seven slots, matching the limit(7) used when the progress rows
        // are loaded.
        xAxis.setAxisMaximum(6f);
        xAxis.setAxisMinimum(0f);
        xAxis.setEnabled(true);
        xAxis.setGranularity(1f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Labels count back from the rightmost slot: value 6 shows the fixed text and value 4
        // shows "-2".
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value - 6 == 0) {
                    return "而今";
                } else {
                    return String.valueOf((int) (value - 6));
                }
            }
        });

    }

    /**
     * Builds two line series from list, the new-word ratio in orange and the error rate in blue,
     * each placed at its row index. The Y axis is fixed at 0 to 101, so percentages up to 100 stay
     * inside it. Call it only after list has been refilled, or it plots the previous rows.
     */
    public final void drawChart() {
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTextColor(0xff37474f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "";
            }
        });
        leftAxis.setAxisMaximum(101f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        mChart.getAxisRight().setEnabled(false);

        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            float val = list.get(i).getNewWordRatio();
            entries.add(new Entry(i, val));
        }

        ArrayList<Entry> entries2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            float val = list.get(i).getErrorRate();
            entries2.add(new Entry(i, val));
        }

        // The series labels are left empty because the legend is disabled in setListeners.
        LineDataSet lineDataSet = new LineDataSet(entries, "");
        LineDataSet lineDataSet1 = new LineDataSet(entries2, "");

        lineDataSet.setLineWidth(2f);
        lineDataSet.setCircleRadius(3.5f);
        lineDataSet.setColor(0xfff5b057);
        lineDataSet.setCircleColor(0xfff5b057);
        lineDataSet.setDrawValues(false);

        lineDataSet1.setLineWidth(2f);
        lineDataSet1.setCircleRadius(3.5f);
        lineDataSet1.setColor(0xff57b8f5);
        lineDataSet1.setCircleColor(0xff57b8f5);
        lineDataSet1.setDrawValues(false);

        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);
        lineData.addDataSet(lineDataSet1);
        mChart.setData(lineData);
        mChart.notifyDataSetChanged();
    }

    /**
     * Recomputes every figure on the screen; called from onResume and onTargetChanged.
     */
    public void refreshStats() {
        // Leaves before any preference, database or view work while the fragment is not attached.
        if (getActivity() == null)
            return;
        if (appContext == null)
            return;
        SharedPreferences sp_config = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        // The default id is 0 when no book has been chosen; when no BookInfo row matches, info is
        // null and only the bar chart is cleared in this branch.
        int bookId = sp_config.getInt("bookId", 0);
        BookInfo info = LitePal.find(BookInfo.class, bookId);
        if (info == null) {
            ArrayList<Float> bookCount = new ArrayList<>();
            ArrayList<Float> studyCount = new ArrayList<>();
            for (int i = 0; i < 5; i++) {

                bookCount.add((float) 0);
                studyCount.add((float) 0);
            }
            myChartView.setData(bookCount, studyCount);
        } else {
            // Picks the word filter by level: levels with ids up to KAOYAN count wordLevel up to
            // that id, ALL counts every word, and the others count wordLevel up to 5 or matching
            // the level's string form.
            ExamLevel level = ExamLevel.fromId(info.getBid());
            int finish;
            if (level.id <= ExamLevel.KAOYAN.id) {
                finish = LitePal.select("*").where("wordLevel <= ? and isstudy = 1", String.valueOf(level.id)).count(WordTable.class);
            } else if (level == ExamLevel.ALL) {
                finish = LitePal.select("*").where("isstudy = 1").count(WordTable.class);
            } else {
                finish = LitePal.select("*").where("(wordLevel <= ? or wordLevel like ?) and isstudy = 1",
                        String.valueOf(5), "" + level + "").count(WordTable.class);
            }
            // Uses the same three filters without the isstudy test, so sum covers every word that
            // finish is drawn from.
            int sum;
            if (level.id <= ExamLevel.KAOYAN.id) {
                sum = LitePal.select("*").where("wordLevel <= ?", String.valueOf(level.id)).count(WordTable.class);
            } else if (level == ExamLevel.ALL) {
                sum = LitePal.select("*").count(WordTable.class);
            } else {
                sum = LitePal.select("*").where("(wordLevel <= ? or wordLevel like ?)",
                        String.valueOf(5), "" + level + "").count(WordTable.class);
            }

            zongshu.setText(String.format(Locale.getDefault(), "", finish, sum));


            // 直方柱狀圖的数据
            int[] savedList = new int[5];
            savedList[0] = WordDatabase.getWordsCountByLevel(level, "");
            savedList[0] += WordDatabase.getWordsCountByLevel(level, "");
            savedList[1] = WordDatabase.getWordsCountByLevel(level, "");
            savedList[2] = WordDatabase.getWordsCountByLevel(level, "");
            savedList[3] = WordDatabase.getWordsCountByLevel(level, "");
            savedList[4] = WordDatabase.getWordsCountByLevel(level, "");
            int[] studiedList = new int[5];
            studiedList[0] = WordDatabase.getStudiedWordCount(level, "");
            studiedList[0] += WordDatabase.getStudiedWordCount(level, "");
            studiedList[1] = WordDatabase.getStudiedWordCount(level, "");
            studiedList[2] = WordDatabase.getStudiedWordCount(level, "");
            studiedList[3] = WordDatabase.getStudiedWordCount(level, "");
            studiedList[4] = WordDatabase.getStudiedWordCount(level, "");
            //找到最大值
            int max = savedList[0];
            for (int i = 0; i < 5; i++) {
                if (savedList[i] > max) {
                    max = savedList[i];
                }
            }
            //找一个最大的整500
            int temp = max % 500;
            if (temp == 0) {
                max = max + 500;
            } else {
                max = max + 500 - temp;
            }


            ArrayList<Float> bookCount = new ArrayList<>();
            ArrayList<Float> studyCount = new ArrayList<>();
            // Sets the bar scale to one hundredth of the rounded max, with a floor of 20. For
            // example, 1500 gives 15, raised to 20, so a count of 700 draws as 35.0; 3500 gives
            // 35.
            int maxRect = max / 100;
            if (maxRect < 20) {
                maxRect = 20;
            }
            for (int i = 0; i < 5; i++) {
                bookCount.add((savedList[i] / (float) maxRect));
                studyCount.add((studiedList[i] / (float) maxRect));
            }
            myChartView.setData(bookCount, studyCount);
            // With maxRect 35 the labels read 3.5, about 2.33 and about 1.17.
            oneTv.setText(String.format(Locale.getDefault(), "", (float) maxRect / 10));
            twoTv.setText(String.format(Locale.getDefault(), "", (float) maxRect * 2 / 3 / 10));
            // At the floor value of 20 the third label is hidden, and it is shown again once the
            // scale grows.
            if (maxRect <= 20) {
                threeTv.setVisibility(View.GONE);
            } else {
                threeTv.setText(String.format(Locale.getDefault(), "", (float) maxRect * 1 / 3 / 10));
                threeTv.setVisibility(View.VISIBLE);
            }


            BookInfo bookInfo = LitePal.find(BookInfo.class, getActivity().getSharedPreferences("config", Context.MODE_PRIVATE).getInt("bookId", 0));


            // Counts words whose studydate is today in local time and which are marked studied.
            int todayAllWordsCount = LitePal.where("studydate == date('now','localtime') and isstudy = 1").count(WordTable.class);
            LitePal.count(StudyTable.class);
            LitePal.count(TodayTable.class);
            int todayShouldStudyCount;
            // Sets the planned count. With nothing studied today it is the book's daily count.
            // Otherwise it starts from today's studied words, adds the StudyTable and TodayTable
            // rows when needMore is set, and never falls below the daily count. For example, 15 +
            // 10 + 5 = 30 is raised to 40 when the daily count is 40.
            if (todayAllWordsCount == 0) {
                todayShouldStudyCount = bookInfo.getDailyCount();
            } else {
                todayShouldStudyCount = todayAllWordsCount;
                if (getActivity().getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("needMore", false)) {
                    //需要更多时加上学习表与今日表中的单词数
                    todayShouldStudyCount = todayShouldStudyCount + LitePal.count(StudyTable.class) + LitePal.count(TodayTable.class);
                }

                //不足则完成日常单词数
                if (todayShouldStudyCount < bookInfo.getDailyCount()) {
                    todayShouldStudyCount = bookInfo.getDailyCount();
                }
            }


            // This count is the denominator for the error and repetition rates below.
            int studiedCount = WordDatabase.getTodayStudiedCount();
            int repetitionCount = LitePal.where("studydate == date('now','localtime') and isstudy = 1 and iseasy = 0").count(WordTable.class);
            int errorCount = LitePal.where("studydate == date('now','localtime') and isstudy = 1 and errorCount > 0").count(WordTable.class);

            // percent returns 0 for a zero denominator, so a day with no study saves zero rates.
            float errorRate = percent(errorCount, studiedCount);
            float completeRate = percent(studiedCount, todayShouldStudyCount);
            float everyCompleteRate = percent(repetitionCount, studiedCount);


            // Saved before the chart below reads the progress rows, so today's row is current.
            WordDatabase.saveProgress(everyCompleteRate, completeRate, errorRate);


            // Each counter and its percentage label use the same pair of numbers as the matching
            // ring.
            tvAlreadyStudy.setText(String.format(Locale.getDefault(), "", studiedCount, todayShouldStudyCount));
            baifenbi1.setText(String.format(Locale.getDefault(), "", percent(studiedCount, todayShouldStudyCount)));
            tvAlreadyFuxi.setText(String.format(Locale.getDefault(), "", repetitionCount, studiedCount));
            baifenbi2.setText(String.format(Locale.getDefault(), "", percent(repetitionCount, studiedCount)));
            tvAlreadyControl.setText(String.format(Locale.getDefault(), "", errorCount, studiedCount));
            baifenbi3.setText(String.format(Locale.getDefault(), "", percent(errorCount, studiedCount)));

            // Each ring counts from 0 up to its percentage over one second, and every animation
            // frame sets the ring's progress.
            ValueAnimator animator = ValueAnimator.ofInt(0, percent(studiedCount, todayShouldStudyCount));
            animator.addUpdateListener(animation -> {
                int currentValue = (Integer) animation.getAnimatedValue();
                arcView.setProgress(currentValue);
            });
            animator.setDuration(1000);
            animator.start();

            ValueAnimator animator1 = ValueAnimator.ofInt(0, percent(repetitionCount, studiedCount));
            animator1.addUpdateListener(animation -> {
                int currentValue = (Integer) animation.getAnimatedValue();
                arcView1.setProgress(currentValue);
            });
            animator1.setDuration(1000);
            animator1.start();


            ValueAnimator animator2 = ValueAnimator.ofInt(0, percent(errorCount, studiedCount));
            animator2.addUpdateListener(animation -> {
                int currentValue = (Integer) animation.getAnimatedValue();
                arcView2.setProgress(currentValue);
            });
            animator2.setDuration(1000);
            animator2.start();
        }


        // Runs whether or not a book was found. It takes the seven newest rows with doneRate above
        // zero, newest first, then reverses them so the newest sits at the highest index on the
        // right of the chart.
        List<ProgressTable> progressList = LitePal.where("doneRate > 0").order("createtime desc").limit(7).find(ProgressTable.class);
        Collections.reverse(progressList);
        // The list is cleared and refilled in place rather than replaced.
        list.clear();
        list.addAll(progressList);

        drawChart();

        // todayCount includes words dated today whether or not they are studied, while
        // todayStudyCount counts only the studied ones.
        int todayCount = LitePal.where("studydate == date('now','localtime')").count(WordTable.class);
        int todayStudyCount = LitePal.where("studydate == date('now','localtime') and isstudy = 1").count(WordTable.class);

        int todayTableCount = LitePal.count(TodayTable.class);
        int studyTableCount = LitePal.count(StudyTable.class);
        int consolidateOneCount = LitePal.count(ConsolidateOneTable.class);
        int consolidateTwoCount = LitePal.count(ConsolidateTwoTable.class);
        int summaryCount = LitePal.count(SummaryTable.class);
        int summaryConsolidate1Count = LitePal.count(SummaryConsolidate1Table.class);
        int summaryConsolidate2Count = LitePal.count(SummaryConsolidate2Table.class);
        int reviewConsolidate1Count = LitePal.count(ReviewConsolidate1Table.class);
        int reviewConsolidate2Count = LitePal.count(ReviewConsolidate2Table.class);
        int studyConsolidate1Count = LitePal.count(StudyConsolidate1Table.class);
        int studyConsolidate2Count = LitePal.count(StudyConsolidate2Table.class);

        // The plan counts as done only when today has studied words, all eleven stage tables are
        // empty, and the studied count reaches the daily count (0 when no book). The clock-in view
        // is then shown and isCompleted is set.
        if (todayCount > 0 && todayStudyCount > 0 && todayTableCount == 0 && studyTableCount == 0 && consolidateOneCount == 0 && consolidateTwoCount == 0 && summaryCount == 0 && summaryConsolidate1Count == 0 && summaryConsolidate2Count == 0 && reviewConsolidate1Count == 0 && reviewConsolidate2Count == 0 && studyConsolidate1Count == 0 && studyConsolidate2Count == 0 && todayStudyCount >= (info == null ? 0 : info.getDailyCount())) {
            openTodayTask.setText("今日计划已完成，再来十个");
            mainActivity.clockInView.setVisibility(View.VISIBLE);
            isCompleted = true;
        } else if (todayCount == 0) {
            openTodayTask.setText("开始今日计划");
            mainActivity.hideClockIn();
            isCompleted = false;
        } else {
            openTodayTask.setText("继续今日计划");
            mainActivity.hideClockIn();
            isCompleted = false;
        }
        // This check runs last, so a missing or non-positive book id overrides any caption set
        // above; the click handler applies the same test to open the goal dialog.
        if (getActivity().getSharedPreferences("config", Context.MODE_PRIVATE).getInt("bookId", -1) <= 0) {
            openTodayTask.setText("设置学习目标与每日计划");
            mainActivity.hideClockIn();
            isCompleted = false;
        }
    }

    /**
     * Returns an integer percentage, truncated rather than rounded: percent(2, 3) gives 66, and a
     * zero denominator gives 0.
     */
    public final int percent(int up, int down) {
        if (down == 0) {
            return 0;
        } else {
            return (int) ((float) up / down * 100f);
        }
    }

    /**
     * Keeps the host activity as MainActivity for refreshStats and onTargetChanged; the cast
     * throws ClassCastException under any other host.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) getActivity();
    }

    /**
     * Called from the goal dialog listener after a target is chosen; it updates the activity title
     * and recomputes every statistic.
     */
    public void onTargetChanged(String newName) {
        WordDatabase.showCenterToast("");
        mainActivity.setHomeTitle(newName);
        refreshStats();
    }
}
