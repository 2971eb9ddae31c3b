// Stand-in for PhotoView's OnGestureListener scale callback.
package scaling;

public interface ScaleCallback {
    void applyScale(float scale, float focusX, float focusY);
}
