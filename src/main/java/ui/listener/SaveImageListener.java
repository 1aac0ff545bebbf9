/*
 * Turns save results into UI work. A non-null message runs ShareSuccessTask, onComplete runs
 * ShareErrorTask, and a null message does nothing. Both go through runOnUiThread, so the tasks run
 * on the main thread whichever thread calls back.
 */
package ui.listener;

import com.torveno.cn.plan.ui.ShareActivity;

import app.net.media.StatusListener;

public class SaveImageListener implements StatusListener {
    public final ShareActivity activity;

    public SaveImageListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(String text) {
        if (text == null) {
            return;
        }
        activity.runOnUiThread(ShareSuccessTask.instance);
    }

    @Override
    public void onComplete() {
        activity.runOnUiThread(ShareErrorTask.instance);
    }
}
