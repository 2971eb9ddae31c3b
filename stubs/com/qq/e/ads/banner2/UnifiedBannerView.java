// Stand-in for the GDT SDK's banner view: keeps price, validity and win notice; shows no ad.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
    public int ecpm = -1;
    public String ecpmLevel;
    public boolean destroyed;
    public int winPrice = -1;

    public boolean isValid() { return !destroyed; }

    public void destroy() { destroyed = true; }

    public void sendWinNotification(int price) { winPrice = price; }

    public int getECPM() { return ecpm; }

    public String getECPMLevel() { return ecpmLevel; }
}
