package com.xiaomi.gamecenter.sdk.entry;

/** Stand-in for the game-centre SDK's app identity: the app id and key. */
public class MiAppInfo {
    public String appId, appKey;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
