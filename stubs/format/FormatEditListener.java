// Stand-in for the video-editor library's format-conversion listener.
package format;

public interface FormatEditListener extends editor.EditResultListener, editor.EditProgressListener {
}
