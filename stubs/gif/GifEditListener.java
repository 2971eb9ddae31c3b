// Stand-in for the video-editor library's GIF listener.
package gif;

public interface GifEditListener extends editor.EditResultListener, editor.EditProgressListener {
}
