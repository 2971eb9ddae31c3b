// Stand-in for the video-editor library's result callback.
package editor;

public interface EditResultListener {
    void onSuccess(String path);

    void onFailure();
}
