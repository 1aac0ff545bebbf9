/*
 * Runs a 3, 2, 1, Go! countdown and then opens the page for the chosen word mode. onCreate reads
 * the mode and builds one scale-and-fade animation, then posts message 0 to the handler. Each
 * message shows one label and schedules the next a second later. When Go! is shown, finished is
 * set, and the end of that label's animation hides the text, routes by wordMode unless the
 * needMore field is true, and finishes.
 */
package com.torveno.cn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;
import android.widget.Toast;

import com.torveno.cn.R;

import com.torveno.cn.base.BaseActivity;
import com.torveno.cn.plan.ui.MemorizeWordActivity;
import com.torveno.cn.sqlite_library.bean.WordTable;

import java.util.ArrayList;

public class NumberActivity extends BaseActivity {



    //页面类型
    //1:背诵单词
    //2:复习单词
    //3:拼写单词
    public int wordMode;
    //为true时倒计时结束后不跳转
    public boolean needMore = false;

    /**
     * Time of the last back press that showed the toast, so toasts come at most once per 2000 ms.
     */
    public long lastBackTime;

    /**
     * Always launches in mode 1. The needMore extra is read again only when the countdown ends.
     */
    public static void start(Context context, boolean needMore) {
        Intent starter = new Intent(context, NumberActivity.class);
        //是否需要更多
        starter.putExtra("needMore", needMore);
        //类型1:背诵单词
        starter.putExtra("type", 1);
        context.startActivity(starter);
    }



    /**
     * Labels are picked by message index 0 to 3, and the array length sets where the chain stops.
     */
    public String[] data = {"3", "2", "1", "Go!"};

    public TextView tv;

    /**
     * One set is reused for every label, so each startAnimation replays the same scale and fade.
     */
    public AnimationSet animationSet = new AnimationSet(true);

    //每秒显示一个倒计时文字
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The message what is the label index. Index 4, sent after Go!, fails this check, so
            // nothing is rescheduled and the chain ends.
            if (msg.what < data.length) {
                tv.setText(data[msg.what]);
                tv.startAnimation(animationSet);
                // Each label schedules the next one 1000 ms later, so the labels appear at about
                // 1, 2, 3 and 4 s after onCreate.
                handler.sendEmptyMessageDelayed(msg.what + 1, 1000);
                // Marks the last label so that the end of its animation leaves the page.
                if (msg.what == data.length - 1) {
                    finished = true;
                }
            }
            return false;
        }
    });
    /**
     * Read by the animation listener and stays false until Go! is shown.
     */
    public boolean finished = false;

    @Override
    public void onBackPressed() {
        AppExit.handleBack();
    }

    //拿到intent,跳转到不同的页面中去
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492900);
        tv = findViewById(R.id.text);
        // The extras pick the mode. A missing type gives 0, which matches no case in the listener,
        // so the page then only finishes.
        Intent intent = getIntent();

        //type
        wordMode = intent.getIntExtra("type", 0);

        // Grows the label from 1x to 3x around its own centre while aa fades it from 1 to 0, both
        // over 1000 ms to fit the one-second tick.
        ScaleAnimation sa = new ScaleAnimation(1.0f, 3f, 1.0f, 3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ScaleAnimation sa2 = new ScaleAnimation(0.8f, 1.8f, 0.8f, 1.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation aa = new AlphaAnimation(1.0f, 0.0f);
        aa.setDuration(1000);
        sa.setDuration(1000);//动画的执行时间
        //设置差值器
        sa.setInterpolator(new AccelerateDecelerateInterpolator());
        sa2.setDuration(1000);
        sa2.setInterpolator(new AccelerateDecelerateInterpolator());

        // The set plays the scale and the fade together.
        animationSet.addAnimation(sa);
        animationSet.addAnimation(aa);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Ends of earlier labels' animations do nothing; only after Go! is the text hidden
                // and the page routed.
                if (finished) {
                    tv.setVisibility(View.GONE);
                    // Routing is skipped when the needMore field is true, but finish still runs.
                    if (!needMore) {
                        switch (wordMode) {
                            // The local needMore here comes from the intent extra, not the field,
                            // and is passed on as 1 or 0; for example start(ctx, true) passes 1.
                            case 1:

                                //是否需要更多单词
                                boolean needMore = getIntent().getBooleanExtra("needMore", false);

                                //背诵单词
                                MemorizeWordActivity.start(NumberActivity.this, needMore ? 1 : 0);

                                break;
                            // Mode 2 forwards rtype (default 0) and the list given to
                            // startWithWords.
                            case 2:
                                //复习单词
                                int rtype = getIntent().getIntExtra("rtype", 0);
                                ArrayList<WordTable> mWordTables = getIntent().getParcelableArrayListExtra("list");
                                ReviewSelectionActivity.start(NumberActivity.this, rtype, mWordTables);
                                break;
                            // Mode 3 forwards only the word list.
                            case 3:
                                ArrayList<WordTable> wordTables = getIntent().getParcelableArrayListExtra("list");
                                WordSpellingActivity.start(NumberActivity.this, wordTables);
                                break;
                            default:
                                break;
                        }
                    }
                    // Finishes in every mode, so the countdown is not left on the back stack.
                    finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Starts the chain with index 0 one second after creation.
        handler.sendEmptyMessageDelayed(0, 1000);

    }

    //带单词列表启动
    public static void startWithWords(Context context, int type, int rtype, ArrayList<WordTable> wordTables) {
        // Used for modes 2 and 3, which need the parcelable word list; mode 3 ignores rtype.
        Intent intent = new Intent(context, NumberActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("rtype", rtype);
        intent.putParcelableArrayListExtra("list", wordTables);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed and never closes this page. Modes 1 and 2 get no toast.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (wordMode != 1 && wordMode != 2) {
                long time = System.currentTimeMillis();
                // lastBackTime starts at 0, so the first press always shows the toast.
                if (time - lastBackTime > 2000) {
                    Toast.makeText(this, "正在加载单词数据，再按一次退出", Toast.LENGTH_SHORT).show();
                    lastBackTime = time;
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
