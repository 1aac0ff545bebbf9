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
import com.github.mikephil.charting.data.Entry;

import d.j.a.a.c.e_2;
import d.j.a.a.c.h;
import d.j.a.a.d.g_2;
import d.j.a.a.d.j;
import d.j.a.a.d.k;
import d.j.a.a.k.i;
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
    @BindView(R.id.arcView)
    public CompletedView arcView;
    @BindView(R.id.arcView1)
    public CompletedView arcView1;
    @BindView(R.id.arcView2)
    public CompletedView arcView2;
    @BindView(R.id.myChartView)
    public MyChartView myChartView;
    @BindView(R.id.tv_already_study)
    public TextView tvAlreadyStudy;
    @BindView(R.id.tv_already_fuxi)
    public TextView tvAlreadyFuxi;
    @BindView(R.id.tv_already_control)
    public TextView tvAlreadyControl;
    @BindView(R.id.zongshu)
    public TextView zongshu;
    @BindView(R.id.textView)
    public TextView textView;
    @BindView(R.id.linear11)
    public LinearLayout linear11;
    @BindView(R.id.open_today_task)
    public Button openTodayTask;
    @BindView(R.id.mChart)
    public LineChart mChart;
    public MainActivity mainActivity;
    @BindView(R.id.baifenbi1)
    public TextView baifenbi1;
    @BindView(R.id.baifenbi2)
    public TextView baifenbi2;
    @BindView(R.id.baifenbi3)
    public TextView baifenbi3;
    @BindView(R.id.linear_layout)
    public LinearLayout linearLayout;

    public List<ProgressTable> list = new ArrayList<>();

    @BindView(R.id.ti)
    public LinearLayout ti;
    @BindView(R.id.one_tv)
    public TextView oneTv;
    @BindView(R.id.two_tv)
    public TextView twoTv;
    @BindView(R.id.three_tv)
    public TextView threeTv;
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
        fragment.f(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void B() {
        E = true;
        refreshStats();
    }

    @Override
    public void setListeners() {
        // 直方柱狀圖的显示
        myChartView.setLefrColorBottom(q().getColor(android.support.design.R.color.bright_foreground_material_light));
        myChartView.setLeftColor(q().getColor(android.support.design.R.color.abc_background_cache_hint_selector_material_dark));
        myChartView.setLineColor(q().getColor(android.support.design.R.color.bright_foreground_material_light));

        mChart.setNoDataText("");
        mChart.setDescription(null);
        mChart.setTouchEnabled(false);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.setPinchZoom(true);
        mChart.setBackgroundColor(0xffeeeeee);

        e_2 mLegend = mChart.getLegend();
        mLegend.a = false; //关闭图例
        mLegend.l = false;
        mLegend.s = 100f;
        mLegend.j = e_2.e_3.TOP;//显示位置
        mLegend.i_3 = e_2.c_2.CENTER;//水平居中
        mLegend.n = e_2.b_2.CIRCLE;//样式
        mLegend.f = 0xff666666;//字体颜色
        mLegend.e = i.a(12f);
        mLegend.c = i.a(5f);   // 图例距离底部坐标轴的距离

        h xAxis = mChart.getXAxis();
        xAxis.f = 0xff37474f;
        xAxis.t = false;
        xAxis.p = 7;
        xAxis.s = false;
        xAxis.F = true;
        xAxis.G = 6f;
        xAxis.I = Math.abs(6f - xAxis.H);
        xAxis.E = true;
        xAxis.H = 0f;
        xAxis.I = Math.abs(xAxis.G - 0f);
        xAxis.a = true;
        xAxis.q = 1f;
        xAxis.r = true;
        xAxis.P = h.a_2.BOTTOM;
        xAxis.g = new d.j.a.a.e.d_2() {
            @Override
            public String a(float value) {
                if (value - 6 == 0) {
                    return "而今";
                } else {
                    return String.valueOf((int) (value - 6));
                }
            }
        };

    }

    public final void drawChart() {
        d.j.a.a.c.i leftAxis = mChart.getAxisLeft();
        leftAxis.f = 0xff37474f;
        leftAxis.g = new d.j.a.a.e.d_2() {
            @Override
            public String a(float value) {
                return (int) value + "";
            }
        };
        leftAxis.F = true;
        leftAxis.G = 101f;
        leftAxis.I = Math.abs(101f - leftAxis.H);
        leftAxis.E = true;
        leftAxis.H = 0f;
        leftAxis.I = Math.abs(leftAxis.G - 0f);
        leftAxis.t = true;
        mChart.getAxisRight().a = false;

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

        k lineDataSet = new k(entries, "");
        k lineDataSet1 = new k(entries2, "");

        lineDataSet.b(2f);
        lineDataSet.I = i.a(3.5f);
        lineDataSet.f(0xfff5b057);
        lineDataSet.g(0xfff5b057);
        lineDataSet.m = false;

        lineDataSet1.b(2f);
        lineDataSet1.I = i.a(3.5f);
        lineDataSet1.f(0xff57b8f5);
        lineDataSet1.g(0xff57b8f5);
        lineDataSet1.m = false;

        g_2 lineData = new j();
        lineData.a(lineDataSet);
        lineData.i_3.add(lineDataSet);
        lineData.a(lineDataSet1);
        lineData.i_3.add(lineDataSet1);
        mChart.setData(lineData);
        mChart.f();
    }

    public void refreshStats() {
        if (g() == null)
            return;
        if (appContext == null)
            return;
        SharedPreferences sp_config = g().getSharedPreferences("config", 0);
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
            savedList[0] = WordDatabase.countWordsByLevel(level, "");
            savedList[0] += WordDatabase.countWordsByLevel(level, "");
            savedList[1] = WordDatabase.countWordsByLevel(level, "");
            savedList[2] = WordDatabase.countWordsByLevel(level, "");
            savedList[3] = WordDatabase.countWordsByLevel(level, "");
            savedList[4] = WordDatabase.countWordsByLevel(level, "");
            int[] studiedList = new int[5];
            studiedList[0] = WordDatabase.countStudiedWords(level, "");
            studiedList[0] += WordDatabase.countStudiedWords(level, "");
            studiedList[1] = WordDatabase.countStudiedWords(level, "");
            studiedList[2] = WordDatabase.countStudiedWords(level, "");
            studiedList[3] = WordDatabase.countStudiedWords(level, "");
            studiedList[4] = WordDatabase.countStudiedWords(level, "");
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
            int maxRect = max / 100;
            if (maxRect < 20) {
                maxRect = 20;
            }
            for (int i = 0; i < 5; i++) {
                bookCount.add((savedList[i] / (float) maxRect));
                studyCount.add((studiedList[i] / (float) maxRect));
            }
            myChartView.setData(bookCount, studyCount);
            oneTv.setText(String.format(Locale.getDefault(), "", (float) maxRect / 10));
            twoTv.setText(String.format(Locale.getDefault(), "", (float) maxRect * 2 / 3 / 10));
            if (maxRect <= 20) {
                threeTv.setVisibility(View.GONE);
            } else {
                threeTv.setText(String.format(Locale.getDefault(), "", (float) maxRect * 1 / 3 / 10));
                threeTv.setVisibility(View.VISIBLE);
            }


            BookInfo bookInfo = LitePal.find(BookInfo.class, g().getSharedPreferences("config", 0).getInt("bookId", 0));


            int todayAllWordsCount = LitePal.where("studydate == date('now','localtime') and isstudy = 1").count(WordTable.class);
            LitePal.count(StudyTable.class);
            LitePal.count(TodayTable.class);
            int todayShouldStudyCount;
            if (todayAllWordsCount == 0) {
                todayShouldStudyCount = bookInfo.getDailyCount();
            } else {
                todayShouldStudyCount = todayAllWordsCount;
                if (g().getSharedPreferences("config", 0).getBoolean("needMore", false)) {
                    //需要更多时加上学习表与今日表中的单词数
                    todayShouldStudyCount = todayShouldStudyCount + LitePal.count(StudyTable.class) + LitePal.count(TodayTable.class);
                }

                //不足则完成日常单词数
                if (todayShouldStudyCount < bookInfo.getDailyCount()) {
                    todayShouldStudyCount = bookInfo.getDailyCount();
                }
            }


            int studiedCount = WordDatabase.countTodayStudied();
            int repetitionCount = LitePal.where("studydate == date('now','localtime') and isstudy = 1 and iseasy = 0").count(WordTable.class);
            int errorCount = LitePal.where("studydate == date('now','localtime') and isstudy = 1 and errorCount > 0").count(WordTable.class);

            float errorRate = percent(errorCount, studiedCount);
            float completeRate = percent(studiedCount, todayShouldStudyCount);
            float everyCompleteRate = percent(repetitionCount, studiedCount);


            new Thread(() -> WordDatabase.saveProgress(everyCompleteRate, completeRate, errorRate)).start();


            tvAlreadyStudy.setText(String.format(Locale.getDefault(), "", studiedCount, todayShouldStudyCount));
            baifenbi1.setText(String.format(Locale.getDefault(), "", percent(studiedCount, todayShouldStudyCount)));
            tvAlreadyFuxi.setText(String.format(Locale.getDefault(), "", repetitionCount, studiedCount));
            baifenbi2.setText(String.format(Locale.getDefault(), "", percent(repetitionCount, studiedCount)));
            tvAlreadyControl.setText(String.format(Locale.getDefault(), "", errorCount, studiedCount));
            baifenbi3.setText(String.format(Locale.getDefault(), "", percent(errorCount, studiedCount)));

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


        List<ProgressTable> progressList = LitePal.where("doneRate > 0").order("createtime desc").limit(7).find(ProgressTable.class);
        Collections.reverse(progressList);
        list.clear();
        list.addAll(progressList);

        drawChart();

        int todayCount = LitePal.where("studydate == date('now','localtime')").count(WordTable.class);
        int todayStudyCount = LitePal.where("studydate == date('now','localtime') and isstudy = 1").count(WordTable.class);

        int num1 = LitePal.count(TodayTable.class);
        int num2 = LitePal.count(StudyTable.class);
        int num3 = LitePal.count(ConsolidateOneTable.class);
        int num4 = LitePal.count(ConsolidateTwoTable.class);
        int num5 = LitePal.count(SummaryTable.class);
        int num6 = LitePal.count(SummaryConsolidate1Table.class);
        int num61 = LitePal.count(SummaryConsolidate2Table.class);
        int num7 = LitePal.count(ReviewConsolidate1Table.class);
        int num8 = LitePal.count(ReviewConsolidate2Table.class);
        int num9 = LitePal.count(StudyConsolidate1Table.class);
        int num10 = LitePal.count(StudyConsolidate2Table.class);

        if (todayCount > 0 && todayStudyCount > 0 && num1 == 0 && num2 == 0 && num3 == 0 && num4 == 0 && num5 == 0 && num6 == 0 && num61 == 0 && num7 == 0 && num8 == 0 && num9 == 0 && num10 == 0 && todayStudyCount >= (info == null ? 0 : info.getDailyCount())) {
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
        if (g().getSharedPreferences("config", 0).getInt("bookId", -1) <= 0) {
            openTodayTask.setText("设置学习目标与每日计划");
            mainActivity.hideClockIn();
            isCompleted = false;
        }
    }

    public final int percent(int up, int down) {
        if (down == 0) {
            return 0;
        } else {
            return (int) ((float) up / down * 100f);
        }
    }

    @Override
    public void a(Context context) {
        super.a(context);
        mainActivity = (MainActivity) g();
    }

    public void onTargetChanged(String newName) {
        WordDatabase.showCenterToast("");
        mainActivity.setHomeTitle(newName);
        refreshStats();
    }
}
