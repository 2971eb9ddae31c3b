// Stand-in for the video-editor library's media-edit listener.
package media;

public interface MediaEditListener extends editor.EditResultListener, editor.EditProgressListener {
}
