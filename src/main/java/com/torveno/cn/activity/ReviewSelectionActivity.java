/*
 * Runs a multiple-choice review over a word list handed in through start, one word at a time. The
 * intent's "type" extra picks the prompt: mode 1 shows the word, mode 2 its translation, and mode
 * 3 only plays its audio. showWord builds each question, onItemClick grades taps, and nextWord or
 * onConfirm move on; they share currentIndex, wrongCount, answerEnabled and selectedOptions. Each
 * wrong tap reveals one more hint. A right tap advances after 500 ms, or, if a wrong tap came
 * first, shows the full answer and waits for the continue button.
 */
package com.torveno.cn.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torveno.cn.R;
import com.torveno.cn.base.BaseActivity;
import com.torveno.cn.common.widget.DialogUtil;
import com.app.cn.plan.WordInfoFragment;
import com.torveno.cn.plan.widget.AnswerView;
import com.torveno.cn.sqlite_library.bean.WordTable;

import app.helper.AppHelper;
import app.net.media.FileDownloader;
import app.net.media.AudioPlayer;
import util.WordDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ReviewSelectionActivity extends BaseActivity implements DialogUtil.ConfirmListener, AnswerView.OnAnswerItemClickListener {
    @BindView(R.id.info)
    public FrameLayout info;
    @BindView(R.id.word_details_name)
    public TextView wordDetailsName;
    @BindView(R.id.phonetic_symbol)
    public TextView phoneticSymbol;
    @BindView(R.id.voice)
    public ImageView voice;
    @BindView(R.id.voice_play)
    public ImageView voice_play;
    @BindView(R.id.collect)
    public ImageView collect;

    @BindView(R.id.wainei)
    public TextView wainei;

    @BindView(R.id.jieshi)
    public TextView jieshi;
    @BindView(R.id.fanyiddd)
    public TextView fanyiddd;
    @BindView(R.id.ffuxi)
    public RelativeLayout ffuxi;
    /**
     * Static so that start can fill it before the activity exists. onCreate reads it at once
     * through showWord(0), and onDestroy clears it only when the activity is finishing.
     */
    public static List<WordTable> wordList;
    public AudioPlayer audioPlayer;
    public SoundPool soundPool;
    public int wrongSoundId;
    public int correctSoundId;
    /**
     * Answer choices for the current word, rebuilt in showWord; an item's position here is the
     * index that onItemClick receives.
     */
    public List<String> options = new ArrayList<>();
    public WordInfoFragment wordInfoFragment;
    /**
     * False only during the 500 ms pause after a right answer, so taps in that window are ignored.
     */
    public boolean answerEnabled = true;
    /**
     * Counts wrong taps on the current word; reset in nextWord and used to choose which hint to
     * reveal.
     */
    public int wrongCount = 0;
    public DialogUtil dialogUtil;
    public int mode;
    /**
     * Runs the delayed step after a right answer; onDestroy removes its callbacks so that step
     * never runs on a destroyed screen.
     */
    private Handler handler=new Handler();
    @BindView(R.id.new_reply)
    public TextView newReply;

    @BindView(R.id.answer_view)
    public AnswerView answerView;

    @BindView(R.id.jixu)
    public Button  jixu;

    /**
     * One flag per option position, 0 to 3, that blocks a second tap on the same choice; cleared
     * after a right answer and in onConfirm.
     */
    public boolean[] selectedOptions = new boolean[4];
    public int currentIndex = 0;
    public Vibrator vibrator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_selection);
        ButterKnife.bind(this);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Two streams let the right and wrong sounds overlap; the builder is used from
            // Lollipop on and the older constructor before it.
            soundPool = new SoundPool.Builder().setMaxStreams(2).build();
        } else {
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        }
        wrongSoundId = soundPool.load(this, R.raw.error_2, 1);
        correctSoundId = soundPool.load(this, R.raw.success, 1);
        audioPlayer = new AudioPlayer();
        FragmentManager manager = getSupportFragmentManager();
        // The fragment is found by tag rather than created here, and showAnswer relies on it being
        // present.
        wordInfoFragment = (WordInfoFragment) manager.findFragmentByTag("wordInfo");
        dialogUtil = new DialogUtil(this);
        dialogUtil.listener = this;

        mode = getIntent().getIntExtra("type", 0);
        // showWord runs before the answer listener is attached, and the list must already be
        // non-empty.
        showWord(0);
        answerView.setOnAnswerItemClickListener(this);
        voice.setOnClickListener(view -> {
            playVoice(wordList.get(currentIndex).getWord());
        });
        voice_play.setOnClickListener(view -> {
            playVoice(wordList.get(currentIndex).getWord());

            }
        );

        // The icon is chosen from the old state and the database is updated before the flag is
        // flipped.
        collect.setOnClickListener(view -> {
            WordTable wordTable = wordList.get(currentIndex);

            if (wordTable != null) {
                if (wordTable.isCollect()) {
                    WordDatabase.deleteCollect(wordTable.getId());
                    collect.setImageResource(R.drawable.collect);
                } else {
                    WordDatabase.addCollect(wordTable.getId());
                    collect.setImageResource(R.drawable.in_collect);
                }
                wordTable.setCollect(!wordTable.isCollect());
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        soundPool.release();
        // The static list is kept when the activity is destroyed without finishing, so a recreated
        // instance still has it.
        if (isFinishing() && wordList != null) {
            wordList.clear();
            wordList = null;
        }
        if (audioPlayer != null) {
            audioPlayer.release();
        }
    }

    /**
     * The first id opens a confirmation dialog tagged 1; confirming reaches onConfirm, which
     * ignores the tag.
     */
    @OnClick({2131296542, R.id.jixu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296542:
                dialogUtil.showTipsDialog("列入简单词后，软件会默认您已完成掌握该词，故将永远不再出现（可在单词表-简单词中恢复）\n是否确认操作？", 1);
                break;
            case R.id.jixu:
                showAnswer(false);//进入下一题的事情,关闭答案
                nextWord();
                break;
        }
    }
    /**
     * The counter text reads currentIndex, not index, so callers must update currentIndex first;
     * with 5 words and currentIndex 2 it shows 总共5个单词，现在为第3个单词. A mode other than 1, 2 or 3 leaves
     * options empty.
     */
    public void showWord(int index) {
        newReply.setText(String.format(Locale.getDefault(), "总共%s个单词，现在为第%s个单词", wordList.size(), currentIndex + 1));
        options.clear();
        WordTable word = wordList.get(index);
        switch (mode) {
            // Mode 1 shows the word and plays it if the voice setting is on; mode 2 shows the
            // translation with no audio; mode 3 hides the word and collect icon and always plays
            // the sound. onItemClick accepts either the word or the translation, so the
            // getRandomWords flag can differ per mode.
            case 1:
                wordDetailsName.setText(word.getWord());
                options.addAll(WordDatabase.getRandomWords(word, false));
                phoneticSymbol.setVisibility(View.VISIBLE);
                voice.setVisibility(View.VISIBLE);
                if (AppHelper.isEnabled(this, "voice")){
                    playVoice(word.getWord());
                }
                break;
            case 2:
                wordDetailsName.setText(word.getTranslation());
                options.addAll(WordDatabase.getRandomWords(word, true));
                phoneticSymbol.setVisibility(View.GONE);
                voice.setVisibility(View.GONE);
                break;
            case 3:
                wordDetailsName.setVisibility(View.GONE);
                phoneticSymbol.setVisibility(View.VISIBLE);
                voice.setVisibility(View.GONE);
                voice_play.setVisibility(View.VISIBLE);
                collect.setVisibility(View.GONE);
                options.addAll(WordDatabase.getRandomWords(word, false));
                playVoice(word.getWord());
                break;
        }
        answerView.setData(options);
        phoneticSymbol.setText(word.getSoundMark());
        wainei.setText(word.getStructure());
        jieshi.setText(word.getExplain());
        fanyiddd.setText(word.getTranslation());
        // Every new word starts with the continue button and all three hints hidden.
        jixu.setVisibility(View.INVISIBLE);
        wainei.setVisibility(View.GONE);
        jieshi.setVisibility(View.GONE);
        fanyiddd.setVisibility(View.GONE);
        collect.setImageResource(word.isCollect() ? R.drawable.in_collect : R.drawable.collect);
    }
    /**
     * At the last index it stops: with 3 words and currentIndex 2 it toasts and finishes.
     * Otherwise it pre-increments so that showWord sees the new index.
     */
    public final void nextWord() {
        wrongCount = 0;
        if (currentIndex == wordList.size() - 1) {
            Toast.makeText(this, "复习完成", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        showWord(++currentIndex);
    }
    /**
     * The list is copied into the static field rather than put in the intent; only the mode
     * travels, as the type extra.
     */
    public static void start(Context context, int type, ArrayList<WordTable> wordTables) {
        Intent intent = new Intent(context, ReviewSelectionActivity.class);
        wordList = new ArrayList<>();
        wordList.addAll(wordTables);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Audio is stored as the word plus .wav under the app's external voice folder, and playback
     * starts only when the download callback hands back a file.
     */
    public final void playVoice(String word) {
        File dir = getExternalFilesDir("voice");
        if (!dir.exists())
            dir.mkdir();
        File mFile = new File(dir, word + ".wav");
        FileDownloader.download(AppHelper.getVoiceUrl(word), mFile.getPath(), false, new FileDownloader.DownloadCallback() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onFile(File file) {
                audioPlayer.load(file.getPath());
                audioPlayer.start();
            }
        });
    }

    /**
     * The decrement offsets nextWord's pre-increment, so the word that slid into the removed slot
     * is shown next. Example: at index 2 of 5 words, removal leaves 4 words and index 1, and
     * nextWord moves to 2. Removing the last word, at index 4, leaves index 3, which equals size
     * minus 1, so the review ends.
     */
    @Override
    public void onConfirm(int tag) {
        WordDatabase.markEasy(wordList.get(currentIndex).getId());
        wordList.remove(currentIndex);
        currentIndex--;
        Arrays.fill(selectedOptions, false);
        nextWord();
    }

    /**
     * true swaps the options for the full answer: the info frame and continue button appear, the
     * fragment shows the word, and audio plays if voice is on or in mode 3. false shows the
     * options again. The three hint texts are hidden either way.
     */
    public final void showAnswer(boolean showAnswerQuiteSoundAndGoOnStudy){
        wainei.setVisibility(View.INVISIBLE);
        jieshi.setVisibility(View.INVISIBLE);
        fanyiddd.setVisibility(View.INVISIBLE);
        jixu.setVisibility(showAnswerQuiteSoundAndGoOnStudy?View.VISIBLE:View.INVISIBLE);
        answerView.setVisibility(showAnswerQuiteSoundAndGoOnStudy?View.INVISIBLE:View.VISIBLE);
        WordTable wordDetails = wordList.get(currentIndex);
        info.setVisibility(showAnswerQuiteSoundAndGoOnStudy?View.VISIBLE:View.INVISIBLE);
        if (showAnswerQuiteSoundAndGoOnStudy) {
            wordInfoFragment.showWord(wordDetails);
            voice.setVisibility(View.VISIBLE);
            if (AppHelper.isEnabled(this, "voice") || mode == 3){
                playVoice(wordDetails.getWord());
            }
        }
    }

    @Override
    public void onItemClick(View itemView, int index) {
        WordTable word = wordList.get(currentIndex);
        String answer = options.get(index);
        if (!answerEnabled) {
            return;
        }
        // A repeat tap on an option already chosen only vibrates, if enabled, and shows a toast;
        // it counts as neither right nor wrong.
        if (selectedOptions[index]) {
            if (AppHelper.isEnabled(this, "vibration")) {
                if (vibrator != null) {
                    vibrator.vibrate(70);
                }
            }
            Toast.makeText(this, "该选项已选择，不可重选择", Toast.LENGTH_SHORT).show();
            return;
        }
        selectedOptions[index] = true;
        // Matching either the translation or the word lets this one check grade every mode.
        boolean isAnswerRight = answer.equals(word.getTranslation()) || answer.equals(word.getWord());
        answerView.markItem(index, isAnswerRight);
        if (isAnswerRight) {
            answerEnabled = false;
            playSound(correctSoundId, false);
            // After 500 ms input is unlocked. A word answered with no wrong taps advances at once;
            // otherwise the full answer is shown and the word label, hidden in mode 3, is
            // restored. The option flags are cleared afterwards in both cases.
            handler.postDelayed(() -> {
                answerEnabled = true;
                if (wrongCount > 0) {
                    WordTable wordDetails = wordList.get(currentIndex);
                    wordDetailsName.setText(wordDetails.getWord());
                    wordDetailsName.setVisibility(View.VISIBLE);
                    voice_play.setVisibility(View.GONE);
                    collect.setVisibility(View.VISIBLE);
                    ReviewSelectionActivity.this.showAnswer(true);
                    phoneticSymbol.setText(wordDetails.getSoundMark());
                    wainei.setText(wordDetails.getStructure());
                    jieshi.setText(wordDetails.getExplain());
                    fanyiddd.setText(wordDetails.getTranslation());
                    phoneticSymbol.setVisibility(View.VISIBLE);
                } else {
                    nextWord();
                }
                Arrays.fill(selectedOptions, false);
            }, 500);
        } else {
            answerEnabled = true;
            wrongCount++;
            playSound(wrongSoundId, true);
            if (wrongCount > 0) {
                // Phonetics appear after any wrong tap; the speaker icon stays hidden in mode 3,
                // where the sound is the prompt.
                phoneticSymbol.setVisibility(View.VISIBLE);
                if (mode!=3){
                    voice.setVisibility(View.VISIBLE);

                }
            }
            // Hints add up, since earlier ones are not hidden: the first wrong tap shows the
            // structure, the second the explanation, the third the translation, and from the
            // fourth on nothing new appears.
            switch (wrongCount) {
                case 3:
                    fanyiddd.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    jieshi.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    wainei.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Sound follows the sound setting on every call. Only wrong answers add a 70 ms vibration, and
     * only when the vibration setting is on and a vibrator is present.
     */
    public final void playSound(int soundId, boolean wrong) {
        boolean sound = AppHelper.isEnabled(this, "sound");
        if (sound) {
            soundPool.play(soundId, 1, 1, 1, 0, 1.0f);
        }
        if (wrong) {
            boolean vibration = AppHelper.isEnabled(this, "vibration");
            if (vibration){
                if (AppHelper.isEnabled(this, "vibration")){
                    if (vibrator!=null){
                        vibrator.vibrate(70);
                    }
                }
            }
        }
    }
}
