/*
 * Turns dislike events that arrive as SparseArray requests into calls on an
 * IMediationDislikeCallback. It is the counterpart that setDislikeCallback in the sibling a
 * package hands over at index 0. Both apply and call reach a, and a always returns null, so call
 * returns null for every id.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.a.a.b;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationDislikeCallback;

import java.util.function.Function;

import valueset.SparseValueSet;
import valueset.ValueSetBuilder;

public class b implements Bridge, Function {
    private final IMediationDislikeCallback callback;

    public b(IMediationDislikeCallback iMediationDislikeCallback) {
        this.callback = iMediationDislikeCallback;
    }

    // Forwards the event whose id is stored under key -99999987 to the callback
    public Object a(SparseArray<Object> sparseArray) {
        if (callback == null) {
            return null;
        }
        SparseValueSet values = new ValueSetBuilder(sparseArray).build();
        int intValue = values.intValue(-99999987, 0);
        // Ids map as follows: 268013 to onSelected, 268014 to onCancel and 268015 to onShow; any
        // other id, including the default 0, does nothing.
        if (intValue != 268013) {
            if (intValue == 268014) {
                callback.onCancel();
                return null;
            } else if (intValue != 268015) {
                return null;
            } else {
                callback.onShow();
                return null;
            }
        } else {
            // Index 0 holds the selected position and index 1 its text; absent entries become 0
            // and null.
            callback.onSelected(values.intValue(0, 0), values.stringValue(1, null));
            return null;
        }
    }

    @Override // java.util.function.Function
    public Object apply(Object obj) {
        return a((SparseArray) obj);
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (callback == null) {
            return null;
        }
        // With no ValueSet the request starts empty, so a 268013 call reaches onSelected with 0
        // and null.
        SparseArray<Object> sparseArray = valueSet != null ? valueSet.sparseArray() : new SparseArray<>();
        ValueSetBuilder.putCall(i, sparseArray, -99999987, -99999985, cls);
        Object dispatch = a(sparseArray);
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
