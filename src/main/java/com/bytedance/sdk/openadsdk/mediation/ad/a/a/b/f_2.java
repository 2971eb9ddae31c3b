/*
 * Relays render events, delivered as SparseArray requests, to a MediationExpressRenderListener.
 * Ids 142101 and 142102 report render success or failure with arguments read from indices 0 to 3,
 * 142103 reports a click and 142104 a show. apply and call both reach a, which always returns
 * null, so call yields null for every id.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.a.a.b;

import android.util.SparseArray;
import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import java.util.function.Function;

import valueset.SparseValueSet;
import valueset.ValueSetBuilder;

public class f_2 implements Bridge, Function {
    private final MediationExpressRenderListener listener;

    public f_2(MediationExpressRenderListener mediationExpressRenderListener) {
        this.listener = mediationExpressRenderListener;
    }

    // Forwards the event whose id is stored under key -99999987 to the listener
    public Object a(SparseArray<Object> sparseArray) {
        MediationExpressRenderListener mediationExpressRenderListener = this.listener;
        if (mediationExpressRenderListener == null) {
            return null;
        }
        SparseValueSet values = new ValueSetBuilder(sparseArray).build();
        int intValue = values.intValue(-99999987, 0);
        // Clicks and shows are tested first and render results go to the inner switch; any other
        // id does nothing.
        if (intValue != 142103) {
            if (intValue != 142104) {
                switch (intValue) {
                    case 142101:
                        // Index 0 is the rendered View, indices 1 and 2 are two floats and index 3
                        // is a boolean; missing entries become 0.0f and false.
                        mediationExpressRenderListener.onRenderSuccess((View) values.objectValue(0, View.class), values.floatValue(1, 0.0f), values.floatValue(2, 0.0f), values.booleanValue(3, false));
                        return null;
                    case 142102:
                        // Failure passes the View at index 0, the string at index 1 and the int at
                        // index 2, and missing entries become null and 0.
                        mediationExpressRenderListener.onRenderFail((View) values.objectValue(0, View.class), values.stringValue(1, null), values.intValue(2, 0));
                        return null;
                    default:
                        return null;
                }
            } else {
                mediationExpressRenderListener.onAdShow();
                return null;
            }
        } else {
            mediationExpressRenderListener.onAdClick();
            return null;
        }
    }

    @Override // java.util.function.Function
    public Object apply(Object obj) {
        return a((SparseArray) obj);
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (this.listener == null) {
            return null;
        }
        // Example: call(142103, null, Void.class) starts from an empty array, stores 142103 and
        // calls onAdClick.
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
