// Stand-in for Pangle's MediationAdDislike: the dislike dialog of an ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface MediationAdDislike {
    void setDislikeCallback(IMediationDislikeCallback callback);
    void showDislikeDialog();
}
