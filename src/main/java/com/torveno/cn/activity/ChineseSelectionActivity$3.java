package com.torveno.cn.activity;

import com.app.cn.widget.dialog.currency.BaseViewConvertListener;

import d.w.a.a.d.c_2;
import app.net.request.form.FormParams;
import app.callbacks.SimpleWordRequester;
import app.pay.DataResponseCallback;
import util.WordDatabase;
import app.words.core.widget.dialog.base.ConvertItem;
import app.words.core.widget.dialog.base.DialogViewHolder;

/**
 * Dialog content for the includeSimpleWords button: one button submits the current word, the other
 * closes the dialog.
 */
public class ChineseSelectionActivity$3 extends BaseViewConvertListener {
    public final ChineseSelectionActivity activity;

    public ChineseSelectionActivity$3(final ChineseSelectionActivity n) {
        super();
        this.activity = n;
    }

    @Override
    public void convertView(final DialogViewHolder holder, final ConvertItem dialog) {
        // The word is read from the activity at click time, not when the dialog opened.
        holder.setOnClickListener(2131297032, view -> {
            final ChineseSelectionActivity n = activity;
            int id = n.words.get(n.position).getId();
            String userId = (String) WordDatabase.getPreference(n.context, "user_id", "");
            String wordId = String.valueOf(id);
            SimpleWordRequester requester = new SimpleWordRequester(n);
            c_2 form = new c_2();
            form.a = "http://api.example:80/app/words/addSimpleWordByTwoId";
            FormParams.addAndBuild(form, "userid", userId, "wordid", wordId).a(new DataResponseCallback(requester));
            // The dialog closes right after the request is issued, without waiting for its
            // response.
            dialog.dismiss();
        });
        holder.setOnClickListener(2131297031, view -> dialog.dismiss());
    }
}
