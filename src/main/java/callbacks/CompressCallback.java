/*
 * Adapts EpEditor's three callbacks onto a ProgressListener. Progress passes straight through,
 * while success first runs ConvHelper.convert on outPath and reports the converted path instead of
 * the compressed one.
 */
package callbacks;

import VideoHandle.OnEditorListener;
import converters.ConvHelper;
import flc.ast.activity.ProgressListener;

/** EpEditor's listener for the format screen's compression (kind 18): progress to the dialog, the result through ConvHelper. */
public class CompressCallback implements OnEditorListener {
    private final ConvHelper conv;
    private final ProgressListener listener;
    private final String outPath;

    public CompressCallback(int kind, ConvHelper conv, ProgressListener listener, String outPath) {
        this.conv = conv;
        this.listener = listener;
        this.outPath = outPath;
    }

    @Override
    public void onSuccess() {
        // convert runs on EpEditor's callback thread; any exception from it, such as a failed
        // rename or encode, is reported as a failure instead of a success.
        try {
            listener.onSuccess(conv.convert(listener.activity, outPath));
        } catch (Exception e) {
            listener.onFailure();
        }
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onProgress(float progress) {
        listener.onProgress(progress);
    }
}
