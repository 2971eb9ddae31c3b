// Stand-in for the video-editor library's audio-edit listener.
package audioedit;

public interface AudioEditListener extends editor.EditResultListener, editor.EditProgressListener {
}
