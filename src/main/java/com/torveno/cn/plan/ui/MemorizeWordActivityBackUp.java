/*
 * Runs a word-memorizing session in three stages, stored in LitePal tables: review of words
 * carried over from earlier days, study of today's new words in batches of five, and a summary
 * pass over today's mistakes. loadReviewWord, nextStudyWord and nextSummaryWord each take the next
 * word from their own queue tables. When a queue is empty they refill it, unhide its rows or
 * recurse, and when a stage runs dry they hand off to the next stage; the last one finishes the
 * activity. showWord shows a word in a given phase. onItemClick grades each pick: wrong picks
 * reveal hints, and a correct pick removes the word's queue row after 500 ms, requeues the word if
 * any pick was wrong, and then shows either the explanation panel or the next word. The current
 * rows, lastPhase, nextPhase and wrongCount are shared fields that these methods read and
 * overwrite in turn, and batch and needMore are mirrored in the "config" preferences.
 */
package com.torveno.cn.plan.ui;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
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
import app.net.media.DateUtil;
import util.WordDatabase;
import exam.ExamLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class MemorizeWordActivityBackUp extends AppCompatActivity implements AnswerView.OnAnswerItemClickListener {
    /**
     * structureView, explainView and translationView act as hints: setAnswerVisible hides them,
     * and each wrong pick in onItemClick reveals the next one.
     */
    public TextView titleView, wordNameView, phoneticView, structureView, explainView, topStatsView, translationView;
    /**
     * continueButton is visible only while the explanation panel is shown; simpleWordsButton marks
     * the current word easy and moves on.
     */
    public Button continueButton, simpleWordsButton;
    public AnswerView answerView;
    public FrameLayout infoLayout;
    /**
     * Queue rows behind the word on screen, one field per table; the matching one is deleted once
     * the word is answered correctly.
     */
    public StudyTable currentStudy;
    public ConsolidateOneTable currentConsolidate1;
    public ConsolidateTwoTable currentConsolidate2;
    public WordInfoFragment wordInfoFragment;
    public WordTable currentWord;
    /**
     * Number of wrong picks for the word on screen; showWord resets it to zero, and any value
     * above zero makes onItemClick requeue the word.
     */
    public int wrongCount = 0;
    /**
     * Batch of the current study word, copied from its StudyTable row; nextStudyWord uses batch -
     * 1 to replay cached mistakes, and saveBatch stores it under "batch".
     */
    public int batch = 1;
    // Options shown in the answer view
    public List<String> answers = new ArrayList<>();
    public SummaryConsolidate1Table currentSummary1;
    public SummaryConsolidate2Table currentSummary2;
    public ReviewConsolidate1Table currentReview1;
    public ReviewConsolidate2Table currentReview2;
    public StudyConsolidate1Table currentStudyConsolidate1;
    public StudyConsolidate2Table currentStudyConsolidate2;
    /**
     * May be null; every vibrate call is guarded by a null check.
     */
    public Vibrator vibrator;
    // Options already picked for the current word
    public boolean[] answered = new boolean[4];
    /**
     * Written by the background thread in refreshCounts and read by its posted UI update for the
     * top bar.
     */
    public int remainingCount, reviewTwoCount, summaryCount;
    public SoundPool soundPool;
    /**
     * Sample ids returned by SoundPool.load and passed to play in onItemClick.
     */
    public int errorSoundId, successSoundId;
    /**
     * preAnswer is false only during the 500 ms delay after a correct pick, so clicks then are
     * ignored; needMore is true in extra-study mode and is mirrored in the "needMore" preference.
     */
    public boolean preAnswer = true, needMore = false;
    // Phase of the word currently shown
    public StudyPhase lastPhase;
    // Phase to continue with after the explanation
    public StudyPhase nextPhase = StudyPhase.REVIEW_G1;
    /**
     * Created when the activity is constructed on the main thread, so refreshCounts can post view
     * updates back to that thread through it.
     */
    public Handler handler = new Handler();

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait, hence the lint suppression on the method.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.plan_activity_word_details);
        // Draws the layout under a transparent status bar: from M up the status bar gets dark
        // icons, and between Lollipop and M a translucent status flag is used instead.
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // SoundPool.Builder is used from Lollipop on and the older constructor below it; both
        // allow two streams, so the success and error sounds can overlap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(2);
            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        }
        // load works asynchronously and returns ids at once; a play call made before loading
        // finishes may stay silent.
        errorSoundId = soundPool.load(this, R.raw.error_2, 1);
        successSoundId = soundPool.load(this, R.raw.success, 1);
        titleView = findViewById(R.id.title);
        wordNameView = findViewById(R.id.word_details_name);
        answerView = findViewById(R.id.answerView);
        phoneticView = findViewById(R.id.phonetic_symbol);
        structureView = findViewById(R.id.wainei);
        explainView = findViewById(R.id.jieshi);
        translationView = findViewById(R.id.fanyyiddddddd);
        continueButton = findViewById(R.id.jixu);
        topStatsView = findViewById(R.id.new_reply);
        simpleWordsButton = findViewById(R.id.include_simple_words);
        infoLayout = findViewById(R.id.info);
        // Found by the tag "wordInfo" and used by setAnswerVisible to show the word's details when
        // the explanation panel opens.
        wordInfoFragment = (WordInfoFragment) getSupportFragmentManager().findFragmentByTag("wordInfo");
        // Marks the word easy, clears the picked options, hides the explanation, and resumes with
        // lastPhase if the info panel is showing, otherwise with nextPhase.
        simpleWordsButton.setOnClickListener(v -> {
            WordDatabase.markEasy(currentWord.getId());
            Arrays.fill(answered, false);
            setAnswerVisible(false);
            handlePhase(infoLayout.getVisibility() == View.VISIBLE ? lastPhase : nextPhase);
        });
        // nextPhase was set to the phase just answered, so continuing loads the next word of that
        // same stage.
        continueButton.setOnClickListener(v -> {
            Arrays.fill(answered, false);
            setAnswerVisible(false);
            handlePhase(nextPhase);
        });
        answerView.setOnAnswerItemClickListener(this);
        // type 1: study extra words beyond the daily plan
        if (getIntent().getIntExtra("type", 0) == 1) {
            // Extra mode: batch restarts at 1 and needMore is stored as true before ten more words
            // are staged.
            batch = 1;
            needMore = true;
            SharedPreferences config = getSharedPreferences("config", MODE_PRIVATE);
            SharedPreferences.Editor editor = config.edit();
            editor.putBoolean("needMore", needMore);
            editor.apply();
            // Reads the selected book by the "bookId" preference, defaulting to 0; its bid picks
            // the ExamLevel that new words are drawn from.
            BookInfo bookInfo = LitePal.find(BookInfo.class, config.getInt("bookId", 0));
            List<WordTable>  newWords = WordDatabase.queryStudyWords(ExamLevel.fromId(bookInfo.getBid()), 10);
            // index goes up at every multiple of five, so ten words become batches 1 (i = 0..4)
            // and 2 (i = 5..9); each word gets today's study date and a TodayTable row.
            int index = 0;
            for (int i = 0; i < newWords.size(); i++) {
                if (i % 5 == 0) {
                    index++;
                }
                WordTable table = newWords.get(i);
                TodayTable todayTable = new TodayTable();
                todayTable.setWordId(table.getId());
                todayTable.setStudyDate(DateUtil.format(new Date()));
                todayTable.setBatchNum(index);
                todayTable.save();
                table.setStudyDate(DateUtil.format(new Date()));
                table.update(table.getId());
            }
            // Moves the first five staged rows into StudyTable with their batch, adds each to
            // consolidation and deletes the staged row, so the next move takes the following five.
            List<TodayTable> todayTables = LitePal.limit(5).find(TodayTable.class);
            for (TodayTable todayTable : todayTables) {
                StudyTable studyTable = new StudyTable();
                studyTable.setWordId(todayTable.getWordId());
                studyTable.setShow(false);
                studyTable.setBatch(todayTable.getBatchNum());
                studyTable.save();
                WordDatabase.addConsolidate(todayTable.getWordId(), true);
                todayTable.delete();
            }
            nextStudyWord();
        }else {
            // Normal mode resumes the batch saved by saveBatch and starts with the review stage.
            batch = getSharedPreferences("config", MODE_PRIVATE).getInt("batch", 1);
            loadReviewWord();
        }
    }

    /**
     * Review stage: words learned on earlier days.
     */
    public final void loadReviewWord() {
        // Visible rows come first, chosen at random: ReviewConsolidate1 words before any
        // ReviewConsolidate2 word.
        if (LitePal.where("isshow = 1").count(ReviewConsolidate1Table.class) > 0) {
            currentReview1 = LitePal.where("isshow = 1").order("random()").findFirst(ReviewConsolidate1Table.class);
            currentWord = LitePal.find(WordTable.class, currentReview1.getWordId());
            showWord(currentWord, StudyPhase.REVIEW_G1);
            return;
        }
        if (LitePal.where("isshow = 1").count(ReviewConsolidate2Table.class) > 0) {
            currentReview2 = LitePal.where("isshow = 1").order("random()").findFirst(ReviewConsolidate2Table.class);
            currentWord = LitePal.find(WordTable.class, currentReview2.getWordId());
            showWord(currentWord, StudyPhase.REVIEW_G2);
            return;
        }
        // Counts overnight words whose studydate is not today's local date from SQLite, before the
        // unhide step below.
        int count = LitePal.where("studydate != date('now','localtime')").count(OvernightTable.class);
        // All remaining review words were hidden: show them again
        if (LitePal.count(ReviewConsolidate1Table.class) > 0 || LitePal.count(ReviewConsolidate2Table.class) > 0) {
            // Reached only when both review tables still have rows but none of them is visible;
            // after they are set visible again the recursive call picks one of them.
            List<ReviewConsolidate1Table> r1 = LitePal.findAll(ReviewConsolidate1Table.class);
            for (ReviewConsolidate1Table table : r1) {
                table.setShow(true);
                table.update(table.getId());
            }
            List<ReviewConsolidate2Table> r2 = LitePal.findAll(ReviewConsolidate2Table.class);
            for (ReviewConsolidate2Table table : r2) {
                table.setShow(true);
                table.update(table.getId());
            }
            loadReviewWord();
            return;
        }
        // Move the next words left over from earlier days into review
        if (count > 0) {
            // needMore is reset and stored, and the summary tables are cleared before up to five
            // random overnight words from other days are moved into review consolidation. The
            // recursion then reviews them, and the next five follow once the review tables are
            // empty.
            needMore = false;
            SharedPreferences config = getSharedPreferences("config", MODE_PRIVATE);
            SharedPreferences.Editor editor = config.edit();
            editor.putBoolean("needMore", needMore);
            editor.apply();
            LitePal.deleteAll(SummaryTable.class);
            LitePal.deleteAll(SummaryConsolidate1Table.class);
            LitePal.deleteAll(SummaryConsolidate2Table.class);
            List<OvernightTable> overnightTables = LitePal.where("studydate != date('now','localtime')").order("random()").limit(5).find(OvernightTable.class);
            for (OvernightTable overnightTable : overnightTables) {
                WordDatabase.addReviewConsolidates(overnightTable.getWordId(), true);
                overnightTable.delete();
            }
            loadReviewWord();
            return;
        }
        // With nothing left to review, needMore is restored from preferences and the study stage
        // begins.
        needMore = getSharedPreferences("config", MODE_PRIVATE).getBoolean("needMore", false);
        nextStudyWord();
    }

    /**
     * Stores the current batch so the next normal launch resumes it; called from both onPause and
     * onDestroy.
     */
    public final void saveBatch() {
        SharedPreferences config = getSharedPreferences("config", MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        editor.putInt("batch", batch);
        editor.apply();
    }

    /**
     * Study stage: today's new words, in batches of five.
     */
    public final void nextStudyWord() {
        // Starts the top-bar recount in the background, in parallel with the selection below.
        refreshCounts();
        // Outside extra mode, once more words studied today (isstudy = 1) than the book's daily
        // count are found, the study tables are cleared through WordDatabase; with a daily count
        // of 20, the 21st such word triggers this.
        if (LitePal.where("studydate == date('now','localtime') and isstudy = 1").count(WordTable.class) > LitePal.find(BookInfo.class, getSharedPreferences("config", MODE_PRIVATE).getInt("bookId", 0)).getDailyCount() && !needMore) {
            WordDatabase.clearStudyTables();
        }
        // Order of priority: unanswered StudyTable rows in stored order, then random
        // ConsolidateOne and ConsolidateTwo rows, then visible StudyConsolidate1 and
        // StudyConsolidate2 rows. Each branch shows one word and returns.
        if (LitePal.count(StudyTable.class) > 0) {
            currentStudy = LitePal.findFirst(StudyTable.class);
            // The batch follows the study word being shown, so the cache lookup below uses the
            // previous batch of the words now being studied.
            batch = currentStudy.getBatch();
            currentWord = LitePal.find(WordTable.class, currentStudy.getWordId());
            showWord(currentWord, StudyPhase.STUDY);
            return;
        }
        if (LitePal.count(ConsolidateOneTable.class) > 0) {
            currentConsolidate1 = LitePal.order("random()").findFirst(ConsolidateOneTable.class);
            currentWord = LitePal.find(WordTable.class, currentConsolidate1.getWordId());
            showWord(currentWord, StudyPhase.G1);
            return;
        }
        if (LitePal.count(ConsolidateTwoTable.class) > 0) {
            currentConsolidate2 = LitePal.order("random()").findFirst(ConsolidateTwoTable.class);
            currentWord = LitePal.find(WordTable.class, currentConsolidate2.getWordId());
            showWord(currentWord, StudyPhase.G2);
            return;
        }
        if (LitePal.where("isshow=1").count(StudyConsolidate1Table.class) > 0) {
            currentStudyConsolidate1 = LitePal.where("isshow=1").order("random()").findFirst(StudyConsolidate1Table.class);
            currentWord = LitePal.find(WordTable.class, currentStudyConsolidate1.getWordId());
            showWord(currentWord, StudyPhase.STUDY_G1);
            return;
        }
        if (LitePal.where("isshow=1").count(StudyConsolidate2Table.class) > 0) {
            currentStudyConsolidate2 = LitePal.where("isshow=1").order("random()").findFirst(StudyConsolidate2Table.class);
            currentWord = LitePal.find(WordTable.class, currentStudyConsolidate2.getWordId());
            showWord(currentWord, StudyPhase.STUDY_G2);
            return;
        }
        // All remaining consolidation words were hidden: show them again
        if (LitePal.count(StudyConsolidate1Table.class) > 0 || LitePal.count(StudyConsolidate2Table.class) > 0) {
            // Reached only when rows remain in the two tables but none is visible; they are made
            // visible and the recursion shows them again.
            List<StudyConsolidate1Table> rs = LitePal.findAll(StudyConsolidate1Table.class);
            for (StudyConsolidate1Table table : rs) {
                table.setShow(true);
                table.update(table.getId());
            }
            List<StudyConsolidate2Table> studyConsolidate2s = LitePal.findAll(StudyConsolidate2Table.class);
            for (StudyConsolidate2Table table : studyConsolidate2s) {
                table.setShow(true);
                table.update(table.getId());
            }
            nextStudyWord();
            return;
        }
        // 1. Words answered wrongly in the previous batch
        int lastBatch = batch - 1;
        int cachedCount = LitePal.where("batch = ?", String.valueOf(lastBatch)).count(CacheTable.class);
        if (batch > 1 && cachedCount > 0) {
            List<CacheTable> cacheTables = LitePal.where("batch = ?", String.valueOf(lastBatch)).find(CacheTable.class);
            for (CacheTable cacheTable : cacheTables) {
                WordDatabase.addConsolidates(cacheTable.getWordId(), false);
                cacheTable.delete();
            }
            nextStudyWord();
            return;
        }
        // 2. Next batch of today's words
        int todayTableCount = LitePal.count(TodayTable.class);
        if (todayTableCount != 0) {
            List<TodayTable> todayTables = LitePal.limit(5).find(TodayTable.class);
            for (TodayTable todayTable : todayTables) {
                StudyTable studyTable = new StudyTable();
                studyTable.setWordId(todayTable.getWordId());
                studyTable.setBatch(todayTable.getBatchNum());
                studyTable.setShow(false);
                studyTable.save();
                WordDatabase.addConsolidate(todayTable.getWordId(), true);
                todayTable.delete();
            }
            nextStudyWord();
            return;
        }
        // 3. No words picked for today yet
        int todayCount = LitePal.where("studydate == date('now','localtime')").count(WordTable.class);
        if (todayCount == 0) {
            BookInfo bookInfo = LitePal.find(BookInfo.class, getSharedPreferences("config", MODE_PRIVATE).getInt("bookId", 0));
             // Asks for dailyCount new words; with 12 of them the batches are 1 (five words), 2
             // (five words) and 3 (two words).
             List<WordTable>  newWords = WordDatabase.queryStudyWords(ExamLevel.fromId(bookInfo.getBid()), bookInfo.getDailyCount());
            // The book has no new words left, so the summary stage follows.
            if (newWords.isEmpty()) {
                nextSummaryWord();
                return;
            }
            int index = 0;
            for (int i = 0; i < newWords.size(); i++) {
                // The date string is formatted inside the loop, so the TodayTable row and the
                // WordTable row of each word share the same value.
                String date = DateUtil.format(new Date());
                if (i % 5 == 0) {
                    index++;
                }
                WordTable table = newWords.get(i);
                TodayTable todayTable = new TodayTable();
                todayTable.setWordId(table.getId());
                todayTable.setStudyDate(date);
                todayTable.setBatchNum(index);
                todayTable.save();
                table.setStudyDate(date);
                table.update(table.getId());
            }
            // Starts the first batch right away, then recurses so that the StudyTable branch shows
            // its first word.
            List<TodayTable> todayTables = LitePal.limit(5).find(TodayTable.class);
            for (TodayTable todayTable : todayTables) {
                StudyTable studyTable = new StudyTable();
                studyTable.setWordId(todayTable.getWordId());
                studyTable.setShow(false);
                studyTable.setBatch(todayTable.getBatchNum());
                studyTable.save();
                WordDatabase.addConsolidate(todayTable.getWordId(), true);
                todayTable.delete();
            }
            nextStudyWord();
            return;
        }
        // 4. Top up today's words to the daily count
        BookInfo bookInfo = LitePal.find(BookInfo.class, getSharedPreferences("config", MODE_PRIVATE).getInt("bookId", 0));
        // Fills the gap to the daily count: with 20 a day and 15 already picked, limit is 5. index
        // starts again at 1, so these words are numbered from batch 1.
        if (todayCount <= bookInfo.getDailyCount()) {
            int limit = bookInfo.getDailyCount() - todayCount;
            // Today's quota is already met, so the study stage ends and the summary begins.
            if (limit == 0) {
                nextSummaryWord();
                return;
            }
            List<WordTable> newWords = WordDatabase.queryStudyWords(ExamLevel.fromId(bookInfo.getBid()), limit);
            if (newWords.isEmpty()) {
                nextSummaryWord();
                return;
            }
            int index = 0;
            for (int i = 0; i < newWords.size(); i++) {
                String date = DateUtil.format(new Date());
                if (i % 5 == 0) {
                    index++;
                }
                WordTable table = newWords.get(i);
                TodayTable todayTable = new TodayTable();
                todayTable.setWordId(table.getId());
                todayTable.setStudyDate(date);
                todayTable.setBatchNum(index);
                todayTable.save();
                table.setStudyDate(date);
                table.update(table.getId());
            }
            List<TodayTable> todayTables = LitePal.limit(5).find(TodayTable.class);
            for (TodayTable todayTable : todayTables) {
                StudyTable studyTable = new StudyTable();
                studyTable.setWordId(todayTable.getWordId());
                studyTable.setShow(false);
                studyTable.setBatch(todayTable.getBatchNum());
                studyTable.save();
                WordDatabase.addConsolidate(todayTable.getWordId(), true);
                todayTable.delete();
            }
            nextStudyWord();
            return;
        }
        // More words than the daily count were picked today, so nothing is added and the summary
        // follows.
        nextSummaryWord();
    }

    /**
     * Summary stage: today's words answered wrongly.
     */
    public final void nextSummaryWord() {
        // Visible SummaryConsolidate1 rows come before SummaryConsolidate2 rows; only the wordid
        // column is selected for the chosen row.
        if (LitePal.where("isshow = 1").count(SummaryConsolidate1Table.class) > 0) {
            currentSummary1 = LitePal.select("wordid").where("isshow = 1").order("random()").findFirst(SummaryConsolidate1Table.class);
            currentWord = LitePal.find(WordTable.class, currentSummary1.getWordId());
            showWord(currentWord, StudyPhase.SUMMART_G1);
            return;
        }
        if (LitePal.where("isshow = 1").count(SummaryConsolidate2Table.class) > 0) {
            currentSummary2 = LitePal.select("wordid").where("isshow = 1").order("random()").findFirst(SummaryConsolidate2Table.class);
            currentWord = LitePal.find(WordTable.class, currentSummary2.getWordId());
            showWord(currentWord, StudyPhase.SUMMART_G2);
            return;
        }
        // All remaining summary words were hidden: show them again
        if (LitePal.count(SummaryConsolidate1Table.class) > 0 || LitePal.count(SummaryConsolidate2Table.class) > 0) {
            // Reached only when summary rows remain but all are hidden; they are unhidden and the
            // recursion picks one again.
            List<SummaryConsolidate1Table> ss1 = LitePal.findAll(SummaryConsolidate1Table.class);
            for (SummaryConsolidate1Table table : ss1) {
                table.setShow(true);
                table.update(table.getId());
            }
            List<SummaryConsolidate2Table> ss2 = LitePal.findAll(SummaryConsolidate2Table.class);
            for (SummaryConsolidate2Table table : ss2) {
                table.setShow(true);
                table.update(table.getId());
            }
            nextSummaryWord();
            return;
        }
        if (LitePal.count(SummaryTable.class) != 0) {
            // Moves up to five random mistakes of the day from SummaryTable into summary
            // consolidation and deletes them, then recurses to show them.
            List<SummaryTable> summaryTables = LitePal.order("random()").limit(5).find(SummaryTable.class);
            for (SummaryTable summaryTable : summaryTables) {
                WordDatabase.addSummaryConsolidates(summaryTable.getWordId(), true);
                summaryTable.delete();
            }
            nextSummaryWord();
            return;
        }
        // Every stage is empty: a toast is shown, the share screen opens, the batch cache is
        // cleared and the activity closes.
        ToastUtil.show("任务已完成");
        ShareActivity.start(this);
        LitePal.deleteAll(CacheTable.class);
        finish();
    }

    /**
     * Recounts the numbers in the top bar on a background thread.
     */
    public final void refreshCounts() {
        // Preferences are read on the calling thread and captured for the worker; its local
        // needMore comes from the stored value, not from the field.
        SharedPreferences config = getSharedPreferences("config", MODE_PRIVATE);
        int bookId = config.getInt("bookId", 0);
        boolean needMore = config.getBoolean("needMore", false);
        new Thread(() -> {
            BookInfo bookInfo = LitePal.find(BookInfo.class, bookId);
            int count1 = LitePal.count(TodayTable.class);
            int count2 = LitePal.count(StudyTable.class);
            // Words still to study = staged TodayTable rows + StudyTable rows; the summary count
            // adds SummaryTable and SummaryConsolidate2Table rows.
            remainingCount = count1 + count2;
            int count3 = LitePal.count(SummaryTable.class);
            int count4 = LitePal.count(SummaryConsolidate2Table.class);
            summaryCount =  count3 + count4;
            int studiedToday = WordDatabase.getTodayStudiedCount();
            // With nothing queued, the count is derived from progress. With daily 20 and 8 studied
            // it becomes 12, or 10 in extra mode; it becomes 20 when nothing is studied; it stays
            // 0 when exactly 20 are studied.
            if (remainingCount == 0) {
                if (studiedToday == bookInfo.getDailyCount()) {
                } else if (studiedToday <= 0) {
                    remainingCount = bookInfo.getDailyCount();
                } else if (studiedToday <= bookInfo.getDailyCount()) {
                    if (!needMore) {
                        remainingCount = bookInfo.getDailyCount() - studiedToday;
                    } else {
                        remainingCount = 10;
                    }
                }
            } else if (remainingCount > bookInfo.getDailyCount()) {
                if (!needMore) {
                    remainingCount = bookInfo.getDailyCount();
                }
            } else {
                // Words are queued but the quota is not met: the count shows what is left of the
                // daily count, or 10 in extra mode.
                if (studiedToday < bookInfo.getDailyCount()) {
                    if (!needMore) {
                        remainingCount = bookInfo.getDailyCount() - studiedToday;
                    } else {
                        remainingCount = 10;
                    }
                }
            }
            reviewTwoCount = LitePal.count(ReviewConsolidate2Table.class);
            // The view is changed only inside the posted runnable, which runs on the main thread;
            // the string is formatted with review-two, remaining and summary counts.
            handler.post(() -> {
                String top = getResources().getString(R.string.memorize_top, reviewTwoCount, remainingCount, summaryCount);
                topStatsView.setText(top);
            });
        }).start();
    }

    /**
     * Loads the next word of the stage the given phase belongs to.
     */
    public final void handlePhase(StudyPhase p) {
        // REVIEW phases go to loadReviewWord, the five study phases to nextStudyWord and the
        // SUMMART phases to nextSummaryWord; JIANGJIE has no case, so nothing loads for it.
        switch (p) {
            case REVIEW_G2:
            case REVIEW_G1:
                loadReviewWord();
                break;
            case STUDY:
            case STUDY_G1:
            case STUDY_G2:
            case G1:
            case G2:
                nextStudyWord();
                break;
            case SUMMART_G1:
            case SUMMART_G2:
                nextSummaryWord();
                break;
        }
    }

    public final void showWord(WordTable word, StudyPhase phase) {
        // Each new word refreshes the counts and clears wrongCount; lastPhase records the phase so
        // onItemClick knows which queue row to settle.
        refreshCounts();
        wrongCount = 0;
        lastPhase = phase;
        switch (phase) {
            // Show the word, pick its translation
            case REVIEW_G1:
            case STUDY_G1:
            case SUMMART_G1:
            case G1:
                // The G1-style phases prompt with the word and use getRandomWords(word, false) for
                // options; the G2-style phases below prompt with the translation and use true.
                phoneticView.setVisibility(View.VISIBLE);
                wordNameView.setText(word.getWord());
                titleView.setVisibility(View.VISIBLE);
                answers.clear();
                answers.addAll(WordDatabase.getRandomWords(word, false));
                answerView.setData(answers);
                break;
            // Show the translation, pick the word
            case REVIEW_G2:
            case STUDY_G2:
            case SUMMART_G2:
            case G2:
                phoneticView.setVisibility(View.GONE);
                wordNameView.setText(word.getTranslation());
                titleView.setVisibility(View.VISIBLE);
                answers.clear();
                answers.addAll(WordDatabase.getRandomWords(word, true));
                answerView.setData(answers);
                break;
            // Same as the G1 group but without the title, for a word met for the first time.
            case STUDY:
                phoneticView.setVisibility(View.VISIBLE);
                wordNameView.setText(word.getWord());
                titleView.setVisibility(View.GONE);
                answers.clear();
                answers.addAll(WordDatabase.getRandomWords(word, false));
                answerView.setData(answers);
                break;
            // Builds no new options: it opens the explanation panel and the continue button
            // through setAnswerVisible(true).
            case JIANGJIE:
                phoneticView.setVisibility(View.VISIBLE);
                wordNameView.setText(word.getWord());
                titleView.setVisibility(View.GONE);
                setAnswerVisible(true);
                break;
        }
        // Hint text is filled for every phase; setAnswerVisible keeps the hints hidden until wrong
        // picks reveal them.
        phoneticView.setText(word.getSoundMark());
        structureView.setText(word.getStructure());
        explainView.setText(word.getExplain());
        // When the prompt is the translation, the last hint shows the word, so the hint never
        // repeats the prompt; in G2 the prompt is the translation and the hint is the word.
        if (word.getTranslation().equals(wordNameView.getText().toString())) {
            translationView.setText(word.getWord());
        } else {
            translationView.setText(word.getTranslation());
        }
    }

    public final void setAnswerVisible(boolean isAnswer) {
        // All three hints are hidden each time, whether the panel opens or closes.
        structureView.setVisibility(View.INVISIBLE);
        explainView.setVisibility(View.INVISIBLE);
        translationView.setVisibility(View.INVISIBLE);
        // true shows the continue button and info panel and hides the options; false does the
        // opposite.
        continueButton.setVisibility(isAnswer ? View.VISIBLE : View.INVISIBLE);
        answerView.setVisibility(isAnswer ? View.INVISIBLE : View.VISIBLE);
        infoLayout.setVisibility(isAnswer ? View.VISIBLE : View.INVISIBLE);
        if (isAnswer) {
            // The fragment shows currentWord, so showWord must have set that field first.
            wordInfoFragment.showWord(currentWord);
        }
    }

    @Override
    public void onItemClick(View button, int position) {
        // The option is read before the preAnswer check; clicks during the 500 ms delay return
        // without grading.
        String answer = answers.get(position);
        if (!preAnswer) return;
        // A second pick of the same option vibrates, shows a warning toast and changes nothing.
        if (answered[position]) {
            if (vibrator != null) {
                vibrator.vibrate(70);
            }
            Toast.makeText(this, "该选项已选择，不可重选择", Toast.LENGTH_SHORT).show();
            return;
        }
        answered[position] = true;
        // Matching either the translation or the word covers both directions: G1 options are
        // translations and G2 options are words.
        boolean right = answer.equals(currentWord.getTranslation()) || answer.equals(currentWord.getWord());
        answerView.markItem(position, right);
        if (right) {
            // Blocks further clicks and marks the word studied at once; the move to the next word
            // waits for the delay.
            preAnswer = false;
            soundPool.play(successSoundId, 1, 1, 1, 0, 1);
            currentWord.setStudy(true);
            currentWord.update(currentWord.getId());
            // Move on once the answer animation has played
            button.postDelayed(() -> {
                preAnswer = true;
                StudyPhase p = lastPhase;
                if (wrongCount > 0) {
                    // A word answered correctly only after at least one wrong pick has its error
                    // count raised by one.
                    currentWord.setErrorCount(currentWord.getErrorCount() + 1);
                    currentWord.setStudy(true);
                    currentWord.update(currentWord.getId());
                }
                // Remembering the answered phase lets the continue button resume the same stage
                // after the explanation.
                nextPhase = p;
                switch (p) {
                    case REVIEW_G1:
                        // Each phase deletes its own queue row, then either requeues the word and
                        // explains it after mistakes, or loads the next word of its stage.
                        if (currentReview1 != null) {
                            currentReview1.delete();
                        }
                        if (wrongCount > 0) {
                            WordDatabase.addReviewConsolidates(currentWord.getId(), false);
                            showWord(currentWord, StudyPhase.JIANGJIE);
                        } else {
                            loadReviewWord();
                        }
                        break;
                    case REVIEW_G2:
                        if (currentReview2 != null) {
                            currentReview2.delete();
                        }
                        if (wrongCount > 0) {
                            WordDatabase.addReviewConsolidates(currentWord.getId(), false);
                            showWord(currentWord, StudyPhase.JIANGJIE);
                        } else {
                            loadReviewWord();
                        }
                        break;
                    case STUDY:
                        if (currentStudy != null) {
                            currentStudy.delete();
                        }
                        // Answering a new word stamps today's date, which recordSummary compares
                        // against.
                        currentWord.setStudyDate(DateUtil.format(new Date()));
                        currentWord.update(currentWord.getId());
                        if (wrongCount > 0) {
                            // After mistakes the word goes back into consolidation and is cached
                            // under its batch for replay once the batch advances. It also enters
                            // the summary and OvernightTable, each only if no row for it exists
                            // yet.
                            WordDatabase.addConsolidates(currentWord.getId(), false);
                            WordDatabase.addCache(currentWord.getId(), batch);
                            int wordId = currentWord.getId();
                            int c = LitePal.where("wordid = ?", String.valueOf(wordId)).count(SummaryTable.class);
                            if (c == 0) {
                                recordSummary(wordId);
                            }
                            int c2 = LitePal.where("wordid = ?", String.valueOf(wordId)).count(OvernightTable.class);
                            if (c2 == 0) {
                                OvernightTable table = new OvernightTable();
                                table.setWordId(wordId);
                                table.save();
                            }
                        }
                        // A new word is always explained after it is answered
                        showWord(currentWord, StudyPhase.JIANGJIE);
                        break;
                    case STUDY_G1:
                        if (currentStudyConsolidate1 != null) {
                            currentStudyConsolidate1.delete();
                        }
                        if (wrongCount > 0) {
                            WordDatabase.addConsolidates(currentWord.getId(), false);
                            showWord(currentWord, StudyPhase.JIANGJIE);
                        } else {
                            nextStudyWord();
                        }
                        break;
                    case STUDY_G2:
                        if (currentStudyConsolidate2 != null) {
                            currentStudyConsolidate2.delete();
                        }
                        if (wrongCount > 0) {
                            WordDatabase.addConsolidates(currentWord.getId(), false);
                            showWord(currentWord, StudyPhase.JIANGJIE);
                        } else {
                            nextStudyWord();
                        }
                        break;
                    case G1:
                        if (currentConsolidate1 != null) {
                            currentConsolidate1.delete();
                        }
                        if (wrongCount > 0) {
                            // Same as STUDY except that no overnight row is added, and a first-try
                            // success moves straight to the next study word.
                            WordDatabase.addConsolidates(currentWord.getId(), false);
                            WordDatabase.addCache(currentWord.getId(), batch);
                            int wordId = currentWord.getId();
                            int c = LitePal.where("wordid = ?", String.valueOf(wordId)).count(SummaryTable.class);
                            if (c == 0) {
                                recordSummary(wordId);
                            }
                            showWord(currentWord, StudyPhase.JIANGJIE);
                        } else {
                            nextStudyWord();
                        }
                        break;
                    case G2:
                        if (currentConsolidate2 != null) {
                            currentConsolidate2.delete();
                        }
                        if (wrongCount > 0) {
                            WordDatabase.addConsolidates(currentWord.getId(), false);
                            WordDatabase.addCache(currentWord.getId(), batch);
                            int wordId = currentWord.getId();
                            int c = LitePal.where("wordid = ?", String.valueOf(wordId)).count(SummaryTable.class);
                            if (c == 0) {
                                recordSummary(wordId);
                            }
                            showWord(currentWord, StudyPhase.JIANGJIE);
                        } else {
                            nextStudyWord();
                        }
                        break;
                    case SUMMART_G1:
                        if (currentSummary1 != null) {
                            currentSummary1.delete();
                        }
                        if (wrongCount > 0) {
                            // A summary word missed again is requeued through
                            // addSummaryConsolidates with false, so it is asked again in this
                            // stage.
                            WordDatabase.addSummaryConsolidates(currentWord.getId(), false);
                            showWord(currentWord, StudyPhase.JIANGJIE);
                        } else {
                            nextSummaryWord();
                        }
                        break;
                    case SUMMART_G2:
                        if (currentSummary2 != null) {
                            currentSummary2.delete();
                        }
                        if (wrongCount > 0) {
                            WordDatabase.addSummaryConsolidates(currentWord.getId(), false);
                            showWord(currentWord, StudyPhase.JIANGJIE);
                        } else {
                            nextSummaryWord();
                        }
                        break;
                }
                // Runs after the next word or the explanation is set up, so the new options start
                // unpicked.
                Arrays.fill(answered, false);
            }, 500);
        } else {
            // A wrong pick leaves input open so the user can try the remaining options.
            preAnswer = true;
            wrongCount++;
            soundPool.play(errorSoundId, 1, 1, 1, 0, 1);
            if (vibrator != null) {
                vibrator.vibrate(70);
            }
            if (wrongCount > 0) {
                // The phonetic line is shown from the first wrong pick on, including in G2 phases
                // where showWord hid it.
                phoneticView.setVisibility(View.VISIBLE);
            }
            // Each wrong answer reveals one more hint
            switch (wrongCount) {
                case 1:
                    structureView.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    explainView.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    translationView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Phases of a shown word: REVIEW values belong to loadReviewWord, STUDY, STUDY_G1, STUDY_G2,
     * G1 and G2 to nextStudyWord, and SUMMART values to nextSummaryWord. In showWord, each _G1
     * value and G1 prompt with the word, each _G2 value and G2 prompt with the translation, and
     * STUDY prompts with the word and no title.
     */
    public enum StudyPhase {
        REVIEW_G1, REVIEW_G2,
        STUDY,
        STUDY_G1, STUDY_G2,
        SUMMART_G1, SUMMART_G2,
        G1, G2,
        // Explanation of the word after answering
        JIANGJIE,
    }

    /**
     * Adds the word to the summary table if it was studied today.
     * @param wordId word id
     */
    public final void recordSummary(int wordId) {
        // Only words stamped with today's date by DateUtil.format are added; words from other days
        // return without a summary row.
        WordTable wordTable = LitePal.find(WordTable.class, wordId);
        if (!wordTable.getStudyDate().equals(DateUtil.format(new Date()))) {
            return;
        }
        SummaryTable table = new SummaryTable();
        table.setWordId(wordId);
        table.save();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on pause keeps the batch even if the process is killed afterwards, without
        // onDestroy being called.
        saveBatch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        saveBatch();
        // Frees the loaded sounds; no sound can play after this.
        soundPool.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Passes every key, including back, to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
