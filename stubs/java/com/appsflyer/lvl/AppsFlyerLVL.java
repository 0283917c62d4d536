/*
 * Stand-in for com.appsflyer.lvl.AppsFlyerLVL (AppsFlyer's licence-verification library, which no registry here
 * serves). af-android-sdk calls checkLicense at init (com.appsflyer.internal.AFf1bSDK) and fails with
 * NoClassDefFoundError without it. There is no Play licensing service here, so the check always refuses: the
 * listener gets onLvlFailure and never a signed result.
 */
package com.appsflyer.lvl;

import android.content.Context;

public class AppsFlyerLVL {

    /**
     * The nonce and context go unused.
     */
    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("Licence verification is not available: no licensing service"));
    }

    public interface resultListener {

        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }
}
