package app.dispatch;

import com.bytedance.msdk.adapter.gdt.base.LoaderBridge;

/** The GDT banner loader; bridge carries results to the mediation layer. */
public class BannerLoader {
    /**
     * Final: the loader reports through this one bridge for its whole life.
     */
    public final LoaderBridge bridge;

    public BannerLoader(LoaderBridge bridge) {
        this.bridge = bridge;
    }
}
