// Stand-in for the GDT SDK's NativeExpressAD: only its listener interface; no ad is fetched.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;
import java.util.List;

public class NativeExpressAD {
    public interface NativeExpressADListener {
        void onADClicked(NativeExpressADView v);
        void onADClosed(NativeExpressADView v);
        void onADExposure(NativeExpressADView v);
        void onADLeftApplication(NativeExpressADView v);
        void onADLoaded(List<NativeExpressADView> list);
        void onNoAD(AdError e);
        void onRenderFail(NativeExpressADView v);
        void onRenderSuccess(NativeExpressADView v);
    }
}
