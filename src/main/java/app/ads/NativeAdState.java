package app.ads;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.function.Function;

/**
 * One loaded native express ad: its view, whether it was shown, and where its interaction events go.
 */
public final class NativeAdState {
    /**
     * This is separate from the controller's adCallback: interaction events go here, and load
     * events do not.
     */
    public Function<SparseArray<Object>, Object> interactionCallback;
    public boolean shown;
    public NativeExpressADView adView;
}
