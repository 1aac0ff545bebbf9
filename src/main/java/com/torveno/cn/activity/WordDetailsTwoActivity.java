/*
 * Shows one word's details after asking the server for them. The response callbacks receive this
 * activity, and the view fields are filled through them. Intent extras supply the word id, a type
 * value and which of two endpoints to call. The status bar is then made transparent, with the
 * layout extended behind it.
 */
package com.torveno.cn.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torveno.cn.R;

import app.net.request.form.FormParams;
import app.helper.AppHelper;
import app.callbacks.WordDetailsTwoCallback;
import app.callbacks.WordDetailsTwoReloadCallback;
import app.callbacks.worddetail.WordDetailBean;
import app.pay.CommonResponseCallback;
import app.pay.PlainResponseCallback;
import d.w.a.a.d.c_2;

public class WordDetailsTwoActivity extends AppCompatActivity {
    @BindView(R.id.word_fayin)
    public TextView fayin;
    @BindView(R.id.word_waikan)
    public TextView waikan;
    @BindView(R.id.word_jieshi)
    public TextView jieshi;
    @BindView(R.id.word_v)
    public TextView vCi;
    @BindView(R.id.word_juzi)
    public TextView juzi;
    @BindView(R.id.word_fanyi)
    public TextView fanyi;
    @BindView(R.id.wordTwoDetails)
    public TextView wordTwoDetails;

    public WordDetailBean wordDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.word_details_two);
        ButterKnife.bind(this);
        // Extras iddd and type are null when absent, and a missing num defaults to 0, which takes
        // the first request branch.
        String wordId = getIntent().getStringExtra("iddd");
        String type=getIntent().getStringExtra("type");
        int num=getIntent().getIntExtra("num",0);
        AppHelper.e(wordId);
        // When num is 0, the word is looked up with "type" sent as level_one. Any other value
        // looks it up by id through the second endpoint, with a different response callback.
        if(num==0) {
            WordDetailsTwoReloadCallback reloadCallback = new WordDetailsTwoReloadCallback(this);
            c_2 builder = new c_2();
            builder.a = "http://server.example:80/app/words/selectWordsById";
            // The word id goes out as word and the type extra as level_one, and the response is
            // handed through PlainResponseCallback to the reload callback.
            FormParams.addAndBuild(builder, "word", wordId, "level_one", type)
                    .a(new PlainResponseCallback(reloadCallback));
        }else{
            WordDetailsTwoCallback callback = new WordDetailsTwoCallback(this);
            c_2 builder = new c_2();
            builder.a = "http://server.example:80/app/words/selectWordsByIdAndWordsTable";
            // Only the id is sent to this endpoint, so the type extra is not used here, and the
            // reply goes through CommonResponseCallback instead.
            builder.a("id",wordId);
            builder.a()
                    .a(new CommonResponseCallback(callback));
        }

        //透明
        Window window = getWindow();
        // Below API 21 the window is left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0及以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    View decorView = window.getDecorView();
                    // From API 23 the light status bar flag switches the status icons to dark.
                    // Layout fullscreen together with stable lets content draw under the status
                    // bar without shifting when the bars change.
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                } else { // 5.0以上6.0以下
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    // API 21 and 22 have no light status bar flag, so the translucent status flag
                    // is used to put content under the bar.
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
                // 用来设置状态栏是否是出现的颜色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // The transparent colour relies on FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS having been
                // added just before.
                window.setStatusBarColor(Color.TRANSPARENT);

        }

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }
}
