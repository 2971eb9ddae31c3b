// Stand-in for the mediation SDK's loader bridge: the bidding mode, and the result each ad reports.
package com.bytedance.msdk.adapter.gdt.base;

public class LoaderBridge {
    public boolean clientBidding, multiBidding;
    public Object successAd, successGMAd;
    public int successCount, failCount, failCode;
    public String failMsg;

    public boolean isClientBidding() { return clientBidding; }

    public boolean isMultiBidding() { return multiBidding; }

    public void notifyAdSuccess(Object ad, Object gmAd) { successAd = ad; successGMAd = gmAd; successCount++; }

    public void notifyAdFailed(int code, String msg) { failCode = code; failMsg = msg; failCount++; }
}
