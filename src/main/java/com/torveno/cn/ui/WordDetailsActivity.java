/*
 * Gets a parcelable list of words and a start position from the intent that start() builds, and
 * shows the word at that position. The previous and next buttons move the position by one, and
 * showWord hides each button at its end of the list. After the first word is shown, an ad request
 * for one template ad is made when the saved user is missing or unpaid.
 * WordDetailsExpressAdListener receives the result with this activity. onDestroy destroys
 * expressAd when it is set.
 */
package com.torveno.cn.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.torveno.cn.R;
import com.torveno.cn.base.BaseActivity;
import com.torveno.cn.common.bean.UserBean;
import com.torveno.cn.sqlite_library.bean.WordTable;

import app.ad.express.WordDetailsExpressAdListener;
import util.ToastUtil;

import java.util.ArrayList;

/**
 * One word of a list with its information; 上一个 / 下一个 move through the list. Below it, for an
 * unpaid user, a template ad.
 */
public class WordDetailsActivity extends BaseActivity {
    /**
     * Created together with the activity so the field is never null. onCreate sets its container.
     */
    public AdLayout adLayout = new AdLayout();
    /**
     * Not assigned in this class. onDestroy destroys it only when it is non-null.
     */
    public TTNativeExpressAd expressAd;
    public ArrayList<WordTable> words;
    /**
     * Index into words of the word on screen. showWord hides whichever button would step past
     * either end.
     */
    public int position;

    /**
     * The list travels under "words" as a parcelable extra, so WordTable has to be Parcelable. The
     * index travels under "position", and a missing index reads as 0.
     */
    public static void start(Context context, ArrayList<WordTable> words, int position) {
        Intent intent = new Intent(context, WordDetailsActivity.class);
        intent.putParcelableArrayListExtra("words", words);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_details);
        words = getIntent().getParcelableArrayListExtra("words");
        position = getIntent().getIntExtra("position", 0);
        adLayout.container = findViewById(R.id.container);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Steps back and redraws. At position 1 it becomes 0, and showWord then hides previous.
        findViewById(R.id.previous).setOnClickListener(v -> {
            position--;
            showWord();
        });
        findViewById(R.id.next).setOnClickListener(v -> {
            position++;
            showWord();
        });
        showWord();
        UserBean.AppUserBean user = ToastUtil.getUser();
        // A missing user counts as unpaid.
        if (user == null || !user.isPay()) {
            // Asks for one ad with accepted size 350 by 0 and deep links allowed.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId("YOUR_AD_CODE_ID")
                    .setSupportDeepLink(true)
                    .setExpressViewAcceptedSize(350f, 0f)
                    .setAdCount(1)
                    .build();
            TTAdSdk.getAdManager().createAdNative(this).loadNativeExpressAd(adSlot, new WordDetailsExpressAdListener(this));
        }
    }

    /**
     * Fills the seven text views from words[position], then sets the arrows. With 3 words,
     * position 0 hides previous, position 2 hides next and position 1 shows both. INVISIBLE keeps
     * the buttons' space, so the layout does not shift.
     */
    public void showWord() {
        WordTable word = words.get(position);
        ((TextView) findViewById(R.id.word_details_name)).setText(word.getWord());
        ((TextView) findViewById(R.id.soundMarkTv)).setText(word.getSoundMark());
        ((TextView) findViewById(R.id.translation)).setText(word.getTranslation());
        ((TextView) findViewById(R.id.structure)).setText(word.getStructure());
        ((TextView) findViewById(R.id.explain)).setText(word.getExplain());
        ((TextView) findViewById(R.id.example)).setText(word.getExample());
        ((TextView) findViewById(R.id.exampleTranslation)).setText(word.getExampleTranslation());
        findViewById(R.id.previous).setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.next).setVisibility(position < words.size() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    /** Where the template ad is shown. */
    public static class AdLayout {
        public FrameLayout container;
    }
}
