/*
 * Receives the Tencent ad SDK's native express ad callbacks, logs each one, and turns it into a
 * SparseArray event for NativeAdController. A load must come first: onADLoaded stores the first
 * delivered view in a fresh NativeAdState on controller.state and reports it through
 * controller.adCallback. The click, close, exposure and leave-application callbacks reach
 * state.interactionCallback only once that state exists. Render success also goes to
 * controller.adCallback, while a missing ad or a render failure is passed to
 * NativeAdController.handleError.
 */
package app.ads;

import android.util.SparseArray;

import logging.AdLog;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

import valueset.ValueSetBuilder;

/**
 * 腾讯广告原生模板广告的回调监听，把各个事件转发给 NativeAdController。
 */
public final class NativeAdListener implements NativeExpressAD.NativeExpressADListener {
    /**
     * Shared with the SDK callbacks: its state field is read and replaced here, and its adCallback
     * receives load and render results.
     */
    public final NativeAdController controller;

    public NativeAdListener(NativeAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onADClicked(NativeExpressADView nativeExpressADView) {
        AdLog.log("onADClicked nativeExpressADView = " + nativeExpressADView);
        NativeAdState state = this.controller.state;
        // Before any ad has loaded, or when no interaction callback is set, the click is logged
        // and then dropped.
        if (state != null && state.interactionCallback != null) {
            SparseArray<Object> event = new SparseArray<>();
            // The click is reported with code 60004; the other interaction handlers differ only in
            // this code.
            ValueSetBuilder.putCall(60004, event, -99999987, -99999985, Void.class);
            state.interactionCallback.apply(event);
        }
    }

    @Override
    public final void onADClosed(NativeExpressADView nativeExpressADView) {
        AdLog.log("onADClosed nativeExpressADView = " + nativeExpressADView);
        NativeAdState state = this.controller.state;
        if (state != null && state.interactionCallback != null) {
            SparseArray<Object> event = new SparseArray<>();
            ValueSetBuilder.putCall(60006, event, -99999987, -99999985, Void.class);
            state.interactionCallback.apply(event);
        }
    }

    @Override
    public final void onADExposure(NativeExpressADView nativeExpressADView) {
        AdLog.log("onADExposure nativeExpressADView = " + nativeExpressADView);
        NativeAdState state = this.controller.state;
        if (state != null && state.interactionCallback != null) {
            SparseArray<Object> event = new SparseArray<>();
            ValueSetBuilder.putCall(60009, event, -99999987, -99999985, Void.class);
            state.interactionCallback.apply(event);
        }
    }

    @Override
    public final void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        AdLog.log("onADClosed onADLeftApplication = " + nativeExpressADView);
        NativeAdState state = this.controller.state;
        if (state != null && state.interactionCallback != null) {
            SparseArray<Object> event = new SparseArray<>();
            ValueSetBuilder.putCall(60012, event, -99999987, -99999985, Void.class);
            state.interactionCallback.apply(event);
        }
    }

    @Override
    public final void onADLoaded(List<NativeExpressADView> list) {
        StringBuilder sb = new StringBuilder("onADLoaded express list = ");
        sb.append(list);
        sb.append(" list.size = ");
        sb.append(list != null ? list.size() : 0);
        AdLog.log(sb.toString());
        // A null or empty list sends nothing, so adCallback never hears of this load; when several
        // views arrive, only the first is kept.
        if (list != null && list.size() > 0) {
            NativeExpressADView adView = list.get(0);
            NativeAdState state = new NativeAdState();
            state.shown = false;
            state.adView = adView;
            // Later interaction events read this new state rather than any earlier one.
            controller.state = state;
            SparseArray<Object> loaded = new SparseArray<>();
            loaded.put(-99999987, 60000);
            loaded.put(-99999985, null);
            // The event carries code 60000 under key -99999987 and null under -99999985, and hands
            // the new state over under key 50005.
            loaded.put(50005, controller.state);
            controller.adCallback.apply(loaded);
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        AdLog.log("onNoAD adError = " + adError);
        NativeAdController.handleError(this.controller, adError);
    }

    @Override
    public final void onRenderFail(NativeExpressADView nativeExpressADView) {
        AdLog.log("onRenderFail nativeExpressADView = " + nativeExpressADView);
        // The SDK passes no error here, so one is built with code 80001 and sent down the same
        // error path that onNoAD uses.
        AdError adError = new AdError(80001, "render fail");
        NativeAdController.handleError(this.controller, adError);
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        AdLog.log("onRenderSuccess nativeExpressADView = " + nativeExpressADView);
        // With no adCallback, the render success is only logged; otherwise code 60017 is sent
        // without the state.
        if (controller.adCallback != null) {
            SparseArray<Object> success = new SparseArray<>();
            success.put(-99999987, 60017);
            success.put(-99999985, null);
            controller.adCallback.apply(success);
        }
    }
}
