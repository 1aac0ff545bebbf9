/*
 * Plays one audio source at a time through a single MediaPlayer on the music stream. load resets
 * the player, sets the URL and prepares it synchronously, so it blocks the calling thread until
 * the source is ready or fails. start plays only after a load succeeded. release stops, frees and
 * nulls the player, which ends use of the instance.
 */
package app.net.media;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayer implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener {
    public MediaPlayer player;
    /** Whether the last load prepared the player; start plays only then. */
    public boolean prepared;

    /**
     * Any exception during setup is swallowed, so player can be null afterwards; start checks for
     * that before playing.
     */
    public AudioPlayer() {
        try {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(this);
            player.setOnPreparedListener(this);
        } catch (Exception ignore){

        }
   }

    public void load(String url) {
        // Cleared before anything else so that a failed load leaves start doing nothing instead of
        // playing the previous source.
        prepared = false;
        try {
            player.reset();
            player.setDataSource(url);
            player.prepare();
            prepared = true;
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    public void start() {
        if (null != player && prepared) {
            player.start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
    }

    public MediaPlayer.OnPreparedListener preparedListener;

    public void release() {
        if (null != player) {
            player.stop();
            player.release();
            player = null;
        }
    }
}
