/*
 * A non-cancelable waiting dialog: onCreate inflates the layout, finds two animated text views and
 * a message view, and starts a separate animation on each text view. A message stored in the
 * public field before show() is written into the message view after the dialog appears; since
 * Dialog.show() runs onCreate on first display, messageView exists by then.
 */
package com.torveno.cn.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.torveno.cn.common.R;

public class LoadingDialog extends Dialog {
    public Context context;
    public int layoutId;
    public TextView messageView;
    public Animation anim1;
    public Animation anim2;
    public TextView tv1;
    public TextView tv2;
    public String message;


    public LoadingDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
        layoutId = R.layout.dialog_wait;
        // With cancelable false, the back key does not dismiss it; the caller must dismiss it.
        setCancelable(false);
    }

    /**
     * The given layout must contain dialog_tv1, dialog_tv2 and message, because onCreate looks
     * them up and uses tv1 and tv2 without null checks.
     */
    public LoadingDialog(Context context, int Theme, int layoutId) {
        super(context, Theme);
        this.context = context;
        this.layoutId = layoutId;
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        tv1 = findViewById(R.id.dialog_tv1);
        tv2 = findViewById(R.id.dialog_tv2);
        messageView = findViewById(R.id.message);
        anim1 = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_wait_tv1);
        anim2 = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_wait_tv2);
        tv1.startAnimation(anim1);
        tv2.startAnimation(anim2);
    }

    @Override
    public void show() {
        super.show();
        // A null or empty message leaves whatever text the view already shows, so clearing the
        // field does not clear text set by an earlier show().
        if (message != null && !message.isEmpty()) {
            messageView.setText(message);
        }
    }
}
