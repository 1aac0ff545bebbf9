/*
 * Subclasses set up the holder's views and also get the dialog itself, so they can act on it.
 */
package com.app.cn.widget.dialog.currency;

import app.words.core.widget.dialog.base.ConvertItem;
import app.words.core.widget.dialog.base.DialogViewHolder;

/**
 * Wires the views of a dialog's layout when the dialog shows.
 */
public abstract class BaseViewConvertListener {
    public abstract void convertView(DialogViewHolder holder, ConvertItem dialog);
}
