/*
 * Lets the user pick a word book and a daily word count, then starts memorizing. onCreate lists
 * the books horizontally. It loads the BookInfo rows, or first creates them, on a background
 * thread and hands them to the UI thread, where updateWheels rebuilds two linked wheels: words per
 * day and days needed for the selected book. Turning either wheel moves the other one and updates
 * the estimated end date through showEndDate. The start button saves the chosen daily count on the
 * book and the book's id in preferences. onResume relabels the buttons from the number of words
 * dated today and from whether eleven study and review tables are empty.
 */
package com.torveno.cn.plan.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.plan.adapter.BookListAdapter;
import exam.ExamLevel;

import com.app.cn.plan.R;
import com.torveno.cn.sqlite_library.bean.BookInfo;
import com.torveno.cn.sqlite_library.bean.WordTable;
import com.torveno.cn.sqlite_library.table.ConsolidateOneTable;
import com.torveno.cn.sqlite_library.table.ConsolidateTwoTable;
import com.torveno.cn.sqlite_library.table.ReviewConsolidate1Table;
import com.torveno.cn.sqlite_library.table.ReviewConsolidate2Table;
import com.torveno.cn.sqlite_library.table.StudyConsolidate1Table;
import com.torveno.cn.sqlite_library.table.StudyConsolidate2Table;
import com.torveno.cn.sqlite_library.table.StudyTable;
import com.torveno.cn.sqlite_library.table.SummaryConsolidate1Table;
import com.torveno.cn.sqlite_library.table.SummaryConsolidate2Table;
import com.torveno.cn.sqlite_library.table.SummaryTable;
import com.torveno.cn.sqlite_library.table.TodayTable;
import com.zyyoona7.wheel.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import org.litepal.LitePal;

public class MyPlanActivity extends AppCompatActivity {
    /**
     * Twelve entries, one per book bid; entry i-1 becomes the name of the book with bid i.
     */
    public String[] levelNames = {"", "", "", "", "", "", "", "", "", "", "", ""};
    /**
     * Shared with adapter; replaced only on the UI thread, after the loader thread finishes.
     */
    public List<BookInfo> books =new ArrayList<>();
    public BookListAdapter adapter;
    /**
     * Index into books of the selected book; it starts at the first book and changes on list
     * clicks.
     */
    public int selectedIndex = 0;
    public RecyclerView recyclerView;
    public TextView titleView;
    public TextView endDateView;
    public WheelView daySelector;
    public WheelView countSelector;
    /**
     * dailyCounts and countLabels are parallel lists, as are dayCounts and dayLabels: a wheel
     * position indexes both lists of its pair.
     */
    public List<Integer> dailyCounts = new ArrayList<>();
    public List<String> countLabels= new ArrayList<>();
    public List<Integer> dayCounts = new ArrayList<>();
    public List<String> dayLabels = new ArrayList<>();

    public MyPlanActivity() {
        new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                return false;
            }
        });
    }

    public final void showEndDate(int days) {
        Calendar calendar = Calendar.getInstance();
        // Adds days to today's day of month; Calendar is lenient by default, so an overflow rolls
        // forward, e.g. 30 January plus 5 days gives 4 February.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + days);
        SimpleDateFormat sdf=new SimpleDateFormat("预计完成日期 yyyy年MM月dd日", Locale.getDefault());

        String s = getResources().getString(R.string.end_data,
                calendar.get(Calendar.YEAR),
                1 + calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_WEEK));
        s=sdf.format(calendar.getTime());
        SpannableString ss = new SpannableString(s);
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor(""));
        // The label 预计完成日期 is six characters long, so the span from index 6 covers the space and
        // the formatted date.
        ss.setSpan(fcs, 6, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        endDateView.setText(ss);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.my_plan_layout);

        Window window = getWindow();
        // From Lollipop on, the layout extends under a transparent status bar; from M on, the
        // status bar icons are drawn dark, while older versions use a translucent status bar
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        titleView = findViewById(R.id.title);
        endDateView = findViewById(R.id.endData);
        daySelector = findViewById(R.id.daySelector);
        countSelector = findViewById(R.id.countSelector);
        recyclerView = findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager= new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BookListAdapter(books);
        recyclerView.setAdapter(adapter);
        // The database work runs off the UI thread, and books is changed only in the runOnUiThread
        // block below.
        new Thread(()-> {
            int size = LitePal.count(BookInfo.class);
            List<BookInfo> bookList = new ArrayList<>();
            // On the first run the empty BookInfo table is seeded and saved; later runs read the
            // stored rows, which keep their saved daily counts.
            if (size == 0) {
                for (int i = 1; i <= levelNames.length; i++) {
                    // Bid 5 is skipped, so seeding creates 11 books with bids 1 to 4 and 6 to 12.
                    if (i==5){
                        continue;
                    }
                    BookInfo b;
                    String level = levelNames[i-1];
                    // Up to the id of ExamLevel.KAOYAN the count is cumulative: every word whose
                    // wordLevel is at most i.
                    if (i <= ExamLevel.KAOYAN.id) {
                        int wordCount = LitePal.where("wordLevel <= ?", String.valueOf(i)).count(WordTable.class);
                        b= new BookInfo(level, wordCount, 0);
                    }
                    else if (i==levelNames.length){
                        int count = LitePal.count(WordTable.class);
                        b= new BookInfo(level, count, 0);
                    }
                    else {
                        // The remaining books count the words at level 5 or below plus the words
                        // whose wordLevel matches this level's enum name through LIKE.
                        String levelName = ExamLevel.fromId(i).name();
                        int wordCount = LitePal.where("wordLevel <= ? or wordLevel like ?", String.valueOf(5),
                                "" + levelName + "").count(WordTable.class);
                        b= new BookInfo(level, wordCount, 0);
                    }
                    b.setBid(i);
                    bookList.add(b);
                }
                LitePal.saveAll(bookList);
            } else {
                List<BookInfo> findAll = LitePal.select("*").find(BookInfo.class);
                bookList.clear();
                bookList.addAll(findAll);
            }
            // updateWheels runs only after books is filled, because it reads books at
            // selectedIndex.
            runOnUiThread(()-> {
                books.clear();
                books.addAll(bookList);
                adapter.notifyDataSetChanged();
                updateWheels();
            });
        }).start();
        // Clicking a book shows its name and rebuilds both wheels for that book's word count.
        adapter.listener = (view, position) -> {
            titleView.setText(books.get(position).getName());
            selectedIndex =position;
            updateWheels();
        };
        findViewById(R.id.button).setOnClickListener(view -> {
            // The books and wheels are filled by the thread above; before that there is no plan.
            if (books.isEmpty()) {
                return;
            }
            // The count wheel's position indexes dailyCounts, e.g. position 3 is 20 words a day.
            int countPosition = countSelector.getSelectedItemPosition();
            Integer selectedCount = dailyCounts.get(countPosition);
            BookInfo book = books.get(selectedIndex);
            book.setDailyCount(selectedCount);
            // Saves the new daily count so that updateWheels preselects it next time.
            book.update(book.getId());
            SharedPreferences sharedPreferences = getSharedPreferences("config", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("bookId", book.getId());
            // commit writes synchronously, so bookId is stored before the next activity starts.
            editor.commit();
            // Passes 0; the second button passes 1.
            MemorizeWordActivity.start(MyPlanActivity.this, 0);
        });
    }

    public final void updateWheels() {
        int dailyCount = books.get(selectedIndex).getDailyCount();
        int wordCount = books.get(selectedIndex).getWordCount();
        dailyCounts.clear();
        countLabels.clear();
        dayCounts.clear();
        dayLabels.clear();
        TreeSet<Integer> set = new TreeSet<>();
        // Forty counts, from 5 to 200 in steps of 5; each one gives days = wordCount / count,
        // rounded down and at least 1.
        for (int i = 5; i<=200;i=i+5){
            String content = i + "";
            dailyCounts.add(i);
            countLabels.add(content);
            int day = Math.max(1, wordCount / i);
            // The TreeSet sorts the days in ascending order and drops repeats, e.g. 100 words
            // gives 1 day for every count from 55 up, so only one such entry appears.
            set.add(day);
        }
        dayCounts.addAll(set);
        for(Integer count:set){
            String content = count + "";
            dayLabels.add(content);}
        daySelector.setData(dayLabels);
        countSelector.setData(countLabels);
        // A saved daily count of 0 to 4 selects the first item; any other count selects position
        // count / 5 - 1, e.g. 20 gives position 3, the "20" item.
        int index = dailyCount / 5 == 0 ? 0 : dailyCount / 5 - 1;
        countSelector.setSelectedItemPosition(index);
        // The day wheel is set to the entry equal to wordCount divided by the selected count; e.g.
        // 1000 words at 20 a day selects 50.
        int dayIndex = dayCounts.indexOf(wordCount / dailyCounts.get(countSelector.getSelectedItemPosition()));
        daySelector.setSelectedItemPosition(dayIndex);
        int selectedItemPosition = countSelector.getSelectedItemPosition();
        showEndDate(wordCount / dailyCounts.get(selectedItemPosition));
        // The listeners capture this book's wordCount, which is why they are set again on every
        // call.
        daySelector.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelScroll(int position) {

            }

            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {
                // When the day wheel moves, the end date uses the chosen days and the count wheel
                // jumps to wordCount / days; e.g. 1000 words over 50 days selects 20.
                showEndDate(dayCounts.get(newPosition));
                int index = dailyCounts.indexOf(wordCount / dayCounts.get(newPosition));
                countSelector.setSelectedItemPosition(index);
            }

            @Override
            public void onWheelSelected(int position) {

            }

            @Override
            public void onWheelScrollStateChanged(int position) {

            }
        });
        countSelector.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelScroll(int position) {

            }

            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {
                // When the count wheel moves, the end date and the day wheel follow wordCount /
                // count, e.g. 1000 words at 40 a day gives 25 days.
                showEndDate(wordCount / dailyCounts.get(newPosition));
                int index = dayCounts.indexOf(wordCount / dailyCounts.get(newPosition));
                daySelector.setSelectedItemPosition(index);
            }

            @Override
            public void onWheelSelected(int position) {

            }

            @Override
            public void onWheelScrollStateChanged(int position) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // SQLite's date('now','localtime') yields today's local date as YYYY-MM-DD, so only rows
        // whose studydate text equals that value are counted.
        int todayWords = LitePal.where("studydate == date('now','localtime')").count(WordTable.class);
        // Counts eleven more tables; the first branch needs every one of them at zero.
        int today = LitePal.count(TodayTable.class);
        int studyCount = LitePal.count(StudyTable.class);
        int consolidateOneCount = LitePal.count(ConsolidateOneTable.class);
        int consolidateTwoCount = LitePal.count(ConsolidateTwoTable.class);
        int summaryCount = LitePal.count(SummaryTable.class);
        int summaryOneCount = LitePal.count(SummaryConsolidate1Table.class);
        int summaryTwoCount = LitePal.count(SummaryConsolidate2Table.class);
        int reviewOneCount = LitePal.count(ReviewConsolidate1Table.class);
        int reviewTwoCount = LitePal.count(ReviewConsolidate2Table.class);
        int studyOneCount = LitePal.count(StudyConsolidate1Table.class);
        int studyTwoCount = LitePal.count(StudyConsolidate2Table.class);
        // Words are scheduled for today and every study and review table is empty
        if (todayWords > 0 && today == 0 && studyCount == 0 && consolidateOneCount == 0 && consolidateTwoCount == 0 &&summaryCount==0&&summaryOneCount==0&&summaryTwoCount==0 &&reviewOneCount==0&&reviewTwoCount==0&&studyOneCount==0&&studyTwoCount==0) {
            // Shows the second button, which starts MemorizeWordActivity with 1, and blanks the
            // main button's text.
            findViewById(R.id.button1).setVisibility(View.VISIBLE);
        TextView tv = findViewById(R.id.button);
        tv.setText("");
            findViewById(R.id.button1).setOnClickListener(v->{
                MemorizeWordActivity.start(MyPlanActivity.this,1);
            });
        } else {
            // With no words dated today the main button starts the plan; otherwise it continues
            // the plan.
            if (todayWords == 0){
                findViewById(R.id.button1).setVisibility(View.GONE);
                TextView tv = findViewById(R.id.button);
                tv.setText("开始今日计划");
            }else {
                findViewById(R.id.button1).setVisibility(View.GONE);
                TextView tv = findViewById(R.id.button);
                tv.setText("继续今日计划");
            }
        }
    }
}
