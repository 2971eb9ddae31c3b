// Stand-in for the video-editor library's filter listener.
package filter;

public interface FilterApplyListener extends editor.EditResultListener, editor.EditProgressListener {
}
