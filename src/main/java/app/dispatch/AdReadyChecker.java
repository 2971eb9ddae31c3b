/*
 * Reports whether a banner ad can be shown: call() answers the ready status only when the owner's
 * banner view exists and reports itself valid, and not ready otherwise.
 */
package app.dispatch;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.concurrent.Callable;

public final class AdReadyChecker implements Callable {
    public final BannerAd owner;

    @Override
    public final Object call() {
        if (owner.bannerView != null && owner.bannerView.isValid()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public AdReadyChecker(BannerAd bannerAd) {
        this.owner = bannerAd;
    }
}
