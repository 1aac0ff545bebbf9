/*
 * Runs a spelling quiz over the static wordList, which start() fills before it launches the
 * activity. onCreate binds the views, wires four buttons and shows the word at index through
 * showWord. showWord hides every answer view and re-enables the check button. The check button
 * counts a miss and then runs a WordSpellingRefresher on this activity. "next" moves on through
 * showNextWord, which finishes the activity after the last word. The voice button downloads the
 * word's audio and plays it on the one AudioPlayer, which onDestroy releases.
 */
package com.torveno.cn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.cn.plan.WordInfoFragment;
import com.torveno.cn.R;
import com.torveno.cn.base.BaseActivity;
import com.torveno.cn.sqlite_library.bean.WordTable;

import app.callbacks.WordSpellingRefresher;
import app.helper.AppHelper;
import app.net.media.AudioPlayer;
import app.net.media.FileDownloader;
import util.WordDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Spelling quiz: shows a word's meaning and the user types the word. A right spelling moves on; a
 * miss shows the word and its details until "next". The last word ends the quiz.
 */
public class WordSpellingActivity extends BaseActivity {
    /**
     * Filled by start() rather than passed in the Intent. It is shared by every instance, and
     * every read goes through index.
     */
    public static List<WordTable> wordList;
    /**
     * Position in wordList of the word on screen. It starts at 0 and only showNextWord changes it,
     * one step at a time, up to size - 1.
     */
    public int index = 0;
    /**
     * Misses on the current word. showWord resets it to 0, and each wrong check adds one.
     */
    public int wrongCount = 0;
    public View contentContainer;
    public TextView meaningTv;
    public EditText editSelling;
    public View spellView;
    public View infoContainer;
    /**
     * Looked up by the tag "wordInfo". It is null when no fragment with that tag is attached.
     */
    public WordInfoFragment wordInfoFragment;
    public TextView vCi;
    public TextView soundMarkTv;
    public View next;
    public ImageView voice;
    public ImageView collect;
    /**
     * One player for the whole screen, reused by every speak() call and released in onDestroy.
     */
    public AudioPlayer audioPlayer;

    /**
     * The list must not be empty, because onCreate shows wordList.get(0) straight away. The
     * caller's list is put into a new ArrayList before the activity starts.
     */
    public static void start(Context context, ArrayList<WordTable> wordTables) {
        Intent intent = new Intent(context, WordSpellingActivity.class);
        wordList = new ArrayList<>(wordTables);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_spelling);
        contentContainer = findViewById(R.id.content_container);
        meaningTv = findViewById(R.id.word_spelling);
        editSelling = findViewById(R.id.edit_selling);
        spellView = findViewById(R.id.spelling);
        infoContainer = findViewById(R.id.info);
        vCi = findViewById(R.id.v_ci);
        soundMarkTv = findViewById(R.id.soundMarkTv);
        next = findViewById(R.id.next);
        voice = findViewById(R.id.voice);
        collect = findViewById(R.id.collect);
        wordInfoFragment = (WordInfoFragment) getSupportFragmentManager().findFragmentByTag("wordInfo");
        audioPlayer = new AudioPlayer();

        // The trimmed input is compared with the word ignoring case, so " Apple " matches "apple".
        // A miss only adds to wrongCount, and the refresher runs either way.
        spellView.setOnClickListener(view -> {
            if (!editSelling.getText().toString().trim().equalsIgnoreCase(wordList.get(index).getWord())) {
                wrongCount++;
            }
            new WordSpellingRefresher(this).run();
        });
        next.setOnClickListener(view -> showNextWord());
        voice.setOnClickListener(view -> speak(wordList.get(index).getWord()));
        // Flips the saved state of the word on screen. It removes or adds the database entry by id
        // and swaps the icon, then flips the in-memory flag so the next tap and showWord see the
        // new state.
        collect.setOnClickListener(view -> {
            WordTable wordTable = wordList.get(index);
            if (wordTable.isCollect()) {
                WordDatabase.deleteCollect(wordTable.getId());
                collect.setImageResource(R.drawable.collect);
            } else {
                WordDatabase.addCollect(wordTable.getId());
                collect.setImageResource(R.drawable.in_collect);
            }
            // This comes after the branch because the branch has to read the old value.
            wordTable.setCollect(!wordTable.isCollect());
        });
        showWord();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        audioPlayer.release();
    }

    /**
     * Resets the screen for wordList[index]. It clears the input and vCi and sets the collect icon
     * from isCollect. It shows the content while hiding info, next, the sound mark, voice and
     * collect, then enables the check button.
     */
    public void showWord() {
        WordTable word = wordList.get(index);
        wrongCount = 0;
        meaningTv.setText(word.getTranslation());
        soundMarkTv.setText(word.getSoundMark());
        editSelling.setText("");
        vCi.setText("");
        collect.setImageResource(word.isCollect() ? R.drawable.in_collect : R.drawable.collect);
        contentContainer.setVisibility(View.VISIBLE);
        infoContainer.setVisibility(View.GONE);
        next.setVisibility(View.GONE);
        soundMarkTv.setVisibility(View.GONE);
        voice.setVisibility(View.GONE);
        collect.setVisibility(View.GONE);
        setViewState(spellView, true);
    }

    /**
     * Ends the quiz on the last word instead of moving past it. With 3 words, index 2 shows the
     * toast and finishes, while index 0 or 1 steps on and redraws.
     */
    public void showNextWord() {
        if (index == wordList.size() - 1) {
            Toast.makeText(this, "复习完成", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        index++;
        showWord();
    }

    public void setViewState(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /**
     * Saves the audio from AppHelper.getVoiceUrl as <external files>/voice/<word>.wav and plays it
     * once onFile delivers the file. onError does nothing, so a failed download plays no sound.
     */
    public void speak(String word) {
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
}
