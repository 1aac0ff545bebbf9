/*
 * Builds and shows a centred confirmation dialog from the dialog_tips layout, with a given message
 * and a cancel and confirm button. The tag passed to showTipsDialog is handed back through
 * ConfirmListener.onConfirm, so one listener can tell which prompt was confirmed. The listener is
 * read from the public field at tap time, so it can be assigned before or after the dialog is
 * shown.
 */
package com.torveno.cn.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torveno.cn.common.R;

import app.helper.AppHelper;

/**
 * 自定义对话框栗子
 */
public class DialogUtil {

    public ConfirmListener listener;
    public Context context;

    public DialogUtil(Context context) {
        this.context = context;
    }

    /**
     * Each call creates a new Dialog and returns it already showing, so the caller may dismiss it
     * directly.
     */
    public Dialog showTipsDialog(String content, int tag) {
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        TextView tvTips = contentView.findViewById(R.id.tv_tips);
        tvTips.setText(content);

        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is three quarters of what AppHelper.getScreenWidth(context) returns, truncated to int. For example,
        // 1080 gives 810.
        lp.width = (int) (AppHelper.getScreenWidth(context) * 0.75f);
        // Height follows the layout's content; only the width is fixed.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);

        // Back press and a touch outside both dismiss without calling the listener, the same as
        // the cancel button.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a confirm tap does nothing and the dialog stays open;
                // dismissal happens only after onConfirm returns.
                if (listener != null) {
                    listener.onConfirm(tag);
                    dialog.dismiss();
                }
            }
        });

        return dialog;
    }

    public interface ConfirmListener {
        void onConfirm(int tag);
    }
}
