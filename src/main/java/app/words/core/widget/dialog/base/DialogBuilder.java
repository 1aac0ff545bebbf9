/*
 * Forwards convertView to convertListener, which must be set before show since onCreateView calls
 * it; show uses the simple class name, DialogBuilder, as the fragment tag.
 */
package app.words.core.widget.dialog.base;

import androidx.fragment.app.FragmentManager;

import com.app.cn.widget.dialog.currency.BaseViewConvertListener;

/**
 * A dialog whose content convertListener wires; set the fields, then show.
 */
public class DialogBuilder extends ConvertItem {
    public BaseViewConvertListener convertListener;

    @Override
    public void convertView(DialogViewHolder holder, ConvertItem dialog) {
        convertListener.convertView(holder, dialog);
    }

    public void show(FragmentManager manager) {
        show(manager, DialogBuilder.class.getSimpleName());
    }
}
