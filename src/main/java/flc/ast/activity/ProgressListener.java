package flc.ast.activity;

import android.os.Handler;

import flc.ast.R;

/** Shows one compression run of PlayFormatActivity in its progress dialog; may be called from any thread. */
public class ProgressListener {
    public final PlayFormatActivity activity;

    public ProgressListener(PlayFormatActivity activity) {
        this.activity = activity;
    }

    private Handler handler() {
        // Every UI change goes through this handler, so callers on encoder threads never touch
        // views.
        return PlayFormatActivity.getHandler(activity);
    }

    /** @param p 0..1 */
    public void onProgress(float p) {
        handler().post(() -> {
            // Progress updates are dropped while isConvComp is false.
            if (!PlayFormatActivity.isConvComp(activity)) return;
            // The value is truncated, not rounded: 0.456 shows 45%.
            PlayFormatActivity.getSbDialogConv(activity).setProgress((int) (p * 100));
            PlayFormatActivity.getDialogConvNum(activity).setText((int) (p * 100) + "%");
        });
    }

    /** The run ended with the file at path. */
    public void onSuccess(String path) {
        handler().post(() -> {
            PlayFormatActivity.getSbDialogConv(activity).setProgress(100);
            PlayFormatActivity.getDialogConvNum(activity).setText("100%");
            end(R.string.play_conv_done, path);
        });
    }

    public void onFailure() {
        // The empty text clears anything shown before.
        handler().post(() -> end(R.string.play_conv_fail, ""));
    }

    // shows the end state, re-arms the start button and closes the dialog after 1.5 s
    private void end(int title, String text) {
        PlayFormatActivity.getDialogConvTitle(activity).setText(title);
        PlayFormatActivity.getDialogConvText(activity).setText(text);
        PlayFormatActivity.setIsCom(activity);
        handler().postDelayed(PlayFormatActivity.getConvDialog(activity)::dismiss, 1500);
    }
}
