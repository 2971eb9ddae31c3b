package app.dispatch;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

/** The GDT init adapter; initConfig holds the mediation layer's init callback. */
public class GdtInitAdapter {
    /**
     * Public and not final, unlike BannerLoader's bridge.
     */
    public MediationInitConfig initConfig;

    public GdtInitAdapter(MediationInitConfig initConfig) {
        this.initConfig = initConfig;
    }
}
