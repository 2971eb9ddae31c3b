// Stand-in for the video-editor library's audio-extract listener.
package extracting;

public interface ExtractListener extends editor.EditResultListener, editor.EditProgressListener {
}
