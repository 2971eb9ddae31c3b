// Stand-in for Pangle's IMediationSplashRequestInfo: the network and ids of a splash request.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationSplashRequestInfo {
    String getAdnName();
    String getAdnSlotId();
    String getAppId();
    String getAppkey();
}
