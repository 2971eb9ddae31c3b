package flc.ast.activity;

import android.media.MediaPlayer;

/** PlayFormatActivity's player is ready (kind 0): the seek bar spans the player's own length, in seconds. */
public class PreparedListener implements MediaPlayer.OnPreparedListener {
    private final PlayFormatActivity activity;

    public PreparedListener(PlayFormatActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // getDuration is in milliseconds, and integer division drops the rest: 95,800 ms gives a
        // max of 95.
        activity.mDataBinding.seekBar.setMax(mp.getDuration() / 1000);
    }
}
