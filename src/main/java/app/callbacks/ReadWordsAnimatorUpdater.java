/*
 * Copies each animated value of the progress animator into the activity's seek bar.
 */
package app.callbacks;

import android.animation.ValueAnimator;

import com.torveno.cn.activity.ReadWordsActivity;

public class ReadWordsAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ReadWordsActivity activity;

    public ReadWordsAnimatorUpdater(ReadWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs the animator to produce Integer values, as an int-valued ValueAnimator
        // does.
        activity.seekBar.setProgress((int) animation.getAnimatedValue());
    }
}
