/*
 * Binds ReadWordsActivity's banner container, progress bar and text view from a source view, and
 * nulls all three on unbind.
 */
package com.torveno.cn.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torveno.cn.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReadWordsActivity_ViewBinding implements Unbinder {
    public ReadWordsActivity target;

    public ReadWordsActivity_ViewBinding(ReadWordsActivity target, View source) {
        this.target = target;

        // Required lookups stop binding with an error naming the field if a view is missing or has
        // another type.
        target.mBannerContainer = Utils.findRequiredViewAsType(source, 2131296715, "field 'mBannerContainer'", FrameLayout.class);
        target.seekBar = Utils.findRequiredViewAsType(source, 2131296771, "field 'seekBar'", ProgressBar.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        ReadWordsActivity target = this.target;
        // A second unbind throws, because target is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBannerContainer = null;
        target.seekBar = null;
        target.textView = null;
    }
}
