/*
 * Runs a word quiz over LitePal tables. Each of the three loaders (loadReviewItem, loadStudyItem,
 * loadSummaryItem) checks its queue tables in a fixed order, picks one row, loads that row's
 * WordTable into currentWord and passes it to showWord with a Stage. Taps on the four options
 * reach onItemClick, which either schedules handleAnswerResult after a correct pick or reveals one
 * more hint per wrong pick. handleAnswerResult deletes the served row, requeues missed words and
 * either shows the JIANG_JIE detail screen or calls the matching loader again. Review runs first,
 * then study, then summary, and loadSummaryItem finishes the activity once its tables are empty.
 * Shared state is currentWord, displayStage, nextStage, errorCount and answered, plus the "config"
 * preference keys batch, bookId and needMore.
 */
package com.torveno.cn.plan.ui;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.cn.plan.R;
import com.app.cn.plan.WordInfoFragment;
import com.torveno.cn.plan.widget.AnswerView;
import com.torveno.cn.sqlite_library.bean.BookInfo;
import com.torveno.cn.sqlite_library.bean.WordTable;
import com.torveno.cn.sqlite_library.table.CacheTable;
import com.torveno.cn.sqlite_library.table.ConsolidateOneTable;
import com.torveno.cn.sqlite_library.table.ConsolidateTwoTable;
import com.torveno.cn.sqlite_library.table.OvernightTable;
import com.torveno.cn.sqlite_library.table.ReviewConsolidate1Table;
import com.torveno.cn.sqlite_library.table.ReviewConsolidate2Table;
import com.torveno.cn.sqlite_library.table.StudyConsolidate1Table;
import com.torveno.cn.sqlite_library.table.StudyConsolidate2Table;
import com.torveno.cn.sqlite_library.table.StudyTable;
import com.torveno.cn.sqlite_library.table.SummaryConsolidate1Table;
import com.torveno.cn.sqlite_library.table.SummaryConsolidate2Table;
import com.torveno.cn.sqlite_library.table.SummaryTable;
import com.torveno.cn.sqlite_library.table.TodayTable;

import util.ToastUtil;
import app.helper.AppHelper;
import app.net.media.DateUtil;
import app.net.media.FileDownloader;
import app.net.media.AudioPlayer;
import ui.listener.MemorizePlayerListener;
import exam.ExamLevel;
import util.WordDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.litepal.LitePal;

// 单词记忆详情界面，该界面具有多种状态，也可以切换状态
// 状态包括复习 复习阶段1： ReviewConsolidate1Table，复习阶段2：ReviewConsolidate2Table，
// 学习从StudyTable中读到单词，巩固阶段一，巩固阶段二，概要阶段1，概要阶段2
public class MemorizeWordActivity extends AppCompatActivity implements AnswerView.OnAnswerItemClickListener {
    public TextView titleText; // 标题
    public TextView topStatsText; //头部信息，新词 概要 复习等其他
    public TextView wordText; // 单词
    public TextView phoneticText; //音标
    public TextView structureText; //构造
    public TextView explainText; //解释例子
    public TextView translationText; //翻译

    public AudioPlayer voicePlayer; //语音播放器
    public ImageView collectButton, voiceButton;  //收藏，语音

    /**
     * Cleared during the 500 ms delay after a correct pick, so onItemClick ignores taps until
     * handleAnswerResult is about to run.
     */
    public boolean answerEnabled = true;

    /**
     * Wrong picks on the shown word. showWord resets it to 0, onItemClick caps it at 3, and the
     * "不认识" button forces it to 3. Any value above 0 when handleAnswerResult runs sends the word
     * back into a queue.
     */
    public int errorCount = 0;
    /**
     * Written to "config" by saveBatch on pause and destroy, and overwritten from each StudyTable
     * row served. loadStudyItem looks up cached misses for batch - 1.
     */
    public int batch = 1; // 用户当前学习的批次
    public SoundPool soundPool;
    public int successSoundId, errorSoundId; // 音效id，答对，答错的音效

    /**
     * Assigned on the progressExecutor thread and read only inside the runnable posted to handler.
     */
    public int newWordCount, summaryCount, reviewTwoCount; // 用来更新顶部的文字 新词，概要，复习数量

    public Vibrator vibrator; //振动

    /**
     * A Stage chooses the layout in showWord, the table that handleAnswerResult deletes from and
     * requeues into, and the loader that loadByStage calls. JIANG_JIE is the detail screen and has
     * no table or loader of its own.
     */
    public enum Stage {
        REVIEW_G1, REVIEW_G2, STUDY, STUDY_G1, STUDY_G2, SUMMART_G1, SUMMART_G2, G1, G2, JIANG_JIE
    }

    /**
     * Built while the activity object is constructed on the main thread, so the runnables posted
     * from refreshProgress run there and can touch views.
     */
    public Handler handler = new Handler();

    /**
     * refreshProgress counts, and trims the queue, on this one thread, one call after another.
     */
    public static final ExecutorService progressExecutor = Executors.newSingleThreadExecutor();

    /**
     * Indexed by option position. It is cleared before each new word is loaded, so the repeat-tap
     * check in onItemClick only covers the current word.
     */
    public boolean[] answered = new boolean[4]; // 记录用户哪个选项选了
    public AnswerView answerView;   // 四个选项
    /**
     * These hold the row that produced currentWord for each queue. handleAnswerResult deletes the
     * one for the stage just answered; the others may still point at rows served earlier.
     */
    public ReviewConsolidate1Table reviewOneItem;
    public ReviewConsolidate2Table reviewTwoItem;
    public StudyTable studyItem;
    public ConsolidateOneTable consolidateOneItem;
    public ConsolidateTwoTable consolidateTwoItem;
    public StudyConsolidate1Table studyOneItem;
    public StudyConsolidate2Table studyTwoItem;
    public SummaryConsolidate1Table summaryOneItem;
    public SummaryConsolidate2Table summaryTwoItem;

    public WordInfoFragment wordInfoFragment; // 展示单词详情
    public FrameLayout infoContainer; // 单词详情的容器
    public Button simpleWordsButton;
    public Button continueButton;  //不认识 / 继续

    /**
     * Set by showWord on every display. onItemClick and the "不认识" branch pass it to
     * handleAnswerResult.
     */
    public Stage displayStage; // 当前显示的阶段
    /**
     * Set by handleAnswerResult to the stage just answered. After the JIANG_JIE screen, the
     * continue button passes it to loadByStage so the next word comes from the same loader.
     */
    public Stage nextStage = Stage.REVIEW_G1; // 主要用来加载后面的词汇

    public WordTable currentWord; // 当前单词

    /**
     * Filled by showWord in the order AnswerView shows them; onItemClick reads the tapped text by
     * position.
     */
    public List<String> options = new ArrayList<>(); // 4个选项内容

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.plan_activity_word_details);
        Window window = getWindow();
        // 透明状态栏，6.0及以上使用深色状态栏文字
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older versions get a
                // translucent status bar instead of dark status-bar icons.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
//初始化震动 语音 对错音效
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);

        // SoundPool.Builder needs API 21. Both branches allow up to two streams, so the success
        // and error sounds can play at the same time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool = new SoundPool.Builder().setMaxStreams(2).build();
        } else {
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        }

        // SoundPool.load returns ids right away while decoding continues in the background;
        // playSound plays by these ids.
        errorSoundId = soundPool.load(this, R.raw.error_2, 1);
        successSoundId = soundPool.load(this, R.raw.success, 1);
//初始化播放器
        voicePlayer = new AudioPlayer();
        // The same listener object is kept on the AudioPlayer and registered as the MediaPlayer's
        // prepared callback.
        MemorizePlayerListener preparedListener = new MemorizePlayerListener(this);
        voicePlayer.preparedListener = preparedListener;
        voicePlayer.player.setOnPreparedListener(preparedListener);
//通过ID绑定控件
         titleText = findViewById(R.id.title); //标题

         wordText = findViewById(R.id.word_details_name); // 单词
        answerView = findViewById(R.id.answerView);   //4个答案

         phoneticText = findViewById(R.id.phonetic_symbol);  // 音标，错了1次后显示
         structureText = findViewById(R.id.wainei);  // 错了第1次的时候显示
         explainText = findViewById(R.id.jieshi); // 错了2次的时候显示
         translationText = findViewById(R.id.fanyyiddddddd); // 错了3次的时候显示
         continueButton = findViewById(R.id.jixu);
         topStatsText = findViewById(R.id.new_reply); // 进度的表述，比如 新词，概要，复习
         simpleWordsButton = findViewById(R.id.include_simple_words);
        infoContainer = findViewById(R.id.info);

        // showAnswerButtons(true) calls this fragment, so the layout must provide a fragment
        // tagged "wordInfo".
        wordInfoFragment = (WordInfoFragment) getSupportFragmentManager().findFragmentByTag("wordInfo");
         collectButton = findViewById(R.id.collect);
         voiceButton = findViewById(R.id.voice);

         voiceButton.setOnClickListener(v -> { //点击语音播放
            playVoice(currentWord.getWord());
        });

        // The database call and icon are chosen from the state before the tap; the in-memory flag
        // is flipped afterwards so the next tap takes the other branch.
        collectButton.setOnClickListener(v -> { //点击收藏
            if (currentWord != null) {
                if (currentWord.isCollect()) { //点击前处于收藏状态，取消收藏并把图标替换成空心
                    WordDatabase.deleteCollect(currentWord.getId());
                    collectButton.setImageResource(R.drawable.collect);
                } else { //点击前处于没有收藏状态，加入收藏
                    WordDatabase.addCollect(currentWord.getId());
                    collectButton.setImageResource(R.drawable.in_collect);
                }
                currentWord.setCollect(!currentWord.isCollect());
            }
        });
        // After marking the word, the answer marks and hints are reset. The stage handed to
        // loadByStage depends on whether the detail panel is showing: displayStage when it is,
        // nextStage when it is not.
        simpleWordsButton.setOnClickListener(v -> {
            WordDatabase.markEasy(currentWord.getId());
            Arrays.fill(answered, false); //把所有是否选过清空
            showAnswerButtons(false);
            loadByStage(infoContainer.getVisibility() == View.VISIBLE ? displayStage : nextStage);
        });

        // The label tells the two screens apart. "不认识" appears on the quiz screen and counts as
        // three misses for displayStage; "继续" appears on the detail screen and loads the next word
        // for nextStage.
        continueButton.setOnClickListener(v -> {
            if ("不认识".equals(continueButton.getText().toString())) {
                //点击 不认识 按错误3次处理
                errorCount = 3;
                handleAnswerResult(displayStage);

            } else {
                Arrays.fill(answered, false);
                showAnswerButtons(false);
                loadByStage(nextStage);
            }
        });

        answerView.setOnAnswerItemClickListener(this);   //点击4个选项

        // A type of 1 queues ten extra new words and goes straight to study. Any other value
        // restores the saved batch and starts with review.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) { // 额外再学习10个新词
            batch = 1;
            // Persisted so that refreshProgress, which reads preferences rather than this field,
            // also knows extra mode is on.
            needMore = true;
            SharedPreferences sharedPreferences = getSharedPreferences("config", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("needMore", needMore);
            editor.apply();

            BookInfo bookInfo = LitePal.find(BookInfo.class, sharedPreferences.getInt("bookId", 0));
            int dailyCount = 10;
            List<WordTable> wordTables = WordDatabase.queryStudyWords(ExamLevel.fromId(bookInfo.getBid()), dailyCount);
            int batchNum = 0;
            // Words are numbered into batches of five. With 10 words, i = 0..4 gets batch 1 and i
            // = 5..9 gets batch 2.
            for (int i = 0; i < wordTables.size(); i++) {
                // 五个为一组
                if (i % 5 == 0) {
                    batchNum++;
                }
                WordTable wordTmp = wordTables.get(i);
                TodayTable todayTable = new TodayTable();

                todayTable.setWordId(wordTmp.getId());
                todayTable.setStudyDate(DateUtil.format(new Date()));
                todayTable.setBatchNum(batchNum);
                todayTable.save();
                wordTmp.setStudyDate(DateUtil.format(new Date()));
                wordTmp.update(wordTmp.getId());
            }

            // Only five TodayTable rows become StudyTable rows now. Each is passed to
            // WordDatabase.addConsolidate with true and then deleted, and the rest wait in
            // TodayTable for loadStudyItem.
            List<TodayTable> todayTables = LitePal.limit(5).find(TodayTable.class);
            //每次只取5个放入学习表
            for (TodayTable todayItemTable : todayTables) {
                StudyTable studyTableItem = new StudyTable();
                studyTableItem.setWordId(todayItemTable.getWordId());
                studyTableItem.setShow(false);
                studyTableItem.setBatch(todayItemTable.getBatchNum());
                studyTableItem.save();
                WordDatabase.addConsolidate(todayItemTable.getWordId(), true);
                todayItemTable.delete();
            }
            loadStudyItem(); //加载学习

        } else {
            // Restores the batch saved by saveBatch, or 1 on first run.
            batch = getSharedPreferences("config", MODE_PRIVATE).getInt("batch", 1);
            loadReviewItem();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saving again here covers a finish that does not go through onPause last. The players are
        // released after that.
        saveBatch();
        if (voicePlayer != null) {
            voicePlayer.release();
        }
        soundPool.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on every pause keeps the batch number if the process is killed while in the
        // background.
        saveBatch();
    }

    /**
     * In-memory extra-mode flag used by loadStudyItem's quota check. loadReviewItem resets it on a
     * new day's review and reloads it from "config" before study.
     */
    public boolean needMore = false; //true代表额外再学10个新词

    // 在后台线程统计复习、新词、概要数量并刷新顶部文字
    public final void refreshProgress() {
        // Preferences are read on the calling thread, and the lambda captures bookId and needMore
        // as they were at submission.
        SharedPreferences sharedPreferences = getSharedPreferences("config", MODE_PRIVATE);
        int bookId = sharedPreferences.getInt("bookId", 0);
        boolean needMore = sharedPreferences.getBoolean("needMore", false);

        // The counts run off the main thread, one call at a time, so a trim is done before the next
        // call counts. The three fields are written here and read only in the runnable posted to
        // the handler.
        progressExecutor.execute(() -> {
            BookInfo bookInfo = LitePal.find(BookInfo.class, bookId);
            int todayCount = LitePal.count(TodayTable.class);
            int studyCount = LitePal.count(StudyTable.class);
            // New words still pending are the words queued in TodayTable plus those already in
            // StudyTable; the branches below replace that number when the queues do not match the
            // daily quota.
            int newCount = todayCount + studyCount;


            int summaryTableCount = LitePal.count(SummaryTable.class);
            int consolidate2 = LitePal.count(SummaryConsolidate2Table.class);
            int summaryTotal = summaryTableCount + consolidate2;
            int realStudyCount = WordDatabase.getTodayStudiedCount();
            // With nothing queued, the figure comes from the quota. For example, daily 20 with 8
            // studied today and needMore false shows 12, and with needMore true it shows 10. If
            // studied equals the quota or exceeds it, 0 stays.
            if (newCount == 0) {
                if (realStudyCount != bookInfo.getDailyCount()) {
                    if (realStudyCount <= 0) {
                        newCount = bookInfo.getDailyCount();
                    } else if (realStudyCount <= bookInfo.getDailyCount()) {
                        if (!needMore) {
                            newCount = bookInfo.getDailyCount() - realStudyCount;
                        } else {
                            newCount = 10;
                        }

                    }
                }
            } else if (newCount > bookInfo.getDailyCount()) {
                if (!needMore) {
                    if (newCount > realStudyCount) {
                        // 删掉超出每日数量的新词后重新统计
                        int dis = newCount - bookInfo.getDailyCount();
                        if (todayCount > dis) {
                            for (int i = 0; i < dis; i++) {
                                TodayTable todayTable = LitePal.findLast(TodayTable.class);
                                todayTable.delete();

                            }
                            // The recount runs after this call and its deletions. Only that
                            // call updates the text. With too few rows to trim, the queued count
                            // is shown as it is.
                            refreshProgress();
                            // Returning here keeps this call from posting counts taken before the
                            // deletions.
                            return;
                        }
                    } else {
                        // Queued rows do not exceed the words already studied today, so the quota
                        // itself is shown.
                        newCount = bookInfo.getDailyCount();
                    }
                }

            } else {
                // Some words are queued but fewer than the quota. With daily 20 and 15 studied, it
                // shows 5, or 10 in extra mode.
                if (realStudyCount < bookInfo.getDailyCount()) {
                    if (!needMore) {
                        newCount = bookInfo.getDailyCount() - realStudyCount;
                    } else {
                        newCount = 10;
                    }
                }
            }
            newWordCount = newCount;
            summaryCount = summaryTotal;
            // Only the second review table is counted for the review figure.
            reviewTwoCount = LitePal.count(ReviewConsolidate2Table.class);
            // The views are updated on the main thread; the string resource takes review, new and
            // summary counts in that order.
            handler.post(() -> {
                String str = getResources().getString(R.string.memorize_top,
                        reviewTwoCount,
                        newWordCount,
                        summaryCount);
                topStatsText.setText(str);
            });

        });
    }

    public final void playVoice(String word) {
        // Audio is cached as <word>.wav under the app's external "voice" directory. FileDownloader
        // is given that path, and playback starts from the file it hands back.
        File voiceDir = getExternalFilesDir("voice");
        if (!voiceDir.exists()) {
            voiceDir.mkdir();
        }

        File voiceFile = new File(voiceDir, word + ".wav");
        FileDownloader.download(AppHelper.getVoiceUrl(word), voiceFile.getPath(), false, new FileDownloader.DownloadCallback() {
            @Override
            public void onFile(File file) {
                voicePlayer.load(file.getPath());
                voicePlayer.start();
            }

            // On a download error nothing is played.
            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Pass type 1 for ten extra new words; any other value runs the normal review-first flow.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MemorizeWordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    // 只有今天学习的单词才加入概要表
    public final void recordSummary(int wordId) {
        // Both dates come from DateUtil.format, so the string compare matches only a word stamped
        // on the current day. Callers check that no SummaryTable row exists for the word before
        // calling.
        WordTable wordTable = LitePal.find(WordTable.class, wordId);
        String studyDate = DateUtil.format(new Date());
        if (!wordTable.getStudyDate().equals(studyDate)) {
            return;
        }

        SummaryTable summaryTable = new SummaryTable();
        summaryTable.setWordId(wordId);
        summaryTable.save();
    }

    public final void saveBatch() {
        // apply() writes asynchronously, which is enough here since later reads use the same
        // SharedPreferences instance.
        SharedPreferences.Editor editor = getSharedPreferences("config", MODE_PRIVATE).edit();
        editor.putInt("batch", batch);
        editor.apply();
    }

    // 处理一个单词的作答结果，答错过的单词加入对应的巩固表并显示讲解
    public final void handleAnswerResult(Stage nextStage) {
        Arrays.fill(answered, false);
        // The word's stored error count grows by one per word shown, however many wrong taps there
        // were, and a missed word is also marked studied.
        if (errorCount > 0) {
            currentWord.setErrorCount(currentWord.getErrorCount() + 1);
            currentWord.setStudy(true);
            currentWord.update(currentWord.getId());
        }

        this.nextStage = nextStage;
        // Each case deletes the served row. A missed word is then requeued through WordDatabase
        // and shown on the JIANG_JIE screen; otherwise the same loader picks the next word.
        switch (nextStage) {
            case REVIEW_G1:
                if (reviewOneItem != null) {
                    reviewOneItem.delete();
                }

                if (errorCount > 0) {
                    WordDatabase.addReviewConsolidates(currentWord.getId(), false);
                    showWord(currentWord, Stage.JIANG_JIE);

                } else {
                    loadReviewItem();
                }
                break;
            case REVIEW_G2:
                if (reviewTwoItem != null) {
                    reviewTwoItem.delete();
                }

                if (errorCount > 0) {
                    WordDatabase.addReviewConsolidates(currentWord.getId(), false);
                    showWord(currentWord, Stage.JIANG_JIE);
                } else {
                    loadReviewItem();
                }
                break;
            // A new word always gets today's study date and always goes to the detail screen, even
            // when answered correctly.
            case STUDY:
                if (studyItem != null) {
                    studyItem.delete();
                }
                currentWord.setStudyDate(DateUtil.format(new Date()));
                currentWord.update(currentWord.getId());
                if (errorCount > 0) {
                    WordDatabase.addConsolidates(currentWord.getId(), false);
                    // The cached id is requeued by loadStudyItem once batch has moved one past the
                    // current value.
                    WordDatabase.addCache(currentWord.getId(), batch); //往缓存里面加入当前单词的id和当前批次号
                    int wordId = currentWord.getId();
                    // The count check keeps recordSummary from adding a second SummaryTable row
                    // for the same word.
                    int summaryCount = LitePal.where("wordid = ?", String.valueOf(wordId)).count(SummaryTable.class);

                    if (summaryCount == 0) {
                        recordSummary(wordId);
                    }

                    // At most one OvernightTable row per word. loadReviewItem later takes rows
                    // whose studydate is not today's date.
                    int overnightCount = LitePal.where("wordid = ?", String.valueOf(wordId)).count(OvernightTable.class);
                    //放到OvernightTable，第二天复习
                    if (overnightCount == 0) {
                        OvernightTable ot = new OvernightTable();
                        ot.setWordId(wordId);
                        ot.save();
                    }
                }
                showWord(currentWord, Stage.JIANG_JIE);
                break;
            case STUDY_G1:
                if (studyOneItem != null) {
                    studyOneItem.delete();
                }
                if (errorCount > 0) {
                    WordDatabase.addConsolidates(currentWord.getId(), false);
                    showWord(currentWord, Stage.JIANG_JIE);
                } else {
                    loadStudyItem();
                }
                break;
            case STUDY_G2: {
                if (studyTwoItem != null) {
                    studyTwoItem.delete();
                }

                if (errorCount > 0) {
                    WordDatabase.addConsolidates(currentWord.getId(), false);
                    showWord(currentWord, Stage.JIANG_JIE);
                } else {
                    loadStudyItem();
                }
            }
            break;
            case SUMMART_G1: {
                if (summaryOneItem != null) {
                    summaryOneItem.delete();
                }

                if (errorCount > 0) {
                    WordDatabase.addSummaryConsolidates(currentWord.getId(), false);
                    showWord(currentWord, Stage.JIANG_JIE);
                } else {
                    loadSummaryItem();
                }
            }
            break;
            case SUMMART_G2: {
                if (summaryTwoItem != null) {
                    summaryTwoItem.delete();
                }

                if (errorCount > 0) {
                    WordDatabase.addSummaryConsolidates(currentWord.getId(), false);
                    showWord(currentWord, Stage.JIANG_JIE);
                } else {
                    loadSummaryItem();
                }
            }
            break;
            // A miss here is handled like a missed new word, cache and summary included, but no
            // OvernightTable row is added.
            case G1: {
                if (consolidateOneItem != null) {
                    consolidateOneItem.delete();
                }

                if (errorCount > 0) {
                    WordDatabase.addConsolidates(currentWord.getId(), false);
                    WordDatabase.addCache(currentWord.getId(), batch);
                    int wordId = currentWord.getId();
                    int summaryCount = LitePal.where("wordid = ?", String.valueOf(wordId)).count(SummaryTable.class);
                    if (summaryCount == 0) {
                        recordSummary(wordId);
                    }

                    showWord(currentWord, Stage.JIANG_JIE);
                } else {
                    loadStudyItem();
                }
            }
            break;
            case G2: {
                if (consolidateTwoItem != null) {
                    consolidateTwoItem.delete();
                }

                if (errorCount > 0) {
                    WordDatabase.addConsolidates(currentWord.getId(), false);
                    WordDatabase.addCache(currentWord.getId(), batch);
                    int wordId = currentWord.getId();
                    int summaryCount = LitePal.where("wordid = ?", String.valueOf(wordId)).count(SummaryTable.class);
                    if (summaryCount == 0) {
                        recordSummary(wordId);
                    }
                    showWord(currentWord, Stage.JIANG_JIE);
                } else {
                    loadStudyItem();
                }
            }
            break;
            // JIANG_JIE has no table; nothing is deleted or loaded.
            case JIANG_JIE:
                break;
        }
    }

    /**
     * Several stages map to one loader. JIANG_JIE matches no case and loads nothing.
     */
    public final void loadByStage(Stage stage) {
        switch (stage) {
            case REVIEW_G1:
            case REVIEW_G2:
                loadReviewItem();
                break;
            case STUDY:
            case STUDY_G1:
            case STUDY_G2:
            case G1:
            case G2:
                loadStudyItem();
                break;
            case SUMMART_G1:
            case SUMMART_G2:
                loadSummaryItem();
                break;

        }
    }

    // 加载复习单词，复习完后进入学习
    public final void loadReviewItem() {
        // Queue order is: shown rows of table 1, shown rows of table 2, a reset of hidden rows,
        // then overnight words. Among shown rows the pick is random.
        int count1 = LitePal.where("isshow = 1").count(ReviewConsolidate1Table.class);
        if (count1 > 0) {
            reviewOneItem = LitePal.where("isshow = 1").order("random()").findFirst(ReviewConsolidate1Table.class);
            currentWord = LitePal.find(WordTable.class, reviewOneItem.getWordId());
            showWord(currentWord, Stage.REVIEW_G1);
            return;
        }

        int count2 = LitePal.where("isshow = 1").count(ReviewConsolidate2Table.class);
        if (count2 > 0) {
            reviewTwoItem = LitePal.where("isshow = 1").order("random()").findFirst(ReviewConsolidate2Table.class);
            currentWord = LitePal.find(WordTable.class, reviewTwoItem.getWordId());
            showWord(currentWord, Stage.REVIEW_G2);
            return;
        }

        // Rows remain but none is marked shown, so all are set shown and the search starts again.
        // The next call then finds shown rows and returns.
        int count3 = LitePal.count(ReviewConsolidate1Table.class);
        int count4 = LitePal.count(ReviewConsolidate2Table.class);
        // 还有未显示的复习单词时，全部重新设为显示
        if (count3 > 0 || count4 > 0) {
            List<ReviewConsolidate1Table> all1 = LitePal.findAll(ReviewConsolidate1Table.class);
            for (ReviewConsolidate1Table table : all1) {
                table.setShow(true);
                table.update(table.getId());
            }

            List<ReviewConsolidate2Table> all2 = LitePal.findAll(ReviewConsolidate2Table.class);
            for (ReviewConsolidate2Table table : all2) {
                table.setShow(true);
                table.update(table.getId());
            }

            loadReviewItem();
            return;
        }

        // SQLite's date('now','localtime') yields the local date as YYYY-MM-DD, so studydate is
        // compared as text in that form.
        int count5 = LitePal.where("studydate != date('now','localtime')").count(OvernightTable.class);
        // 前几天的单词进入复习，同时清空概要表
        if (count5 > 0) {
            // Starting a review of earlier words ends extra mode, both in memory and in "config",
            // and empties all three summary tables.
            needMore = false;
            SharedPreferences.Editor editor = getSharedPreferences("config", MODE_PRIVATE).edit();
            editor.putBoolean("needMore", false);
            editor.apply();

            LitePal.deleteAll(SummaryTable.class);
            LitePal.deleteAll(SummaryConsolidate1Table.class);
            LitePal.deleteAll(SummaryConsolidate2Table.class);

            // At most five random overnight rows move into the review tables per round. The
            // recursion serves them, and the next five come only after those tables are empty.
            List<OvernightTable> tables = LitePal.where("studydate != date('now','localtime')")
                    .order("random()")
                    .limit(5).find(OvernightTable.class);
            //每次只取5个
            for (OvernightTable table : tables) {
                WordDatabase.addReviewConsolidates(table.getWordId(), true);
                table.delete();
            }

            loadReviewItem();
            return;
        }

        // Reaching study means review is done; needMore is reloaded so extra mode set by onCreate
        // still applies.
        needMore = getSharedPreferences("config", MODE_PRIVATE).getBoolean("needMore", false);
        loadStudyItem();
    }

    // 加载学习单词，今日新词学完后进入概要
    public final void loadStudyItem() {
        refreshProgress();
                // Counts words stamped today and marked studied. The quota check, the fill
                // branches and the summary switch below all rely on this one count.
                int studyCount = LitePal.where("studydate == date('now','localtime') and isstudy = 1")
                .count(WordTable.class);
        // Past the daily quota outside extra mode, WordDatabase.clearStudyTables runs before the
        // next word is picked.
        if (studyCount > LitePal.find(BookInfo.class, getSharedPreferences("config", MODE_PRIVATE).getInt("bookId", 0)).getDailyCount() && !needMore) {
            WordDatabase.clearStudyTables();
        }

        // StudyTable rows are served in LitePal's findFirst order, and the row's batch becomes the
        // current batch, so cache lookups follow the words being learned.
        int cst = LitePal.count(StudyTable.class);
        if (cst > 0) {
            studyItem = LitePal.findFirst(StudyTable.class);
            batch = studyItem.getBatch();
            currentWord = LitePal.find(WordTable.class, studyItem.getWordId());
            showWord(currentWord, Stage.STUDY);
            return;
        }
        // The consolidate tables come before both study consolidate tables, and each pick is
        // random.
        int costCount = LitePal.count(ConsolidateOneTable.class);
        if (costCount > 0) {
            consolidateOneItem = LitePal.order("random()").findFirst(ConsolidateOneTable.class);
            currentWord = LitePal.find(WordTable.class, consolidateOneItem.getWordId());
            showWord(currentWord, Stage.G1);
            return;
        }

        int costCount2 = LitePal.count(ConsolidateTwoTable.class);
        if (costCount2 > 0) {
            consolidateTwoItem = LitePal.order("random()").findFirst(ConsolidateTwoTable.class);
            currentWord = LitePal.find(WordTable.class, consolidateTwoItem.getWordId());
            showWord(currentWord, Stage.G2);
            return;
        }

        int csc1 = LitePal.where("isshow=1").count(StudyConsolidate1Table.class);
        if (csc1 > 0) {
            studyOneItem = LitePal.where("isshow=1")
                    .order("random()")
                    .findFirst(StudyConsolidate1Table.class);
            currentWord = LitePal.find(WordTable.class, studyOneItem.getWordId());
            showWord(currentWord, Stage.STUDY_G1);
            return;
        }

        int csc2 = LitePal.where("isshow=1").count(StudyConsolidate2Table.class);
        if (csc2 > 0) {
            studyTwoItem = LitePal.where("isshow=1")
                    .order("random()")
                    .findFirst(StudyConsolidate2Table.class);
            currentWord = LitePal.find(WordTable.class, studyTwoItem.getWordId());
            showWord(currentWord, Stage.STUDY_G2);
            return;
        }

        int csc3 = LitePal.count(StudyConsolidate1Table.class);
        int csc4 = LitePal.count(StudyConsolidate2Table.class);
        // Rows remain but none is marked shown: all are reset to shown and the search restarts, as
        // in loadReviewItem.
        if (csc3 > 0 || csc4 > 0) {
            List<StudyConsolidate1Table> all = LitePal.findAll(StudyConsolidate1Table.class);
            for (StudyConsolidate1Table table : all) {
                table.setShow(true);
                table.update(table.getId());
            }

            List<StudyConsolidate2Table> all2 = LitePal.findAll(StudyConsolidate2Table.class);
            for (StudyConsolidate2Table table : all2) {
                table.setShow(true);
                table.update(table.getId());
            }

            loadStudyItem();
            return;
        }

        // 前一个批次缓存的答错单词重新加入巩固
        int previousBatch = batch - 1;
        boolean moreData = LitePal.where("batch = ?", String.valueOf(previousBatch)).count(CacheTable.class) > 0;

        if (batch > 1 && moreData) {

            List<CacheTable> tables = LitePal.where("batch = ?", String.valueOf(previousBatch)).find(CacheTable.class);
            for (CacheTable table : tables) {
                WordDatabase.addConsolidates(table.getWordId(), false);
                table.delete();
            }

            loadStudyItem();
            return;
        }

        // Next five queued new words move into StudyTable, the same way onCreate moves them.
        int todayCount = LitePal.count(TodayTable.class);
        if (todayCount != 0) {
            int dailyCount = 5;
            List<TodayTable> todayTables = LitePal.limit(dailyCount).find(TodayTable.class);
            for (TodayTable todayItemTable : todayTables) {
                StudyTable studyTableItem = new StudyTable();
                studyTableItem.setWordId(todayItemTable.getWordId());
                studyTableItem.setShow(false);
                studyTableItem.setBatch(todayItemTable.getBatchNum());
                studyTableItem.save();
                WordDatabase.addConsolidate(todayItemTable.getWordId(), true);
                todayItemTable.delete();
            }

            loadStudyItem();
            return;
        }

        // First fill of the day takes the quota. With daily 12, i = 0..4 gets batch 1, 5..9 batch
        // 2 and 10..11 batch 3; numbering starts at 1 on every fill.
        if (studyCount == 0) {
            // 今天还没学过，按每日数量取出新词
            BookInfo bookInfo = LitePal.find(BookInfo.class, getSharedPreferences("config", MODE_PRIVATE).getInt("bookId", 0));
            List<WordTable> wordTables = WordDatabase.queryStudyWords(ExamLevel.fromId(bookInfo.getBid()), bookInfo.getDailyCount());
            // The book has no new words left, so move on to summary.
            if (wordTables.isEmpty()) {
                loadSummaryItem();
                return;
            }
            int batchNum = 0;
            for (int i = 0; i < wordTables.size(); i++) {
                String now = DateUtil.format(new Date());
                if (i % 5 == 0) {
                    batchNum++;
                }

                WordTable wordTmp = wordTables.get(i);
                TodayTable todayTable = new TodayTable();
                todayTable.setWordId(wordTmp.getId());
                todayTable.setStudyDate(now);
                todayTable.setBatchNum(batchNum);
                todayTable.save();

                wordTmp.setStudyDate(now);
                wordTmp.update(wordTmp.getId());
            }

            List<TodayTable> todayTables = LitePal.limit(5).find(TodayTable.class);
            for (TodayTable todayItemTable : todayTables) {
                StudyTable studyTableItem = new StudyTable();
                studyTableItem.setWordId(todayItemTable.getWordId());
                studyTableItem.setShow(false);
                studyTableItem.setBatch(todayItemTable.getBatchNum());
                studyTableItem.save();
                WordDatabase.addConsolidate(todayItemTable.getWordId(), true);
                todayItemTable.delete();
            }

            loadStudyItem();
            return;
        }

        // 今天学过的数量不足每日数量时补齐剩下的新词
        BookInfo bookInfo = LitePal.find(BookInfo.class, getSharedPreferences("config", MODE_PRIVATE).getInt("bookId", 0));
        // Top-up fill. With daily 20 and 14 studied, six words are taken: five in batch 1 and one
        // in batch 2. When studied exceeds the quota, which extra mode can cause, study ends and
        // summary starts.
        if (studyCount <= bookInfo.getDailyCount()) {
            int count = bookInfo.getDailyCount() - studyCount;
            if (count == 0) {
                loadSummaryItem();
                return;
            }

            List<WordTable> wordTables = WordDatabase.queryStudyWords(ExamLevel.fromId(bookInfo.getBid()), count);
            if (wordTables.isEmpty()) {
                loadSummaryItem();
                return;
            }
            int batchNum = 0;
            for (int i = 0; i < wordTables.size(); i++) {
                String now = DateUtil.format(new Date());
                if (i % 5 == 0) {
                    batchNum++;
                }

                WordTable wordTmp = wordTables.get(i);
                TodayTable todayTable = new TodayTable();
                todayTable.setWordId(wordTmp.getId());
                todayTable.setStudyDate(now);
                todayTable.setBatchNum(batchNum);
                todayTable.save();
                wordTmp.setStudyDate(now);
                wordTmp.update(wordTmp.getId());
            }

            List<TodayTable> todayTables = LitePal.limit(5).find(TodayTable.class);
            for (TodayTable todayItemTable : todayTables) {
                StudyTable studyTableItem = new StudyTable();
                studyTableItem.setWordId(todayItemTable.getWordId());
                studyTableItem.setShow(false);
                studyTableItem.setBatch(todayItemTable.getBatchNum());
                studyTableItem.save();

                WordDatabase.addConsolidate(todayItemTable.getWordId(), true);
                todayItemTable.delete();
            }

            loadStudyItem();

        } else {
            loadSummaryItem();
        }
    }


    // 加载概要单词，全部完成后结束任务
    public final void loadSummaryItem() {
        // Same pattern as the review loader: shown rows of table 1, shown rows of table 2, a reset
        // of hidden rows, then a refill from SummaryTable.
        int costCount2 = LitePal.where("isshow = 1").count(SummaryConsolidate1Table.class);
        if (costCount2 > 0) {
            summaryOneItem = LitePal.select("wordid").where("isshow = 1").order("random()").findFirst(SummaryConsolidate1Table.class);
            currentWord = LitePal.find(WordTable.class, summaryOneItem.getWordId());
            showWord(currentWord, Stage.SUMMART_G1);
            return;
        }

        int costCount = LitePal.where("isshow = 1").count(SummaryConsolidate2Table.class);
        if (costCount > 0) {
            summaryTwoItem = LitePal.select("wordid").where("isshow = 1").order("random()").findFirst(SummaryConsolidate2Table.class);
            currentWord = LitePal.find(WordTable.class, summaryTwoItem.getWordId());
            showWord(currentWord, Stage.SUMMART_G2);
            return;
        }

        int costCount3 = LitePal.count(SummaryConsolidate1Table.class);
        int costCount4 = LitePal.count(SummaryConsolidate2Table.class);
        if (costCount3 > 0 || costCount4 > 0) {
            List<SummaryConsolidate1Table> all1 = LitePal.findAll(SummaryConsolidate1Table.class);
            for (SummaryConsolidate1Table table : all1) {
                table.setShow(true);
                table.update(table.getId());
            }

            List<SummaryConsolidate2Table> all2 = LitePal.findAll(SummaryConsolidate2Table.class);
            for (SummaryConsolidate2Table table : all2) {
                table.setShow(true);
                table.update(table.getId());
            }

            loadSummaryItem();
            return;
        }
        // At most five random SummaryTable rows move into the summary consolidate tables per round
        // and are deleted from SummaryTable.
        int countSm = LitePal.count(SummaryTable.class);
        if (countSm != 0) {
            int randomCount = 5;
            List<SummaryTable> summaryTables = LitePal.order("random()").limit(randomCount).find(SummaryTable.class);
            for (SummaryTable summaryTable : summaryTables) {
                WordDatabase.addSummaryConsolidates(summaryTable.getWordId(), true);
                summaryTable.delete();
            }

            loadSummaryItem();
            return;
        }

        // Every summary table is empty, so the day's task is over: the share screen opens, the
        // batch cache is cleared and this activity closes.
        ToastUtil.show("任务已完成");
        ShareActivity.start(this);
        LitePal.deleteAll(CacheTable.class);
        finish();
    }

    @Override
    public void onItemClick(View v, int position) {
        // position indexes options, which showWord filled in the order AnswerView displays them.
        String answer = options.get(position);
        if (!answerEnabled) {
            return;
        }

        // A repeated tap on the same option does not count as a new error; it only vibrates, when
        // enabled, and shows a toast.
        if (answered[position]) { //重复点击了同一个选项
            if (AppHelper.isEnabled(this, "vibration")) {
                if (vibrator != null) {
                    vibrator.vibrate(70);
                }
            }
            Toast.makeText(this, "该选项已选择，不可重选择", Toast.LENGTH_SHORT).show();
            return;
        }

        answered[position] = true;

        boolean correct = false;

        // Matching either field covers both layouts: word shown with translations as options, or
        // translation shown with words as options.
        if (answer.equals(currentWord.getTranslation())
                || answer.equals(currentWord.getWord())) {
            correct = true;

        }

        answerView.markItem(position, correct); //标记选项对错

        if (correct) {

            // errorCount is left as it is, so a word answered correctly after misses is still
            // requeued by handleAnswerResult.
            answerEnabled = false;
            playSound(successSoundId, false);
            currentWord.setStudy(true);

            currentWord.update(currentWord.getId());

            v.postDelayed(() -> {
                answerEnabled = true;
                handleAnswerResult(displayStage);
            }, 500); //0.5秒后进入下一步
            return;
        }

        // The word stays on screen after a miss, and the user keeps picking until the right option
        // or "不认识".
        answerEnabled = true;
        errorCount++;
        playSound(errorSoundId, true);
        if (errorCount > 0) {
            phoneticText.setVisibility(View.VISIBLE);
        }

        // 根据错误次数逐步显示提示
        switch (errorCount) {
            case 1:
                structureText.setVisibility(View.VISIBLE);
                break;
            case 2:
                explainText.setVisibility(View.VISIBLE);
                break;
            case 3:
                translationText.setVisibility(View.VISIBLE);
                break;
        }
        if (errorCount >= 3) {
            errorCount = 3;
        }
    }

    public final void playSound(int soundId, boolean error) {
        if (AppHelper.isEnabled(this, "sound")) {
            // Both channels at full volume, priority 1, no loop and normal rate.
            soundPool.play(soundId, 1, 1, 1, 0, 1);
        }

        // Vibration follows only wrong answers and only when the "vibration" setting is enabled.
        if (error) {
            if (AppHelper.isEnabled(this, "vibration")) {
                if (AppHelper.isEnabled(this, "vibration")) {
                    if (vibrator != null) {
                        vibrator.vibrate(70);
                    }
                }
            }
        }
    }


    // 根据阶段显示单词和选项，JIANG_JIE 阶段显示单词详情
    public final void showWord(WordTable wordTable, Stage stage) {
        if (wordTable != null) {
            collectButton.setImageResource(wordTable.isCollect() ? R.drawable.in_collect : R.drawable.collect);
        }

        // Counts are refreshed for every word shown, including the detail screen.
        refreshProgress();

        // errorCount restarts for each displayed word, and that includes the JIANG_JIE screen,
        // which comes after handleAnswerResult has already used the count.
        errorCount = 0;
        displayStage = stage;

        voiceButton.setVisibility(View.VISIBLE); //显示语音图标
        // The G1 group shows the English word with translation options. The G2 group shows the
        // translation with word options, hides voice and phonetic, and stops any playing audio.
        // STUDY is like the G1 group but hides the title. JIANG_JIE switches to the detail panel
        // and leaves options unchanged.
        switch (stage) {
            case REVIEW_G1: // 显示英文，选择中文
            case STUDY_G1:
            case SUMMART_G1:
            case G1: {
                phoneticText.setVisibility(View.VISIBLE);
                wordText.setText(wordTable.getWord());

                titleText.setVisibility(View.VISIBLE);

                options.clear();
                options.addAll(WordDatabase.getRandomWords(wordTable, false));
                answerView.setData(options);

                if (AppHelper.isEnabled(this, "voice")) {
                    playVoice(wordTable.getWord());
                }
            }
            break;
            case REVIEW_G2:
            case STUDY_G2:
            case SUMMART_G2:
            case G2: { // 显示中文，选择英文
                voiceButton.setVisibility(View.GONE);
                phoneticText.setVisibility(View.GONE);
                wordText.setText(wordTable.getTranslation());

                titleText.setVisibility(View.VISIBLE);

                options.clear();
                options.addAll(WordDatabase.getRandomWords(wordTable, true));
                answerView.setData(options);

                if (voicePlayer.player.isPlaying()) {
                    MediaPlayer mediaPlayer = voicePlayer.player;
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                    }
                }
            }
            break;
            case STUDY:
                phoneticText.setVisibility(View.VISIBLE);
                wordText.setText(wordTable.getWord());//英文的单词

                titleText.setVisibility(View.GONE);

                options.clear();
                options.addAll(WordDatabase.getRandomWords(wordTable, false));
                answerView.setData(options);

                if (AppHelper.isEnabled(this, "voice")) {
                    playVoice(wordTable.getWord());
                }
                break;
            case JIANG_JIE:
                phoneticText.setVisibility(View.VISIBLE);
                wordText.setText(wordTable.getWord());

                titleText.setVisibility(View.GONE);
                showAnswerButtons(true);

                if (AppHelper.isEnabled(this, "voice")) {
                    playVoice(wordTable.getWord());
                }
                break;
        }
                // Hint texts are filled for every stage; their visibility is set by onItemClick
                // and showAnswerButtons.
                phoneticText.setText(wordTable.getSoundMark());
        structureText.setText(wordTable.getStructure());
        explainText.setText(wordTable.getExplain());

        // When the prompt is the translation, the third hint shows the English word instead. For
        // example, a G2 prompt showing the translation gets the word as its last hint, while a G1
        // prompt gets the translation.
        if (wordTable.getTranslation().equals(wordText.getText().toString())) {
            translationText.setText(wordTable.getWord());
        } else {
            translationText.setText(wordTable.getTranslation());
        }

    }


    /**
     * true switches to the detail screen: "继续", options hidden, panel shown. false switches back
     * to the quiz: "不认识", options shown, panel hidden. The hints are hidden in both cases, and
     * INVISIBLE keeps their layout space.
     */
    public final void showAnswerButtons(boolean correct) {
        structureText.setVisibility(View.INVISIBLE);
        explainText.setVisibility(View.INVISIBLE);
        translationText.setVisibility(View.INVISIBLE);

        continueButton.setText(correct ? "继续" : "不认识");
        answerView.setVisibility(correct ? View.INVISIBLE : View.VISIBLE);

        infoContainer.setVisibility(correct ? View.VISIBLE : View.INVISIBLE);
        //显示单词详情
        if (correct) {
            wordInfoFragment.showWord(currentWord);
        }
    }
}
