/*
 * Assigns DataUploadActivity's banner container and progress bar from the given root view. unbind
 * nulls both fields and may run only once.
 */
package com.torveno.cn.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DataUploadActivity_ViewBinding implements Unbinder {
    public DataUploadActivity target;

    public DataUploadActivity_ViewBinding(DataUploadActivity target, View source) {
        this.target = target;

        target.mBannerContainer = Utils.findRequiredViewAsType(source, 2131296715, "field 'mBannerContainer'", FrameLayout.class);
        target.seekBar = Utils.findRequiredViewAsType(source, 2131296771, "field 'seekBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        DataUploadActivity target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBannerContainer = null;
        target.seekBar = null;
    }
}
