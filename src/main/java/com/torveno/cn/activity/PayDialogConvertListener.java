package com.torveno.cn.activity;

import android.content.Intent;

import com.torveno.cn.R;
import com.app.cn.widget.dialog.currency.BaseViewConvertListener;

import shared.words.app.widget.dialog.base.ConvertItem;
import shared.words.app.widget.dialog.base.DialogViewHolder;

/**
 * Wires the pay dialog's buttons. The video button dismisses the dialog with both flags false.
 */
public class PayDialogConvertListener extends BaseViewConvertListener {
    @Override
    public void convertView(DialogViewHolder holder, ConvertItem dialog) {
        holder.setOnClick(R.id.video, v -> dialog.dismiss(false, false));
        //去支付
        holder.setOnClick(R.id.pay, v -> {
            new Intent(null, PayActivity.class);
            throw null;
        });
    }
}
