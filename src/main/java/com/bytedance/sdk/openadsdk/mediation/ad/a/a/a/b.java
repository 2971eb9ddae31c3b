/*
 * Implements the dislike interface by turning each method call into a SparseArray request, made of
 * an id and the expected result type, and passing it to the injected function. No state is kept
 * between calls. setDislikeCallback wraps the callback in the bridge class b from the sibling b
 * package, whose a method turns ids 268013 to 268015 back into callback calls.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.a.a.a;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationDislikeCallback;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdDislike;

import java.util.function.Function;

import valueset.ValueSetBuilder;

public class b implements MediationAdDislike {
    private final Function<SparseArray<Object>, Object> function;

    public b(Function<SparseArray<Object>, Object> function) {
        // A null function is replaced with ValueSetBuilder.DEFAULT_FUNCTION, so the apply calls
        // below never dereference null.
        this.function = function != null ? function : ValueSetBuilder.DEFAULT_FUNCTION;
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationAdDislike
    public void setDislikeCallback(IMediationDislikeCallback iMediationDislikeCallback) {
        SparseArray sparseArray = new SparseArray(1);
        // -99999987 holds the call id, -99999985 the expected result type
        sparseArray.put(-99999987, 270033);
        sparseArray.put(-99999985, Void.class);
        // Index 0 carries the callback wrapped in a bridge, not the raw interface object.
        sparseArray.put(0, new com.bytedance.sdk.openadsdk.mediation.ad.a.a.b.b(iMediationDislikeCallback));
        this.function.apply(sparseArray);
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationAdDislike
    public void showDislikeDialog() {
        SparseArray sparseArray = new SparseArray(1);
        // putCall is given the id 270032, the same two key numbers used in setDislikeCallback and
        // Void.class; no argument slots are added.
        ValueSetBuilder.putCall(270032, sparseArray, -99999987, -99999985, Void.class);
        this.function.apply(sparseArray);
    }
}
