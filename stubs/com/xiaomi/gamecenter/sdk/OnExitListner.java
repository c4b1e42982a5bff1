package com.xiaomi.gamecenter.sdk;

/** Stand-in for the game-centre SDK's exit callback (its own spelling). */
public interface OnExitListner {
    void onExit(int code);
}
