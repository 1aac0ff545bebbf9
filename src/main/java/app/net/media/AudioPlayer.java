package app.net.media;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayer implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener {
    public MediaPlayer player;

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
        try {
            player.reset();
            player.setDataSource(url);
            player.prepare();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    public void start() {
        if (null != player) {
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
