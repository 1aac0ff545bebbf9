package com.torveno.cn.activity;

import android.content.Intent;

import com.torveno.cn.R;
import com.app.cn.widget.dialog.currency.BaseViewConvertListener;

import app.words.core.widget.dialog.base.ConvertItem;
import app.words.core.widget.dialog.base.DialogViewHolder;

/**
 * Wires the pay dialog's buttons. The video button dismisses the dialog; pay opens the pay screen.
 */
public class PayDialogConvertListener extends BaseViewConvertListener {
    @Override
    public void convertView(DialogViewHolder holder, ConvertItem dialog) {
        holder.setOnClickListener(R.id.video, v -> dialog.dismiss());
        //去支付
        holder.setOnClickListener(R.id.pay, v -> v.getContext().startActivity(new Intent(v.getContext(), PayActivity.class)));
    }
}
