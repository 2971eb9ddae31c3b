/*
 * Runs one banner action chosen by kind: 0 destroys the owner's banner view if one exists, and any
 * other kind sends that view a win notification carrying the owner's CPM truncated to int.
 */
package app.dispatch;

public final class BannerTask implements Runnable {
    public final int kind;
    public final BannerAd owner;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                if (owner.bannerView != null) {
                    owner.bannerView.destroy();
                    return;
                }
                return;
            default:
                owner.bannerView.sendWinNotification((int) owner.getCpm());
                return;
        }
    }

    public BannerTask(BannerAd bannerAd, int i) {
        this.kind = i;
        this.owner = bannerAd;
    }
}
