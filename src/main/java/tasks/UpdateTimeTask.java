package tasks;

import flc.ast.activity.PlayFormatActivity;
import flc.ast.databinding.ActivityPlayFormatBinding;
import flc.ast.fragment.PlayFragment;

import stark.common.basic.utils.TimeUtil;

/** Delayed work of the play screens, chosen by kind. */
public final class UpdateTimeTask implements Runnable {
    /**
     * target must match kind: PlayFormatActivity for 13, PlayFragment for 16. Any other kind does
     * nothing.
     */
    private final Object target;
    private final int kind;

    public UpdateTimeTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13: { // PlayFormatActivity: time and seek bar while playing, every 200 ms
                PlayFormatActivity a = (PlayFormatActivity) target;
                ActivityPlayFormatBinding b = a.mDataBinding;
                // getCurrentPosition is in milliseconds and progress is in whole seconds. For
                // example, 83,500 ms gives progress 83, so seekBar's max must also be in seconds.
                b.start.setText(TimeUtil.getMmss(b.videoView.getCurrentPosition()));
                b.seekBar.setProgress(b.videoView.getCurrentPosition() / 1000);
                // Reposts itself, so it keeps running every 200 ms until it is removed from that
                // handler.
                PlayFormatActivity.getHandler(a).postDelayed(this, 200);
                break;
            }
            case 16: { // PlayFragment after a delete: close the dialog and reload the records
                PlayFragment f = (PlayFragment) target;
                // The dialog closes before the records reload.
                f.dismissDialog();
                PlayFragment.loadRecord(f);
                break;
            }
        }
    }
}
