/*
 * Wraps a dialog's root view and attaches click listeners by view id.
 */
package app.words.core.widget.dialog.base;

import android.view.View;

/**
 * The views of a dialog's layout, for its convert listener.
 */
public class DialogViewHolder {
    public final View convertView;

    public DialogViewHolder(View convertView) {
        this.convertView = convertView;
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        // An id missing from the layout makes findViewById return null and this call throw
        // NullPointerException.
        convertView.findViewById(viewId).setOnClickListener(listener);
    }
}
