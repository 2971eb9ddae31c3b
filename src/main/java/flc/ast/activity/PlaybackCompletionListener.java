package flc.ast.activity;

import android.media.MediaPlayer;

import flc.ast.R;

/** PlayFormatActivity's video ended (kind 0): the play button shows the paused icon, as on pause. */
public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    private final PlayFormatActivity activity;

    public PlaybackCompletionListener(PlayFormatActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Only the icon changes. The seek bar and the player position are left as they are.
        activity.mDataBinding.ivPlay.setImageResource(R.drawable.iv_stop);
    }
}
