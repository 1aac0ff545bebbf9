/*
 * Advances the activity's seek bar from 1 to 3000, sleeping 1 ms per step, so it takes at least
 * about 3 seconds. Afterwards, if the activity is still active, it opens ShareActivity with the
 * studay and cigen extras copied from the given intent and finishes the activity.
 */
package app.callbacks;

import android.content.Intent;

import com.torveno.cn.activity.OverWordsActivity;
import com.torveno.cn.plan.ui.ShareActivity;

public class OverWordsProgressRunner implements Runnable {
    public final OverWordsActivity activity;
    public final Intent intent;
    /**
     * Kept in a field, so running the same instance again starts at 3000, skips the loop and goes
     * straight to the active check.
     */
    public int progress;

    public OverWordsProgressRunner(OverWordsActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
        this.progress = 0;
    }

    @Override
    public void run() {
        while (progress < 3000) {
            activity.seekBar.setProgress(++progress);
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                // An interrupt is only printed; the loop keeps counting to 3000.
                e.printStackTrace();
            }
        }
        if (activity.isActive) {
            activity.startActivity(
                    new Intent(activity.context, ShareActivity.class)
                            .putExtra("studay", intent.getStringExtra("studay"))
                            .putExtra("cigen", intent.getStringExtra("cigen"))
            );
            activity.finish();
        }
    }
}
