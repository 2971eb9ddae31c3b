// Stand-in for PhotoView's attacher: a scale matrix, bounded zoom-in, applied to its ImageView.
package zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

public class ZoomController {
    public final Matrix matrix = new Matrix();
    public float maxScale = 3f;
    public final ImageView view;

    public ZoomController(ImageView view) { this.view = view; }

    /**
     * Ignores skew, unlike PhotoView's getScale.
     */
    public float getScale() {
        float[] v = new float[9];
        matrix.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    public void applyMatrix() {
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setImageMatrix(matrix);
    }
}
