/*
 * Adapts an IMediationNativeToBannerListener to the SparseArray request form. apply and call both
 * reach a, which handles only id 266013 and returns the listener's banner view. call first uses
 * putCall to stamp its id and expected class into the ValueSet's array, or into a new one.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.a.a.b;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.c.a.a.p;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeToBannerListener;

import java.util.function.Function;

import valueset.SparseValueSet;
import valueset.ValueSetBuilder;

public class c implements Bridge, Function {
    private final IMediationNativeToBannerListener listener;

    public c(IMediationNativeToBannerListener iMediationNativeToBannerListener) {
        this.listener = iMediationNativeToBannerListener;
    }

    // Builds a banner view from the native ad passed at index 0
    public Object a(SparseArray<Object> sparseArray) {
        if (listener == null) {
            return null;
        }
        SparseValueSet values = new ValueSetBuilder(sparseArray).build();
        // Every id other than 266013, and a missing id, returns null without touching the
        // listener.
        if (values.intValue(-99999987, 0) != 266013) {
            return null;
        }
        // The object at index 0 is read as a plain Object, passed through p.a and wrapped in a_2
        // from the a package before the listener sees it.
        return listener.getMediationBannerViewFromNativeAd(new com.bytedance.sdk.openadsdk.mediation.ad.a.a.a.a_2(p.a(values.objectValue(0, Object.class))));
    }

    @Override // java.util.function.Function
    public Object apply(Object obj) {
        return a((SparseArray) obj);
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (listener == null) {
            return null;
        }
        SparseArray<Object> sparseArray = valueSet != null ? valueSet.sparseArray() : new SparseArray<>();
        ValueSetBuilder.putCall(i, sparseArray, -99999987, -99999985, cls);
        Object dispatch = a(sparseArray);
        // The listener's result is returned as T without a check, so cls is not verified against
        // the view type.
        if (dispatch != null) {
            return (T) dispatch;
        }
        return null;
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public ValueSet values() {
        return ValueSetBuilder.DEFAULT_VALUES;
    }
}
