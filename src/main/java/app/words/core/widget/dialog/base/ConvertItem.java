/*
 * Shows a dialog fragment configured by plain fields: onCreateView inflates layoutId and lets the
 * subclass wire the views before they are returned, and onStart sizes the window. Set the fields
 * before showing, since both steps read them then.
 */
package app.words.core.widget.dialog.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import app.helper.AppHelper;

/**
 * The dialog a convert listener fills: shows layoutId, width dp wide (the whole screen when
 * fullScreen), and hands its views to convertView.
 */
public abstract class ConvertItem extends DialogFragment {
    public int layoutId;
    public int width;
    public boolean cancelable = true;
    public boolean fullScreen;

    public abstract void convertView(DialogViewHolder holder, ConvertItem dialog);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        convertView(new DialogViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on every start, so a changed cancelable takes effect the next time the dialog
        // starts.
        setCancelable(cancelable);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Sizing waits for onStart because the dialog's window exists by then; width 280 becomes
        // dp2px(280) pixels, and fullScreen ignores width.
        params.width = fullScreen ? WindowManager.LayoutParams.MATCH_PARENT : AppHelper.dp2px(width);
        params.height = fullScreen ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
