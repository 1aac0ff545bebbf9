/*
 * Decides where the read-words screen goes when its progress animation ends. Type 1 opens
 * ShareActivity, type 2 opens nothing, and any other type opens MemorizeWordActivity, passing 1
 * when the needMore extra is true and 0 otherwise.
 */
package app.callbacks;

import android.animation.Animator;

import com.torveno.cn.activity.ReadWordsActivity;
import com.torveno.cn.plan.ui.MemorizeWordActivity;
import com.torveno.cn.plan.ui.ShareActivity;

public class ReadWordsAnimatorListener implements Animator.AnimatorListener {
    public final ReadWordsActivity activity;

    public ReadWordsAnimatorListener(ReadWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A cancel sets done first, so an end that follows a cancel skips navigation.
        if (!activity.done) {
            if (activity.type == 1) {
                ShareActivity.start(activity);
            } else if (activity.type == 2) {
                // nothing
            } else {
                int needMore = activity.getIntent().getBooleanExtra("needMore", false) ? 1 : 0;
                MemorizeWordActivity.start(activity, needMore);
            }
        }
        // Runs in every case, including after a cancel and for type 2.
        activity.finish();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        activity.done = true;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
