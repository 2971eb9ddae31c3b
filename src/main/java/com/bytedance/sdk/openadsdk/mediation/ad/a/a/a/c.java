/*
 * Exposes the app information of a native ad as a MediationNativeAdAppInfo whose getters all
 * forward to the injected function. Each getter builds a fresh SparseArray carrying a request id
 * in the 271035 to 271047 range and the expected return class, applies the function once and casts
 * whatever comes back. Nothing is cached, so each call costs one trip through the function.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.a.a.a;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;

import java.util.Map;
import java.util.function.Function;

import valueset.ValueSetBuilder;

public class c extends MediationNativeAdAppInfo {
    private final Function<SparseArray<Object>, Object> function;

    public c(Function<SparseArray<Object>, Object> function) {
        // Falling back to ValueSetBuilder.DEFAULT_FUNCTION keeps every getter from dereferencing a
        // null function.
        this.function = function != null ? function : ValueSetBuilder.DEFAULT_FUNCTION;
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
    public Map<String, Object> getAppInfoExtra() {
        SparseArray sparseArray = new SparseArray(1);
        // Map.class is a raw expected type and the cast below is unchecked, so key and value types
        // are not verified here.
        ValueSetBuilder.putCall(271042, sparseArray, -99999987, -99999985, Map.class);
        // A function result of another type fails with ClassCastException at this cast; a null
        // result passes through as null.
        return (Map) this.function.apply(sparseArray);
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
    public String getAppName() {
        SparseArray sparseArray = new SparseArray(1);
        ValueSetBuilder.putCall(271035, sparseArray, -99999987, -99999985, String.class);
        return (String) this.function.apply(sparseArray);
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
    public String getAuthorName() {
        SparseArray sparseArray = new SparseArray(1);
        ValueSetBuilder.putCall(271036, sparseArray, -99999987, -99999985, String.class);
        return (String) this.function.apply(sparseArray);
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
    public String getFunctionDescUrl() {
        SparseArray sparseArray = new SparseArray(1);
        ValueSetBuilder.putCall(271047, sparseArray, -99999987, -99999985, String.class);
        return (String) this.function.apply(sparseArray);
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
    public long getPackageSizeBytes() {
        SparseArray sparseArray = new SparseArray(1);
        // Built by hand instead of with putCall, with Long.TYPE, the primitive long class, as the
        // expected type to match the primitive return.
        sparseArray.put(-99999987, 271037);
        sparseArray.put(-99999985, Long.TYPE);
        // The boxed Long is unboxed here, so a null result from the function throws
        // NullPointerException instead of returning 0.
        return ((Long) this.function.apply(sparseArray)).longValue();
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
    public Map<String, String> getPermissionsMap() {
        SparseArray sparseArray = new SparseArray(1);
        // Shares the Map.class request type with getAppInfoExtra; only the id 271039 tells the two
        // requests apart.
        ValueSetBuilder.putCall(271039, sparseArray, -99999987, -99999985, Map.class);
        return (Map) this.function.apply(sparseArray);
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
    public String getPermissionsUrl() {
        SparseArray sparseArray = new SparseArray(1);
        ValueSetBuilder.putCall(271038, sparseArray, -99999987, -99999985, String.class);
        return (String) this.function.apply(sparseArray);
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
    public String getPrivacyAgreement() {
        SparseArray sparseArray = new SparseArray(1);
        ValueSetBuilder.putCall(271040, sparseArray, -99999987, -99999985, String.class);
        return (String) this.function.apply(sparseArray);
    }

    @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
    public String getVersionName() {
        SparseArray sparseArray = new SparseArray(1);
        ValueSetBuilder.putCall(271041, sparseArray, -99999987, -99999985, String.class);
        return (String) this.function.apply(sparseArray);
    }
}
