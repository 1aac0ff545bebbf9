/*
 * Runs the app's main screen: a bottom navigation bar that swaps four tab fragments in one
 * container, a side drawer with the user's login or pay state and study counts, and a header title
 * naming the chosen word book. onCreate builds the tabs, shows home first, and starts a background
 * database update. On the tutorial path, the tutorial dialog's finish runs that update instead,
 * after first copying every row of a bundled word table into LitePal if that table is still empty.
 * onResume refreshes the title, the user views and the counts every time the screen returns. The
 * goal dialog's listener trims or clears today's study queue tables, and the back key needs two
 * presses within two seconds to exit.
 */
package com.torveno.cn.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torveno.cn.R;
import com.torveno.cn.base.BaseActivity;
import com.torveno.cn.common.bean.UserBean;
import com.torveno.cn.common.widget.LoadingDialog;
import com.torveno.cn.module.home.HomeFragment;
import com.torveno.cn.module.review.NewReviewFragment;
import com.torveno.cn.plan.ui.ShareActivity;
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
import com.torveno.cn.sqlite_library.utils.DataBaseUtils;
import com.torveno.cn.widget.CircleImageView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.shadow.lib.Shadow;

import util.ToastUtil;
import app.callbacks.MainUserCallback;
import app.ui.goal.GoalDialogFragment;
import app.ui.goal.WordTreeFragment;
import app.ui.goal.TutorialDialogFragment;
import shared.words.app.module.stats.StatsFragment;
import util.WordDatabase;
import app.pay.BasicResponseCallback;
import d.w.a.a.d.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

/**
 * Registers itself as the bottom navigation listener in onCreate, so onNavigationItemSelected
 * receives every tab selection.
 */
public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public Fragment currentFragment;
    /**
     * Tab order is fixed by the adds in onCreate: index 0 home, 1 review, 2 word tree, 3 stats.
     * onNavigationItemSelected picks tabs by these indexes, so the two must change together.
     */
    public List<Fragment> fragments = new ArrayList();
    /**
     * Static, so it is shared by every MainActivity instance; it is set by a first back press and
     * cleared by exitHandler's delayed message.
     */
    public static boolean exitPressed = false; // 再次点击退出程序
    /**
     * Kept as fields so the goal dialog's listener can refresh these two tabs after a new goal is
     * chosen.
     */
    public HomeFragment homeFragment;
    public WordTreeFragment wordRootFragment;
    @BindView(R.id.home_title)
    public TextView homeTitle;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout; //DrawerLayout
    @BindView(R.id.head_img)
    public CircleImageView headImg;
    @BindView(R.id.userphone)
    public TextView userphone;
    @BindView(R.id.yijianchi_number)
    public TextView yijianchi_number; //已坚持
    @BindView(R.id.learned)
    public TextView learned; //已学习
    @BindView(R.id.clock_in)
    public ImageView clockInView; //打卡
    @BindView(R.id.navigation)
    public BottomNavigationView navigationView; //底部导航栏

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Shadow shadow = Shadow.sharedInstance();
        shadow.showWebView(this);
        shadow.showBanner(this);

        setContentView(R.layout.layout_main);
        // Must follow setContentView: the binding looks views up in the inflated layout, and every
        // @BindView field is null until this call.
        ButterKnife.bind(this);
        // The clock-in icon starts hidden each time the activity is created.
        hideClockIn();
        navigationView.setOnNavigationItemSelectedListener(this);

        // Each fragment is created once per activity instance; every tab switch re-attaches the
        // same instance with replace.
        homeFragment = HomeFragment.newInstance();
        NewReviewFragment brushWordFragment = NewReviewFragment.newInstance();
        wordRootFragment = WordTreeFragment.newInstance("词根书");
        StatsFragment statsFragment = StatsFragment.newInstance();
        fragments.add(homeFragment);
        fragments.add(brushWordFragment);
        fragments.add(wordRootFragment);
        fragments.add(statsFragment);

        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Home is shown first, the same fragment the navigation_dict case selects.
        currentFragment = fragments.get(0);
        fragmentTransaction.replace(R.id.fragment_space, currentFragment);
        fragmentTransaction.commit();

        // The default of true means a missing TUTORIAL value shows the tutorial; this method only
        // reads the flag and never writes it.
        if (ToastUtil.sharedPreferences.getBoolean("TUTORIAL", true)) {
            TutorialDialogFragment dialogFragment = TutorialDialogFragment.newInstance(0);
            dialogFragment.show(getSupportFragmentManager(), "新手教程");
            // Runs when the tutorial reports it has finished; all database seeding on this path
            // waits for it.
            dialogFragment.finishListener = v -> {
                LoadingDialog loadingDialog = new LoadingDialog(context);
                loadingDialog.message = "正在初始化...";
                // Opens the LitePal database, creating it if needed, on the UI thread before the
                // worker thread queries it.
                LitePal.getDatabase();
                new Thread(() -> {
                    // Seeding runs only while WordTable has no rows, so a repeated tutorial does
                    // not copy the words twice. The loading dialog is shown and dismissed through
                    // runOnUiThread because this code runs on the worker thread.
                    if (LitePal.count(WordTable.class) == 0) {
                        runOnUiThread(loadingDialog::show);
                        DataBaseUtils dataBaseUtils = new DataBaseUtils(this);
                        List<WordTable> wordTables = new ArrayList<>();
                        // Reads every row of wordbean from the database that DataBaseUtils opens;
                        // each column below is fetched by name, row by row.
                        Cursor cursor = dataBaseUtils.database.rawQuery("select * from wordbean", null);
                        try {
                            if (cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                int count = cursor.getCount();
                                for (int i = 0; i < count; i++) {
                                    cursor.moveToPosition(i);
                                    WordTable word = new WordTable();
                                    word.setId(cursor.getInt(cursor.getColumnIndex("id")));
                                    word.setType(cursor.getString(cursor.getColumnIndex("type")));
                                    word.setType1(cursor.getString(cursor.getColumnIndex("type1")));
                                    word.setType2(cursor.getString(cursor.getColumnIndex("type2")));
                                    word.setType3(cursor.getString(cursor.getColumnIndex("type3")));
                                    word.setType4(cursor.getString(cursor.getColumnIndex("type4")));
                                    // Only the word text is trimmed; every other field is copied
                                    // exactly as stored.
                                    word.setWord(cursor.getString(cursor.getColumnIndex("word")).trim());
                                    word.setRootVariant(cursor.getString(cursor.getColumnIndex("rootvariant")));
                                    word.setMeaning(cursor.getString(cursor.getColumnIndex("meaning")));
                                    word.setSoundMark(cursor.getString(cursor.getColumnIndex("soundmark")));
                                    word.setStructure(cursor.getString(cursor.getColumnIndex("structure")));
                                    word.setExplain(cursor.getString(cursor.getColumnIndex("explain")));
                                    word.setTranslation(cursor.getString(cursor.getColumnIndex("translation")));
                                    word.setExample(cursor.getString(cursor.getColumnIndex("example")));
                                    word.setExampleTranslation(cursor.getString(cursor.getColumnIndex("exampletranslation")));
                                    word.setWordLevel(cursor.getString(cursor.getColumnIndex("wordlevel")));
                                    wordTables.add(word);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            e.getMessage();
                        }
                        // Also reached after a read failure: rows gathered before the exception
                        // are still saved, and the loading dialog is still dismissed.
                        cursor.close();
                        LitePal.saveAll(wordTables);
                        runOnUiThread(loadingDialog::dismiss);
                    }
                    // Runs on the same worker thread after any seeding, so the update sees the
                    // copied words; it runs even when no seeding was needed.
                    WordDatabase.updateData(this);
                }).start();
            };
        } else {
            // Without the tutorial there is no emptiness check or seeding; only the update runs,
            // on its own thread.
            new Thread(() -> WordDatabase.updateData(this)).start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the drawer is open, any key, not only back, just closes the drawer and skips the
        // rest of this method.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return false;
        }
        // Back needs two presses. For example, presses at 0 s and 1.5 s exit; presses at 0 s and
        // 2.5 s show the hint again, because exitHandler has cleared the flag by then.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!exitPressed) {
                exitPressed = true; // 准备退出
                ToastUtil.show("再按一次退出程序");
                // Message what 0 is posted to exitHandler, which clears exitPressed after 2000 ms.
                exitHandler.sendEmptyMessageDelayed(0, 2000);
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("HandlerLeak")
    public Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            exitPressed = false; // 取消退出
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // bookId falls back to -1 when nothing is stored, which lands in the default case below.
        SharedPreferences preferences = getSharedPreferences("config", MODE_PRIVATE);
        int bookId = preferences.getInt("bookId", -1);
        String bookName;
        // Ids 1 to 11 map to book names; any other id, including -1 and 0, shows the unset label.
        switch (bookId) {
            case 1:
                bookName = "高考";
                break;
            case 2:
                bookName = "四级";
                break;
            case 3:
                bookName = "六级";
                break;
            case 4:
                bookName = "考研";
                break;
            case 5:
                bookName = "专四";
                break;
            case 6:
                bookName = "专八";
                break;
            case 7:
                bookName = "SAT";
                break;
            case 8:
                bookName = "GRE";
                break;
            case 9:
                bookName = "雅思";
                break;
            case 10:
                bookName = "托福";
                break;
            case 11:
                bookName = "全部";
                break;
            default:
                bookName = "未设置";
        }
        setHomeTitle(bookName);
        // A null user means logged out; every resume takes one of the two branches below.
        UserBean.AppUserBean currentUser = ToastUtil.getUser();
        // 当前用户不为空
        if (currentUser != null) {
            // setFlags replaces the paint's whole flag set, so anti-aliasing must be switched back
            // on right after.
            userphone.getPaint().setFlags(Paint.SUBPIXEL_TEXT_FLAG);
            userphone.getPaint().setAntiAlias(true);//抗锯齿
            String userId = currentUser.getId();
            // The call chain below is sent with the current user's id, and its response is passed
            // to MainUserCallback wrapped in BasicResponseCallback.
            MainUserCallback userCallback = new MainUserCallback(this);
            c_2 requestBuilder = new c_2();
            requestBuilder.a = "http://api.example:80/app/user/selectAppUserById";
            requestBuilder.a("userid", userId);
            requestBuilder.a().a(new BasicResponseCallback(userCallback));
            // The pay layout is shown only to users not marked as paid, checked again on every
            // resume.
            boolean pay = currentUser.isPay();
            if (pay) { //已支付
                findViewById(R.id.pay_layout).setVisibility(View.GONE);
            } else {//非会员
                findViewById(R.id.pay_layout).setVisibility(View.VISIBLE);
            }
        } else {
            SpannableString string = new SpannableString("点击进行登录/注册");
            // The span runs from 0 to 9, which covers all nine characters of the text, so the
            // whole prompt is underlined.
            string.setSpan(new UnderlineSpan(), 0, 9, 0);
            userphone.setText(string);
            // Tapping while logged out marks the user as not logged in, opens WelcomeActivity and
            // closes this screen.
            userphone.setOnClickListener(v -> {
                startActivity(new Intent(MainActivity.this, WelcomeActivity.class));
                ToastUtil.setLoggedIn(false);
                finish();
            });
        }
        // The day count is the number of ProgressTable rows with doneRate above zero, and the
        // learned count is the number of WordTable rows with isstudy = 1. Both queries run on the
        // UI thread on every resume.
        int number = LitePal.where("doneRate > 0").count(ProgressTable.class);
        yijianchi_number.setText(String.format(Locale.getDefault(), "%d天", number));
        number = LitePal.where("isstudy = 1").count(WordTable.class);
        learned.setText(String.format(Locale.getDefault(), "%d个", number));
    }

    /**
     * One handler serves ten view ids; MainActivity_ViewBinding forwards each click here, and the
     * switch dispatches on the view id.
     */
    @OnClick({R.id.setting, R.id.search, R.id.readme, R.id.edit_query, R.id.home_title, R.id.userpay, R.id.features, R.id.clock_in, R.id.head_img, R.id.about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.about:
                AboutActivity.launch(this);
                break;
            case R.id.userpay:
                // Opening the pay screen needs a logged-in user; otherwise only a toast is shown.
                if (ToastUtil.getUser()==null){
                    ToastUtil.show("需要登录才可去广告");
                }else {
                    PayActivity.start(this);
                }

                break;
            case R.id.features:
                WebViewActivity.start(this, getString(R.string.features_title), "file:///android_asset/features.html");
                break;
            case R.id.clock_in:
                ShareActivity.start(this);
                break;
            case R.id.head_img:
                // The head image acts only when logged out; for a logged-in user the click does
                // nothing.
                if (ToastUtil.getUser() == null) {
                    startActivity(new Intent(MainActivity.this, WelcomeActivity.class));
                    ToastUtil.setLoggedIn(false);
                    finish();
                    return;
                }
                break;
            case R.id.readme:
                WebViewActivity.start(this, getString(R.string.readme_title), "file:///android_asset/readme.html");
                break;
            case R.id.edit_query:
                // The drawer is opened only when it is closed.
                if (!drawerLayout.isDrawerOpen(GravityCompat.START))
                    // 把左面对话框打开
                    drawerLayout.openDrawer(GravityCompat.START);
                break;
            case R.id.home_title:
                // The listener set below receives the chosen level and shows it as the header
                // title.
                GoalDialogFragment goalDialog = GoalDialogFragment.newInstance();
                goalDialog.show(getSupportFragmentManager(), "plan_make");
                // Runs after a new goal is chosen. The queues are adjusted only when
                // homeFragment.isAdded() is true.
                goalDialog.goalListener = level -> {
                    setHomeTitle(level);
                    if (homeFragment != null) {
                        if (homeFragment.isAdded()) {
                            // bookId is read from config when the listener runs and falls back to
                            // 0 if missing; its daily count is the goal checked below.
                            BookInfo bookInfo = LitePal.find(BookInfo.class, getSharedPreferences("config", MODE_PRIVATE).getInt("bookId", 0));
                            // Counts words studied today: a studydate equal to today's local date
                            // and isstudy = 1.
                            int count = LitePal.where("studydate == date('now','localtime') and isstudy = 1").count(WordTable.class);
                            SharedPreferences.Editor edit = getSharedPreferences("config", MODE_PRIVATE).edit();
                            // needMore is reset to false on every goal change, whichever branch
                            // follows.
                            edit.putBoolean("needMore", false);
                            edit.apply();
                            // When today's count already meets the daily goal, every consolidate,
                            // summary and review table is emptied and the study tables are
                            // cleared.
                            if (count >= bookInfo.getDailyCount()) {
                                LitePal.deleteAll(ConsolidateOneTable.class);
                                LitePal.deleteAll(ConsolidateTwoTable.class);
                                LitePal.deleteAll(StudyConsolidate1Table.class);
                                LitePal.deleteAll(StudyConsolidate2Table.class);
                                LitePal.deleteAll(SummaryTable.class);
                                LitePal.deleteAll(SummaryConsolidate1Table.class);
                                LitePal.deleteAll(SummaryConsolidate2Table.class);
                                LitePal.deleteAll(ReviewConsolidate1Table.class);
                                LitePal.deleteAll(ReviewConsolidate2Table.class);
                                WordDatabase.showCenterToast("设置成功");
                                WordDatabase.clearStudyTables();
                            } else {
                                // When total exceeds the words still needed, the excess comes off
                                // the end of TodayTable. For example, a goal of 20 with 5 done
                                // needs 15; 10 today rows plus 8 study rows make 18, so 3 today
                                // rows are deleted, leaving 15. If the today rows are fewer than
                                // the excess, nothing is deleted.
                                int todayCount = LitePal.count(TodayTable.class);
                                int studyCount = LitePal.count(StudyTable.class);
                                int total = todayCount + studyCount;
                                int needCount = bookInfo.getDailyCount() - count;
                                if (total > needCount) {
                                    if (todayCount >= total - needCount) {
                                        // Each pass asks again for the last row, so the loop
                                        // removes the newest rows one at a time.
                                        for (int i = total - needCount; i > 0; i--) {
                                            LitePal.findLast(TodayTable.class).delete();
                                        }
                                    }
                                }
                                WordDatabase.showCenterToast("设置成功");
                            }
                            // The home stats refresh after either branch.
                            homeFragment.refreshStats();
                        }
                    }
                    // The word-root list reloads only when wordRootFragment.isAdded() is true.
                    if (wordRootFragment != null) {
                        if (wordRootFragment.isAdded()) {
                            wordRootFragment.loadData();
                        }
                    }
                };
                break;
            case R.id.search:
                SearchActivity.start(this);
                break;
            case R.id.setting:
                SettingActivity.start(this);
                break;
            default:
                break;
        }
    }

    public void hideClockIn() {
        clockInView.setVisibility(View.GONE);
    }

    /**
     * Fills the home title format with the given name: a book name from onResume, or the chosen
     * level from the goal listener.
     */
    public void setHomeTitle(String level) {
        homeTitle.setText(getResources().getString(R.string.home_title_format, level));
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // A transaction can be committed only once, so each selection starts a new one and
        // overwrites the field.
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // An unknown item id commits an empty transaction and leaves currentFragment unchanged;
        // the method still returns true, so the item is shown as selected.
        switch (menuItem.getItemId()) {
            case R.id.navigation_dict:
                currentFragment = fragments.get(0);
                fragmentTransaction.replace(R.id.fragment_space, currentFragment);
                break;
            case R.id.navigation_study:
                currentFragment = fragments.get(1);
                fragmentTransaction.replace(R.id.fragment_space, currentFragment);
                break;
            case R.id.navigation_wordroot:
                currentFragment = fragments.get(2);
                fragmentTransaction.replace(R.id.fragment_space, currentFragment);
                break;
            case R.id.navigation_mine:
                currentFragment = fragments.get(3);
                fragmentTransaction.replace(R.id.fragment_space, currentFragment);
                break;
        }
        fragmentTransaction.commit();
        return true;
    }
}
