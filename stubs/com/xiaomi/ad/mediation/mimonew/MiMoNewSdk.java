package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;

/** Stand-in for the ad SDK's set-up: keeps the app id; until it has one, every ad load fails. */
public class MiMoNewSdk {
    public static String appId;

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config) {
        MiMoNewSdk.appId = appId;
        Log.i("MiMoNewSdk", "init " + appId + " " + appName);
    }

    /** The error that a load answers before init, else null. */
    public static MMAdError notReady() {
        return appId == null ? new MMAdError("ad SDK not initialised") : null;
    }
}
