/*
 * Plain holder tying a GDT banner view to its loader and the mediation callback it reports to; the
 * price and price level stay zero and null until the setters run.
 */
package app.dispatch;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

/** The GDT banner adapter's ad: the view, the mediation ad it reports to, and its price. */
public class BannerAd {
    public UnifiedBannerView bannerView;
    public Function<SparseArray<Object>, Object> mGMAd;
    public boolean callbackDone;
    public BannerLoader loader;
    private double cpm;
    private String cpmLevel;

    public BannerAd(BannerLoader loader, UnifiedBannerView bannerView, Function<SparseArray<Object>, Object> mGMAd) {
        this.loader = loader;
        this.bannerView = bannerView;
        this.mGMAd = mGMAd;
    }

    /**
     * Returns 0.0 until setCpm has been called.
     */
    public double getCpm() { return cpm; }

    public void setCpm(double cpm) { this.cpm = cpm; }

    public String getCpmLevel() { return cpmLevel; }

    public void setCpmLevel(String level) { cpmLevel = level; }
}
