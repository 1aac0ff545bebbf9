/*
 * Fills OverWordsActivity's banner container and progress bar fields from a source view and nulls
 * them again on unbind.
 */
package com.torveno.cn.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OverWordsActivity_ViewBinding implements Unbinder {
    public OverWordsActivity target;

    public OverWordsActivity_ViewBinding(OverWordsActivity target, View source) {
        this.target = target;

        // A missing or wrongly typed view stops binding with an error naming the quoted field.
        target.mBannerContainer = Utils.findRequiredViewAsType(source, 2131296715, "field 'mBannerContainer'", FrameLayout.class);
        target.seekBar = Utils.findRequiredViewAsType(source, 2131296771, "field 'seekBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        OverWordsActivity target = this.target;
        // A second unbind throws, because target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBannerContainer = null;
        target.seekBar = null;
    }
}
