/*
 * Binds ChineseSelectionActivity's annotated fields to views found under a source view. Each view
 * is cast to its field type and assigned to the activity. Seven clickable views also get a
 * debouncing listener that forwards to onViewClicked. Those seven are stored here so unbind can
 * detach their listeners. unbind nulls every bound field and may run only once, and a second call
 * throws IllegalStateException.
 */
package com.torveno.cn.activity;

import com.torveno.cn.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChineseSelectionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a repeated unbind is detected.
     */
    public ChineseSelectionActivity target;

    /**
     * Held only so unbind can remove the click listeners it set.
     */
    public View includeSimpleWordsView;
    public View tipsWordView;
    public View oneView;
    public View twoView;
    public View threeView;
    public View fourView;
    public View jixuView;

    /**
     * source is the root searched for every id. The description strings name the field, and the
     * method where one is bound, in the error raised if an id is missing or has the wrong type.
     */
    public ChineseSelectionActivity_ViewBinding(final ChineseSelectionActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, because that view needs both a cast into its field and a
        // listener.
        View view;
        target.newReply = Utils.findRequiredViewAsType(source, 2131296645, "field 'newReply'", TextView.class);
        target.phoneticSymbol = Utils.findRequiredViewAsType(source, 2131296673, "field 'phoneticSymbol'", TextView.class);
        target.jieshi = Utils.findRequiredViewAsType(source, 2131296557, "field 'jieshi'", TextView.class);
        target.oneImg = Utils.findRequiredViewAsType(source, 2131296657, "field 'oneImg'", ImageView.class);
        target.oneName = Utils.findRequiredViewAsType(source, 2131296658, "field 'oneName'", TextView.class);
        target.twoImg = Utils.findRequiredViewAsType(source, 2131297044, "field 'twoImg'", ImageView.class);
        target.twoName = Utils.findRequiredViewAsType(source, 2131297045, "field 'twoName'", TextView.class);
        target.threeImg = Utils.findRequiredViewAsType(source, 2131296862, "field 'threeImg'", ImageView.class);
        target.threeName = Utils.findRequiredViewAsType(source, 2131296863, "field 'threeName'", TextView.class);
        target.fourImg = Utils.findRequiredViewAsType(source, 2131296497, "field 'fourImg'", ImageView.class);
        target.fourName = Utils.findRequiredViewAsType(source, R.id.four_name, "field 'fourName'", TextView.class);
        // Lookup and cast are split so that the uncast View can be stored and given a listener.
        view = Utils.findRequiredView(source, 2131296542, "field 'includeSimpleWords' and method 'onViewClicked'");
        target.includeSimpleWords = Utils.castView(view, 2131296542, "field 'includeSimpleWords'", Button.class);
        includeSimpleWordsView = view;
        // The debouncing listener collapses rapid repeat clicks, so a double tap doesn't run
        // onViewClicked twice at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131296868, "field 'tipsWord' and method 'onViewClicked'");
        target.tipsWord = Utils.castView(view, 2131296868, "field 'tipsWord'", Button.class);
        tipsWordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.wordDetailsName = Utils.findRequiredViewAsType(source, 2131297090, "field 'wordDetailsName'", TextView.class);
        target.wainei = Utils.findRequiredViewAsType(source, 2131297073, "field 'wainei'", TextView.class);
        // The four answer rows follow the same pattern, each sending its own view to onViewClicked
        // so the id selects the case.
        view = Utils.findRequiredView(source, 2131296655, "field 'one' and method 'onViewClicked'");
        target.one = Utils.castView(view, 2131296655, "field 'one'", RelativeLayout.class);
        oneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297042, "field 'two' and method 'onViewClicked'");
        target.two = Utils.castView(view, 2131297042, "field 'two'", RelativeLayout.class);
        twoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131296860, "field 'three' and method 'onViewClicked'");
        target.three = Utils.castView(view, 2131296860, "field 'three'", RelativeLayout.class);
        threeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound with R.id.four, the same constant the activity's switch matches for the fourth
        // choice.
        view = Utils.findRequiredView(source, R.id.four, "field 'four' and method 'onViewClicked'");
        target.four = Utils.castView(view, R.id.four, "field 'four'", RelativeLayout.class);
        fourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The continue button is wired the same way.
        view = Utils.findRequiredView(source, 2131296558, "field 'jixu' and method 'onViewClicked'");
        target.jixu = Utils.castView(view, 2131296558, "field 'jixu'", Button.class);
        jixuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.englistJuzi = Utils.findRequiredViewAsType(source, 2131296468, "field 'englistJuzi'", TextView.class);
        target.englistChinese = Utils.findRequiredViewAsType(source, 2131296467, "field 'englistChinese'", TextView.class);
        target.fanyiddd = Utils.findRequiredViewAsType(source, R.id.fanyiddd, "field 'fanyiddd'", TextView.class);
    }

    /**
     * The target is cleared before anything else, so a later call hits the check and throws
     * instead of running twice.
     */
    @Override
    public void unbind() {
        ChineseSelectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newReply = null;
        target.phoneticSymbol = null;
        target.jieshi = null;
        target.oneImg = null;
        target.oneName = null;
        target.twoImg = null;
        target.twoName = null;
        target.threeImg = null;
        target.threeName = null;
        target.fourImg = null;
        target.fourName = null;
        target.includeSimpleWords = null;
        target.tipsWord = null;
        target.wordDetailsName = null;
        target.wainei = null;
        target.one = null;
        target.two = null;
        target.three = null;
        target.four = null;
        target.jixu = null;
        target.englistJuzi = null;
        target.englistChinese = null;
        target.fanyiddd = null;

        // Detaching the listeners stops the views from calling back into the activity after
        // unbinding.
        includeSimpleWordsView.setOnClickListener(null);
        includeSimpleWordsView = null;
        tipsWordView.setOnClickListener(null);
        tipsWordView = null;
        oneView.setOnClickListener(null);
        oneView = null;
        twoView.setOnClickListener(null);
        twoView = null;
        threeView.setOnClickListener(null);
        threeView = null;
        fourView.setOnClickListener(null);
        fourView = null;
        jixuView.setOnClickListener(null);
        jixuView = null;
    }
}
