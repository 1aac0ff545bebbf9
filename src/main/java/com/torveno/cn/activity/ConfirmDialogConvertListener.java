package com.torveno.cn.activity;

import com.torveno.cn.R;
import com.app.cn.widget.dialog.currency.BaseViewConvertListener;

import shared.words.app.widget.dialog.base.ConvertItem;
import shared.words.app.widget.dialog.base.DialogViewHolder;

/**
 * Wires the confirm dialog's buttons. Cancel dismisses the dialog with both flags false.
 */
public class ConfirmDialogConvertListener extends BaseViewConvertListener {
    @Override
    public void convertView(DialogViewHolder holder, ConvertItem dialog) {
        holder.setOnClick(R.id.send_toks, v -> {
            throw null;
        });
        //取消
        holder.setOnClick(R.id.canel, v -> dialog.dismiss(false, false));
    }
}
