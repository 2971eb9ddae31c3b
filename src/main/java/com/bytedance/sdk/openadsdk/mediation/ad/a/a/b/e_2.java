/*
 * Serves the view ids of an IMediationViewBinder to callers that speak in SparseArray requests.
 * Each id from 271021 to 271034 selects one getter, ending with the extras. They run from the
 * layout id through the title, description, call to action, icon, main image, media view, source,
 * three group images, logo layout and shake view container ids. apply and call both reach a, and
 * call first stamps the id and expected class into the request with putCall.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.a.a.b;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.function.Function;

import valueset.ValueSetBuilder;

public class e_2 implements Bridge, Function {
    private final IMediationViewBinder binder;

    public e_2(IMediationViewBinder iMediationViewBinder) {
        this.binder = iMediationViewBinder;
    }

    // Answers the request whose id is stored under key -99999987
    public Object a(SparseArray<Object> sparseArray) {
        IMediationViewBinder iMediationViewBinder = this.binder;
        if (iMediationViewBinder == null) {
            return null;
        }
        // A missing id reads as 0 and, like any id outside 271021 to 271034, returns null.
        switch (new ValueSetBuilder(sparseArray).build().intValue(-99999987, 0)) {
            case 271021:
                // Int getters are boxed to Integer here, since a returns Object.
                return iMediationViewBinder.getLayoutId();
            case 271022:
                return iMediationViewBinder.getTitleId();
            case 271023:
                return iMediationViewBinder.getDecriptionTextId();
            case 271024:
                return iMediationViewBinder.getCallToActionId();
            case 271025:
                return iMediationViewBinder.getIconImageId();
            case 271026:
                return iMediationViewBinder.getMainImageId();
            case 271027:
                return iMediationViewBinder.getMediaViewId();
            case 271028:
                return iMediationViewBinder.getSourceId();
            case 271029:
                return iMediationViewBinder.getGroupImage1Id();
            case 271030:
                return iMediationViewBinder.getGroupImage2Id();
            case 271031:
                return iMediationViewBinder.getGroupImage3Id();
            case 271032:
                return iMediationViewBinder.getLogoLayoutId();
            case 271033:
                return iMediationViewBinder.getShakeViewContainerId();
            case 271034:
                return iMediationViewBinder.getExtras();
            default:
                return null;
        }
    }

    @Override // java.util.function.Function
    public Object apply(Object obj) {
        return a((SparseArray) obj);
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (this.binder == null) {
            return null;
        }
        // A null ValueSet starts an empty array, so only the entries that putCall adds are
        // present.
        SparseArray<Object> sparseArray = valueSet != null ? valueSet.sparseArray() : new SparseArray<>();
        ValueSetBuilder.putCall(i, sparseArray, -99999987, -99999985, cls);
        Object dispatch = a(sparseArray);
        // Example: call(271022, null, Integer.class) returns getTitleId() as an Integer; an
        // unknown id returns null.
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
