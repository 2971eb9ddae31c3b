/*
 * Answers SparseArray requests about an IMediationSplashRequestInfo: ids 267001 to 267004 return,
 * in order, its adn name, adn slot id, app id and appkey. apply and call both lead to a. call
 * first uses putCall to stamp the id and expected class into the ValueSet's array, or into a new
 * empty one when the ValueSet is null. A null request info, or any other id, gives null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.a.a.b;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationSplashRequestInfo;

import java.util.function.Function;

import valueset.ValueSetBuilder;

public class d implements Bridge, Function {
    private final IMediationSplashRequestInfo requestInfo;

    public d(IMediationSplashRequestInfo iMediationSplashRequestInfo) {
        this.requestInfo = iMediationSplashRequestInfo;
    }

    // Answers the request whose id is stored under key -99999987
    public Object a(SparseArray<Object> sparseArray) {
        IMediationSplashRequestInfo iMediationSplashRequestInfo = this.requestInfo;
        if (iMediationSplashRequestInfo == null) {
            return null;
        }
        // The id defaults to 0 when absent, which falls through to the final null.
        int intValue = new ValueSetBuilder(sparseArray).build().intValue(-99999987, 0);
        if (intValue == 267001) {
            return iMediationSplashRequestInfo.getAdnName();
        }
        if (intValue == 267002) {
            return iMediationSplashRequestInfo.getAdnSlotId();
        }
        if (intValue == 267003) {
            return iMediationSplashRequestInfo.getAppId();
        }
        // The ifs check the ids one by one, and only 267004 gets past this test.
        if (intValue != 267004) {
            return null;
        }
        return iMediationSplashRequestInfo.getAppkey();
    }

    @Override // java.util.function.Function
    public Object apply(Object obj) {
        return a((SparseArray) obj);
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (this.requestInfo == null) {
            return null;
        }
        // Example: call(267003, null, String.class) builds a fresh array holding 267003, and a
        // returns getAppId().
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
