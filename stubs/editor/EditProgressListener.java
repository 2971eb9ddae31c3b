// Stand-in for the video-editor library's progress callback.
package editor;

public interface EditProgressListener {
    void onProgress(int progress);
}
