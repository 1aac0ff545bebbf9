/*
 * Gives a view a rounded rectangle outline that covers its current bounds.
 */
package ui.listener;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.torveno.cn.plan.ui.ShareActivity;

/**
 * Outline of the check-in card's image: its whole area with rounded corners of 8dp.
 */
public class CardOutlineProvider extends ViewOutlineProvider {

    public final ShareActivity activity;

    public CardOutlineProvider(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Converts 8dp to pixels with the activity's density, so 8 × 3.0 = 24 px on a density-3.0
        // screen. It is recomputed on every call, so the outline follows the view's size.
        float radius = 8 * activity.getResources().getDisplayMetrics().density;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
