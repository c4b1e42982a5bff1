/*
 * Shows the game in a UnityPlayer view and carries messages both ways between the game's scripts
 * and OtherSdk. onCreate builds mMainHandler first. It then makes the player the content view and
 * sets OtherSdk's mActivity to this activity before MiLogin and loadBanner are called. Text
 * reaches the game through sendToUnity, either directly or as what-777 messages posted to
 * mMainHandler. Commands come back through sendToAndroid, which parses them and makes the matching
 * OtherSdk call on the UI thread, and resume, pause and the back key are passed to OtherSdk too.
 */
package com.rennolia.bottle;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏界面: hosts the Unity player, signs the player in, shows the banner and runs the game's
 * commands.
 */
public class UnityPlayerActivity extends Activity implements ExActivityListener {
    /** The game object and method that receive {@link #sendToUnity} messages. */
    public static final String UNITY_OBJECT = "AndroidBridge";
    public static final String UNITY_METHOD = "OnAndroidMessage";
    private static final String TAG = "UnityPlayerActivity";

    /** Takes OtherSdk's what-777 messages to the game. */
    public static Handler mMainHandler;
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static and replaced by each onCreate, so it is null until the first one runs. A what-777
        // message must carry a String in obj, or the cast throws on the main thread. Any other
        // what is ignored.
        mMainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 777) {
                    sendToUnity((String) msg.obj);
                }
            }
        };
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        OtherSdk.getInstance().mActivity = this;
        OtherSdk.getInstance().MiLogin(this);
        OtherSdk.getInstance().loadBanner(this);
    }

    @Override
    public void sendToUnity(String msg) {
        UnityPlayer.UnitySendMessage(UNITY_OBJECT, UNITY_METHOD, msg);
    }

    /**
     * Called by the game's scripts with {"cmd":"<code>"}, the code one of Const's as its decimal
     * string.
     */
    public void sendToAndroid(final String msg) {
        // runOnUiThread runs the block at once when already on the UI thread and otherwise posts
        // it there. For example, {"cmd":"7"} gives the string "7", parseInt gives 7, and the
        // interstitial case runs.
        runOnUiThread(() -> {
            try {
                switch (Integer.parseInt(new JSONObject(msg).getString(Const.CMD))) {
                    case Const.CMD_SHOW_VIEDO:
                        OtherSdk.getInstance().ShowVideoAD(this);
                        break;
                    case Const.CMD_SHOW_INTERSTITIAL:
                        // When check_Time returns false, the command is dropped without any log.
                        if (OtherSdk.check_Time()) {
                            OtherSdk.getInstance().ShowChaping(this);
                        }
                        break;
                    case Const.CMD_SHOW_BANNER:
                        OtherSdk.getInstance().showBanner();
                        break;
                    case Const.CMD_HIDE_BANNER:
                        OtherSdk.getInstance().hideBanner();
                        break;
                    default:
                        Log.e(TAG, "unknown cmd: " + msg);
                }
            } catch (JSONException | NumberFormatException e) {
                Log.e(TAG, "bad message: " + msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        OtherSdk.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        OtherSdk.getInstance().onPause(this);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes the activity by itself; the outcome is
        // left to OtherSdk's Exit.
        OtherSdk.getInstance().Exit(this);
    }
}
