// Stand-in for Pangle's IMediationDislikeCallback: dislike dialog events.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationDislikeCallback {
    void onSelected(int position, String value);
    void onCancel();
    void onShow();
}
