package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Stand-in for Xiaomi's game-centre sign-in, which can't be had here: Init keeps the app info,
 * a sign-in succeeds with a new uid and session once Init has had an app id and key, and the
 * exit prompt is a plain dialog.
 */
public class MiCommplatform {
    public static final int EXIT_CONFIRMED = 10001, EXIT_CANCELLED = 10002, LOGIN_FAILED = -102;
    public static MiAppInfo appInfo;
    private static final MiCommplatform instance = new MiCommplatform();

    public static void Init(Context context, MiAppInfo info, OnInitProcessListener listener) {
        appInfo = info;
        listener.finishInitProcess(new ArrayList<>(), 0);
        listener.onMiSplashEnd();
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        if (appInfo == null || appInfo.appId == null || appInfo.appKey == null) {
            Log.i("MiCommplatform", "login " + LOGIN_FAILED);
            listener.finishLoginProcess(LOGIN_FAILED, null);
            return;
        }
        MiAccountInfo account = new MiAccountInfo(UUID.randomUUID().toString(), UUID.randomUUID().toString());
        Log.i("MiCommplatform", "login 0 " + account.getUid());
        listener.finishLoginProcess(0, account);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Leave the game?")
                .setPositiveButton("Leave", (dialog, which) -> listener.onExit(EXIT_CONFIRMED))
                .setNegativeButton("Stay", (dialog, which) -> listener.onExit(EXIT_CANCELLED))
                .show();
    }
}
