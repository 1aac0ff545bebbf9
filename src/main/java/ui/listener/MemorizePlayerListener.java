/*
 * Reacts to a MediaPlayer finishing preparation for MemorizeWordActivity: the player is stopped
 * when the activity's displayStage is one of the four G2 stages, and left prepared for any other
 * stage.
 */
package ui.listener;

import android.media.MediaPlayer;

import com.torveno.cn.plan.ui.MemorizeWordActivity;

public class MemorizePlayerListener implements MediaPlayer.OnPreparedListener{

    public final MemorizeWordActivity activity;

    public MemorizePlayerListener(MemorizeWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Switching on a null enum throws, so a null stage returns first.
        if (activity.displayStage == null) {
            return;
        }
        switch (activity.displayStage) {
            case G2:
            case REVIEW_G2:
            case STUDY_G2:
            case SUMMART_G2:
                mp.stop();
                break;
        }
    }

}
