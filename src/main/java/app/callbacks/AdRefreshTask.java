/*
 * Meant to run on its own thread. progress is its only state and starts at 0, so one instance runs
 * through once. 4000 steps with a 1 ms sleep each take at least four seconds before loadAd is
 * called.
 */
package app.callbacks;

import com.torveno.cn.activity.DataUploadActivity;

/**
 * Fills the data upload screen's seek bar to 4000 one step per millisecond, then requests its
 * native ad. Stops when the thread is interrupted, as onDestroy does.
 */
public class AdRefreshTask implements Runnable {
    public final DataUploadActivity activity;
    public int progress;

    public AdRefreshTask(DataUploadActivity activity) {
        this.activity = activity;
        this.progress = 0;
    }

    @Override
    public void run() {
        while (progress < 4000) {
            activity.seekBar.setProgress(++progress);
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                // Returning here skips loadAd, so an interrupted screen never requests its ad.
                return;
            }
        }
        DataUploadActivity.loadAd(activity);
    }
}
