/*
 * Runs a word quiz over a batch fetched from the server. Each word's translation is shown with
 * four candidate words. A correct pick is marked, reported as "1" and reveals the example
 * sentence, the answer, the hint fields and a continue button. A wrong pick is marked and reported
 * as "2", and the choices stay open. The hint button reveals more detail one tap at a time.
 * Continue walks through the batch, and after the last word the next batch is requested with the
 * previous batch number. A dialog lets the user post the current word as simple.
 */
package com.torveno.cn.activity;

import android.os.Bundle;
import com.torveno.cn.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torveno.cn.base.BaseActivity;
import com.torveno.cn.bean.AddAppUserWordsByUserIdModel;
import com.torveno.cn.bean.CodeInfo;

import com.app.cn.widget.dialog.currency.BaseViewConvertListener;
import com.google.gson.Gson;
import d.w.a.a.d.c_2;
import app.net.request.form.FormParams;
import app.callbacks.SimpleWordRequester;
import app.pay.DataResponseCallback;
import util.ToastUtil;
import app.helper.AppHelper;
import util.WordDatabase;
import app.words.core.widget.dialog.base.ConvertItem;
import app.words.core.widget.dialog.base.DialogBuilder;
import app.words.core.widget.dialog.base.DialogViewHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ChineseSelectionActivity extends BaseActivity {
    @BindView(2131296645)
    public TextView newReply;

    @BindView(2131296673)
    public TextView phoneticSymbol;

    @BindView(2131296557)
    public TextView jieshi;
    @BindView(2131296657)
    public ImageView oneImg;
    @BindView(2131296658)
    public TextView oneName;
    @BindView(2131297044)
    public ImageView twoImg;
    @BindView(2131297045)
    public TextView twoName;
    @BindView(2131296862)
    public ImageView threeImg;
    @BindView(2131296863)
    public TextView threeName;
    @BindView(2131296497)
    public ImageView fourImg;
    @BindView(R.id.four_name)
    public TextView fourName;
    @BindView(2131296542)
    public Button includeSimpleWords;
    @BindView(2131296868)
    public Button tipsWord;
    @BindView(2131297090)
    public TextView wordDetailsName;
    @BindView(2131297073)
    public TextView wainei;
    @BindView(2131296655)
    public RelativeLayout one;
    @BindView(2131297042)
    public RelativeLayout two;
    @BindView(2131296860)
    public RelativeLayout three;
    @BindView(R.id.four)
    public RelativeLayout four;
    @BindView(2131296558)
    public Button jixu;
    @BindView(2131296468)
    public TextView englistJuzi;
    @BindView(2131296467)
    public TextView englistChinese;
    @BindView(R.id.fanyiddd)
    public TextView fanyiddd;

    /**
     * Stays null until the first successful load. Each item's getList() needs at least four
     * entries, because showWord and the answer cases read indices 0 to 3.
     */
    public List<AddAppUserWordsByUserIdModel.DataBean.WordsBean> words;
    /**
     * Kept equal to progress by showWord. The continue case advances only while the two match.
     */
    public int position = 0;       //标记用户答到多少题了
    public int progress = 0;       //标记数据变成的进度
    public String userId;
    /**
     * Both hint counters reset to 1 for each word. The tip case acts only when they are equal and
     * sets them equal again afterwards.
     */
    public int hintCount = 1;      //点击提示按钮之后，计算点击的次数
    public int lastHintCount = 1;  //记录点击之前提示的次数
    /**
     * Null for the first request, so piCiNum is left out. After that it holds the batch number
     * from the last successful load.
     */
    public String batchNumber = null;

    // userResult is "1" for a correct answer and "2" for a wrong one
    public final void submitResult(String userResult, int wordId) {
        // Queued asynchronously with userId passed in two argument positions. Neither callback
        // changes the screen, so the quiz never waits for the reply.
        AppHelper.getApiService().sureAnswer(userId, userId, userResult, String.valueOf(wordId)).enqueue(new Callback<CodeInfo>() {
            @Override
            public void onResponse(Call<CodeInfo> call, Response<CodeInfo> response) {
                CodeInfo body = response.body();
                if (body != null) {
                    body.getStatus();
                }
            }

            @Override
            public void onFailure(Call<CodeInfo> call, Throwable t) {
            }
        });
    }

    /**
     * Fills every text view for the word at index, then shows the four choices and the hint and
     * simple buttons. It hides the continue button, the example, the marks, the answer and the
     * hint fields. An index past the end of words throws IndexOutOfBoundsException.
     */
    public void showWord(int index) {
        hintCount = 1;
        lastHintCount = 1;
        this.position = index;
        AppHelper.log(String.valueOf(index));
        AppHelper.log(new Gson().toJson(words.get(index)));
        wordDetailsName.setText(words.get(index).getTranslation());
        phoneticSymbol.setText(words.get(index).getSoundmark());
        wainei.setText(words.get(index).getStructure());
        jieshi.setText(words.get(index).getExplain());
        englistJuzi.setText(words.get(index).getExample());
        englistChinese.setText(words.get(index).getExample_translation());
        oneName.setText(words.get(index).getList().get(0).getWord());
        twoName.setText(words.get(index).getList().get(1).getWord());
        threeName.setText(words.get(index).getList().get(2).getWord());
        fourName.setText(words.get(index).getList().get(3).getWord());
        // fanyiddd holds the correct answer word, which stays hidden until a correct pick.
        fanyiddd.setText(words.get(index).getWord());
        one.setVisibility(View.VISIBLE);
        two.setVisibility(View.VISIBLE);
        three.setVisibility(View.VISIBLE);
        four.setVisibility(View.VISIBLE);
        includeSimpleWords.setVisibility(View.VISIBLE);
        tipsWord.setVisibility(View.VISIBLE);
        jixu.setVisibility(View.GONE);
        englistJuzi.setVisibility(View.GONE);
        englistChinese.setVisibility(View.GONE);
        oneImg.setVisibility(View.GONE);
        twoImg.setVisibility(View.GONE);
        threeImg.setVisibility(View.GONE);
        fourImg.setVisibility(View.GONE);
        fanyiddd.setVisibility(View.GONE);
        phoneticSymbol.setVisibility(View.GONE);
        wainei.setVisibility(View.GONE);
        jieshi.setVisibility(View.GONE);
    }

    /**
     * The reverse layout after a correct pick. Choices and buttons are hidden, and continue, the
     * example, the answer and all three hint fields are shown. The marks keep their last state.
     */
    public void showResultButtons() {
        one.setVisibility(View.GONE);
        two.setVisibility(View.GONE);
        three.setVisibility(View.GONE);
        four.setVisibility(View.GONE);
        includeSimpleWords.setVisibility(View.GONE);
        tipsWord.setVisibility(View.GONE);
        jixu.setVisibility(View.VISIBLE);
        englistJuzi.setVisibility(View.VISIBLE);
        englistChinese.setVisibility(View.VISIBLE);
        fanyiddd.setVisibility(View.VISIBLE);
        phoneticSymbol.setVisibility(View.VISIBLE);
        wainei.setVisibility(View.VISIBLE);
        jieshi.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492893);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. jixu is then hidden until an answer is right.
        ButterKnife.bind(this);
        jixu.setVisibility(View.GONE);

        // Falls back to an empty string when no user id is stored.
        userId = (String) WordDatabase.getPreference(context, "user_id", "");
        loadWordBatch();
    }

    public final void loadWordBatch() {
        final String userId = (String) WordDatabase.getPreference(context, "user_id", "");
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userid", userId);
        // The first call sends only userid. Later calls also send the batch number from the
        // previous response.
        if (!TextUtils.isEmpty(batchNumber)) {
            paramsMap.put("piCiNum", batchNumber);
        }
        AppHelper.getApiService().reviewWordsError(paramsMap).enqueue(new Callback<AddAppUserWordsByUserIdModel>() {
            @Override
            public void onResponse(Call<AddAppUserWordsByUserIdModel> call, Response<AddAppUserWordsByUserIdModel> response) {
                AppHelper.log(new Gson().toJson(response.body()));
                // Only a non-null body with status 200 replaces the batch. Otherwise, and on
                // failure, words and the counters keep their values, so the last word stays on
                // screen.
                if (response.body() != null && response.body().getStatus() == 200) {
                    // For example, a returned piCiNum of 5 becomes "5", and the next request sends
                    // piCiNum=5.
                    batchNumber = String.valueOf(response.body().getData().getPiCiNum());
                    // Both counters are reset before showWord(0), so continue can resume from the
                    // start of the new batch.
                    position = progress = 0;
                    words = response.body().getData().getWords();
                    showWord(0);
                }
            }

            @Override
            public void onFailure(Call<AddAppUserWordsByUserIdModel> call, Throwable t) {
            }
        });
    }

    @OnClick({2131296542, 2131296868, 2131296655, 2131297042, 2131296860, 2131296496, 2131296558})
    public void onViewClicked(View view) {
        // Until a batch loads there is no word to answer, hint or mark as easy.
        if (words == null) {
            return;
        }
        switch (view.getId()) {
            case 2131296542:
                // Builds the simple-word dialog at a quarter of the screen width, cancelable and
                // not full screen. requireNonNull throws if no fragment manager is returned.
                DialogBuilder mDialog = new DialogBuilder();
                mDialog.layoutId = 2131492960;
                mDialog.convertListener = new SimpleWordDialogConvertListener(this);
                mDialog.width = AppHelper.getScreenWidth(context) / 4;
                mDialog.cancelable = true;
                mDialog.fullScreen = false;
                mDialog.show(Objects.requireNonNull(getSupportFragmentManager()));
                break;
            case 2131296868:
                // Each tap raises hintCount: 2 shows the phonetic symbol, 3 the structure and 4
                // the explanation. From 5 on, every tap shows a toast that no hints remain. For
                // example, the fourth tap moves 4 to 5 and toasts.
                if (hintCount == lastHintCount) {
                    AppHelper.log(String.valueOf(++hintCount));
                    if (hintCount == 2) {
                        phoneticSymbol.setVisibility(View.VISIBLE);
                    } else if (hintCount == 3) {
                        wainei.setVisibility(View.VISIBLE);
                    } else if (hintCount == 4) {
                        jieshi.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtil.show("已无提示");
                    }
                    lastHintCount = hintCount;
                }
                break;
            case 2131296655:
                oneImg.setVisibility(View.VISIBLE);
                // Compares the word with the candidate at index 0. A match sets the correct-branch
                // image, reports "1" and switches to the result layout. A mismatch sets the x
                // image and reports "2" while the choices stay usable, so each wrong tap is
                // reported again.
                if (words.get(position).getWord().equals(words.get(position).getList().get(0).getWord())) {
                    oneImg.setImageResource(2131231055);
                    submitResult("1", words.get(position).getId());
                    showResultButtons();
                } else {
                    oneImg.setImageResource(R.drawable.x);
                    submitResult("2", words.get(position).getId());
                }
                break;
            case 2131297042:
                twoImg.setVisibility(View.VISIBLE);
                // Same check as the first choice, using candidate index 1.
                if (words.get(position).getWord().equals(words.get(position).getList().get(1).getWord())) {
                    twoImg.setImageResource(2131231055);
                    submitResult("1", words.get(position).getId());
                    showResultButtons();
                } else {
                    twoImg.setImageResource(R.drawable.x);
                    submitResult("2", words.get(position).getId());
                }
                break;
            case 2131296860:
                threeImg.setVisibility(View.VISIBLE);
                // Same check, using candidate index 2.
                if (words.get(position).getWord().equals(words.get(position).getList().get(2).getWord())) {
                    threeImg.setImageResource(2131231055);
                    submitResult("1", words.get(position).getId());
                    showResultButtons();
                } else {
                    threeImg.setImageResource(R.drawable.x);
                    submitResult("2", words.get(position).getId());
                }
                break;
            case R.id.four:
                fourImg.setVisibility(View.VISIBLE);
                // Same check, using candidate index 3.
                if (words.get(position).getWord().equals(words.get(position).getList().get(3).getWord())) {
                    fourImg.setImageResource(2131231055);
                    submitResult("1", words.get(position).getId());
                    showResultButtons();
                } else {
                    fourImg.setImageResource(R.drawable.x);
                    submitResult("2", words.get(position).getId());
                }
                break;
            // With 10 words and progress at 9, 10 - 1 == 9 triggers the next batch load. With
            // progress at 3, position is also 3, so word 4 is shown.
            case 2131296558:
                AppHelper.log((words.size() - 1) + "---" + progress);
                if (words.size() - 1 == progress) {
                    loadWordBatch();
                } else if (position == progress) {
                    showWord(++progress);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the activity so the confirm button can read the current word and its context.
     */
    public static class SimpleWordDialogConvertListener extends BaseViewConvertListener {
        public final ChineseSelectionActivity activity;

        public SimpleWordDialogConvertListener(final ChineseSelectionActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void convertView(final DialogViewHolder holder, final ConvertItem dialog) {
            // Confirm reads the current word id and the stored user id, then posts them as userid
            // and wordid. The endpoint goes into field a of a new c_2, and FormParams.addAndBuild
            // adds the pairs. Its result's a(...) gets a DataResponseCallback wrapping a
            // SimpleWordRequester. The dialog closes at once, without waiting for the reply.
            holder.setOnClickListener(2131297032, view -> {
                int id = activity.words.get(activity.position).getId();
                String userId = (String) WordDatabase.getPreference(activity.context, "user_id", "");
                String wordId = String.valueOf(id);
                SimpleWordRequester requester = new SimpleWordRequester(activity);
                c_2 form = new c_2();
                form.a = "http://api.example:80/app/words/addSimpleWordByTwoId";
                FormParams.addAndBuild(form, "userid", userId, "wordid", wordId).a(new DataResponseCallback(requester));
                dialog.dismiss();
            });
            // The other button only closes the dialog.
            holder.setOnClickListener(2131297031, view -> dialog.dismiss());
        }
    }
}
