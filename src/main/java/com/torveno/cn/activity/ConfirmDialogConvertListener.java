/*
 * Implements convertView, which receives the dialog's view holder and the dialog itself; the click
 * handlers on send_toks and canel capture that dialog and call nothing but dismiss on it.
 */
package com.torveno.cn.activity;

import com.torveno.cn.R;
import com.app.cn.widget.dialog.currency.BaseViewConvertListener;

import app.words.core.widget.dialog.base.ConvertItem;
import app.words.core.widget.dialog.base.DialogViewHolder;

/**
 * Wires the confirm dialog's buttons. Both buttons dismiss the dialog.
 */
public class ConfirmDialogConvertListener extends BaseViewConvertListener {
    @Override
    public void convertView(DialogViewHolder holder, ConvertItem dialog) {
        holder.setOnClickListener(R.id.send_toks, v -> dialog.dismiss());
        //取消
        holder.setOnClickListener(R.id.canel, v -> dialog.dismiss());
    }
}
