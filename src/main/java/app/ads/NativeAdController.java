package app.ads;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

import valueset.ValueSetBuilder;

/**
 * Holds the current native ad state and the mediation callback that load, render and error events go to.
 */
public final class NativeAdController {
    /** Event id of a failed load or render; the error's code and message go under KEY_CODE and KEY_MSG. */
    public static final int EVENT_ERROR = 60001;
    /**
     * The fields that go into an EVENT_ERROR event alongside the call set up by putCall.
     */
    public static final int KEY_CODE = 8014;
    public static final int KEY_MSG = 8015;

    public NativeAdState state;
    public final Function<SparseArray<Object>, Object> adCallback;

    public NativeAdController(Function<SparseArray<Object>, Object> adCallback) {
        this.adCallback = adCallback;
    }

    /**
     * error must not be null, because its code and message are read before the callback runs. The
     * callback's return value is ignored.
     */
    public static void handleError(NativeAdController controller, AdError error) {
        SparseArray<Object> event = new SparseArray<>();
        ValueSetBuilder.putCall(EVENT_ERROR, event, -99999987, -99999985, null);
        event.put(KEY_CODE, error.getErrorCode());
        event.put(KEY_MSG, error.getErrorMsg());
        controller.adCallback.apply(event);
    }
}
