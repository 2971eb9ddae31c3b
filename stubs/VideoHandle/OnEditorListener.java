// Stand-in for the EpMedia library's VideoHandle.OnEditorListener: the result of one edit.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** @param progress 0..1 */
    void onProgress(float progress);
}
