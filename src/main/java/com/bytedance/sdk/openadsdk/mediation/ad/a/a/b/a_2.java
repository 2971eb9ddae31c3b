/*
 * Answers questions about a held IMediationAdSlot through two entry points: apply for a raw
 * SparseArray and call for the Bridge form, and both end in a. call takes the array out of the
 * given ValueSet, or a new empty one, and stamps the request id and expected class with putCall. a
 * then picks the slot getter by that id. Primitive getter results are boxed into the Object
 * return, and an unknown id or a missing slot yields null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.a.a.b;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

import java.util.function.Function;

import valueset.ValueSetBuilder;

public class a_2 implements Bridge, Function {
    private final IMediationAdSlot slot;

    public a_2(IMediationAdSlot iMediationAdSlot) {
        this.slot = iMediationAdSlot;
    }

    // Answers the request whose id is stored under key -99999987
    public Object a(SparseArray<Object> sparseArray) {
        IMediationAdSlot iMediationAdSlot = this.slot;
        if (iMediationAdSlot == null) {
            return null;
        }
        // A missing id key reads as 0, which matches no case and so returns null.
        int intValue = new ValueSetBuilder(sparseArray).build().intValue(-99999987, 0);
        // Id 8260030 returns the slot object itself rather than one of its values.
        if (intValue == 8260030) {
            return iMediationAdSlot;
        }
        switch (intValue) {
            case 266001:
                return iMediationAdSlot.isSplashShakeButton();
            case 266002:
                return iMediationAdSlot.isSplashPreLoad();
            case 266003:
                return iMediationAdSlot.isMuted();
            case 266004:
                return iMediationAdSlot.getVolume();
            case 266005:
                return iMediationAdSlot.isUseSurfaceView();
            case 266006:
                return iMediationAdSlot.getExtraObject();
            case 266007:
                return iMediationAdSlot.isBidNotify();
            case 266008:
                return iMediationAdSlot.getScenarioId();
            case 266009:
                return iMediationAdSlot.isAllowShowCloseBtn();
            case 266010:
                return iMediationAdSlot.getShakeViewWidth();
            case 266011:
                return iMediationAdSlot.getShakeViewHeight();
            case 266012:
                return iMediationAdSlot.getWxAppId();
            default:
                // The second switch covers the 266101 to 266104 block; ids from 266013 to 266100
                // fall through both switches to null.
                switch (intValue) {
                    case 266101:
                        return iMediationAdSlot.getMediationNativeToBannerListener();
                    case 266102:
                        return iMediationAdSlot.getMediationSplashRequestInfo();
                    case 266103:
                        return iMediationAdSlot.getRewardName();
                    case 266104:
                        return iMediationAdSlot.getRewardAmount();
                    default:
                        return null;
                }
        }
    }

    @Override // java.util.function.Function
    public Object apply(Object obj) {
        return a((SparseArray) obj);
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (this.slot == null) {
            return null;
        }
        SparseArray<Object> sparseArray = valueSet != null ? valueSet.sparseArray() : new SparseArray<>();
        // Example: call(266003, null, Boolean.class) starts from an empty array, stores 266003 as
        // the id, and a returns isMuted() boxed as a Boolean.
        ValueSetBuilder.putCall(i, sparseArray, -99999987, -99999985, cls);
        Object dispatch = a(sparseArray);
        if (dispatch != null) {
            // The cast is unchecked, so a result whose type differs from cls only fails where the
            // caller uses it.
            return (T) dispatch;
        }
        return null;
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public ValueSet values() {
        return ValueSetBuilder.DEFAULT_VALUES;
    }
}
