package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/** Stand-in for Umeng's page statistics: keeps the page mode and logs each page's start and end. */
public class MobclickAgent {
    public enum PageMode { LEGACY_MANUAL }

    public static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
        Log.i("MobclickAgent", "setPageCollectionMode " + mode);
    }

    public static void onResume(Context context) {
        Log.i("MobclickAgent", "page start " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i("MobclickAgent", "page end " + context.getClass().getName());
    }
}
