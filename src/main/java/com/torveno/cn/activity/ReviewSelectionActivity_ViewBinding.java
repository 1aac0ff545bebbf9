/*
 * Wires ReviewSelectionActivity to its inflated views: the constructor looks each one up in source
 * and stores it in the activity's fields, and unbind() clears those fields and both click
 * listeners again. Construct once per view tree and call unbind() once, when the views go away; a
 * second call throws.
 */
package com.torveno.cn.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torveno.cn.R;
import com.torveno.cn.plan.widget.AnswerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ReviewSelectionActivity's views and routes clicks on the easy-word and continue buttons to
 * onViewClicked.
 */
public class ReviewSelectionActivity_ViewBinding implements Unbinder {
    public ReviewSelectionActivity target;

    /**
     * Kept only so unbind() can remove the listeners from the two clickable views.
     */
    public View includeSimpleWordsView;
    public View jixuView;

    public ReviewSelectionActivity_ViewBinding(final ReviewSelectionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent or the type differs, so a layout lacking any of these views fails here at
        // once.
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", FrameLayout.class);
        target.wordDetailsName = Utils.findRequiredViewAsType(source, R.id.word_details_name, "field 'wordDetailsName'", TextView.class);
        target.phoneticSymbol = Utils.findRequiredViewAsType(source, R.id.phonetic_symbol, "field 'phoneticSymbol'", TextView.class);
        target.voice = Utils.findRequiredViewAsType(source, R.id.voice, "field 'voice'", ImageView.class);
        target.voice_play = Utils.findRequiredViewAsType(source, R.id.voice_play, "field 'voice_play'", ImageView.class);
        target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", ImageView.class);
        target.wainei = Utils.findRequiredViewAsType(source, R.id.wainei, "field 'wainei'", TextView.class);
        target.jieshi = Utils.findRequiredViewAsType(source, R.id.jieshi, "field 'jieshi'", TextView.class);
        target.fanyiddd = Utils.findRequiredViewAsType(source, R.id.fanyiddd, "field 'fanyiddd'", TextView.class);
        target.ffuxi = Utils.findRequiredViewAsType(source, R.id.ffuxi, "field 'ffuxi'", RelativeLayout.class);
        target.newReply = Utils.findRequiredViewAsType(source, R.id.new_reply, "field 'newReply'", TextView.class);
        target.answerView = Utils.findRequiredViewAsType(source, R.id.answer_view, "field 'answerView'", AnswerView.class);
        // Found once and then cast, because the same view serves as the jixu field and as a click
        // source.
        view = Utils.findRequiredView(source, R.id.jixu, "field 'jixu' and method 'onViewClicked'");
        target.jixu = Utils.castView(view, R.id.jixu, "field 'jixu'", Button.class);
        jixuView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive before the first one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view gets a listener but no activity field, so it is held only in
        // includeSimpleWordsView.
        view = Utils.findRequiredView(source, 2131296542, "method 'onViewClicked'");
        includeSimpleWordsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReviewSelectionActivity target = this.target;
        // Clearing target first makes a second unbind() fail here instead of clearing the views
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.info = null;
        target.wordDetailsName = null;
        target.phoneticSymbol = null;
        target.voice = null;
        target.voice_play = null;
        target.collect = null;
        target.wainei = null;
        target.jieshi = null;
        target.fanyiddd = null;
        target.ffuxi = null;
        target.newReply = null;
        target.answerView = null;
        target.jixu = null;

        // The listeners are anonymous classes holding the activity, so removing them lets the
        // views stop referencing it.
        jixuView.setOnClickListener(null);
        jixuView = null;
        includeSimpleWordsView.setOnClickListener(null);
        includeSimpleWordsView = null;
    }
}
