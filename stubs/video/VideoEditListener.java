// Stand-in for the video-editor library's video-edit listener.
package video;

public interface VideoEditListener extends editor.EditResultListener, editor.EditProgressListener {
}
