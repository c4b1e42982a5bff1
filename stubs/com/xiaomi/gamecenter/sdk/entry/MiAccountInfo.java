/*
 * Immutable pair of uid and session id.
 */
package com.xiaomi.gamecenter.sdk.entry;

/** Stand-in for the game-centre SDK's signed-in account. */
public class MiAccountInfo {
    private final String uid, sessionId;

    public MiAccountInfo(String uid, String sessionId) {
        this.uid = uid;
        this.sessionId = sessionId;
    }

    public String getUid() {
        return uid;
    }

    public String getSessionId() {
        return sessionId;
    }
}
