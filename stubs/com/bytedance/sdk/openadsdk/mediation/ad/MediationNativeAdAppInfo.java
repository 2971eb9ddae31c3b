// Stand-in for Pangle's MediationNativeAdAppInfo: the advertised app's details.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.Map;

public abstract class MediationNativeAdAppInfo {
    public abstract String getAppName();
    public abstract String getAuthorName();
    public abstract long getPackageSizeBytes();
    public abstract String getPermissionsUrl();
    public abstract Map<String, String> getPermissionsMap();
    public abstract String getPrivacyAgreement();
    public abstract String getVersionName();
    public abstract Map<String, Object> getAppInfoExtra();
    public abstract String getFunctionDescUrl();
}
