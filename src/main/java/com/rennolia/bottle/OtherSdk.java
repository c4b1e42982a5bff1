/*
 * Wraps the game's third-party SDKs: Umeng analytics, Xiaomi game-center login and exit, and
 * Xiaomi mediation ads (full-screen interstitial, reward video and banner). A lazily created
 * singleton holds the shared state: the current banner, its container view and the isInNoBanner
 * flag, so showBanner and hideBanner act on whichever banner was loaded last. MyApplication calls
 * Init and then InitAD from onCreate, before any ad or login call. Each ad method builds a new ad
 * object, loads it, and shows it from the load callback. Dismissed banners reload after 15 seconds
 * on the UI thread, and a completed reward video is sent as a JSON string in a Message to
 * UnityPlayerActivity.mMainHandler.
 */
package com.rennolia.bottle;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.banner.MMAdBanner;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.rennolia.fzrs.mi.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desciption:第三方平台SDK
 */
public class OtherSdk {



    private String TAG = "aaaaaaaa";
    /**
     * Both banner paths reassign this and mContainer, so they always refer to the most recently
     * built banner.
     */
    public MMAdBanner mAdBanner;/* 横幅 */
    /**
     * The ad view container inside the inflated fragment_banner_ad layout. Its parent is the
     * LinearLayout root that addContentView attached, and ShowBanner relies on that two-level
     * nesting to remove the previous layout.
     */
    public ViewGroup mContainer;
    /**
     * toLoadBanner's reload timer posts through this field, not through its activity argument, so
     * the field must be assigned before a banner loaded there is dismissed.
     */
    public UnityPlayerActivity mActivity;
    protected UnityPlayer mUnityPlayer;
    /**
     * Set by Init, then used as the context for UMConfigure.init and MiCommplatform.Init.
     */
    public static Application Myapp;
    public static int  Zong;
    private static OtherSdk otherSdk;

    // 垂直插屏广告
    public String VER_AD_TAG_ID = Const.PLAT_TEST.INTERSTITIAL_ID;

    //全屏广告
    public MutableLiveData<MMFullScreenInterstitialAd> mad = new MutableLiveData<>();
    /**
     * Replaced on every ShowChaping call, so it holds only the latest interstitial request.
     */
    public MMAdFullScreenInterstitial mVerFullScreenInterstitialAd;    // 竖屏全屏插屏
    public MMAdFullScreenInterstitial mHroFullScreenInterstitialAd;    // 横屏全屏插屏
    private boolean isHorizontal = false;  //false为竖屏广告，true为横屏广告

    // 激励视频广告
    public MMAdRewardVideo mAdRewardVideo;

    // 标识横幅广告位
    public String AD_TAG_ID = Const.PLAT_TEST.BANNER_ID;
    /**
     * The test reward-video id, used by ShowVideoAD only while Const.IS_TEST is true.
     */
    public String AD_VER_TAG_ID = Const.PLAT_TEST.VEDIO_ID;
    public String AD_HORIZONTAL_TAG_ID = "feff23d4d67802626433de32bd1b327d";



    /**
     * True from every banner load until its onAdShow fires. While true, showBanner and hideBanner
     * return without touching the container.
     */
    private Boolean isInNoBanner = true;



    /**
     * Private, so the only way to get an instance is getInstance.
     */
    private OtherSdk() {
    }



    /**
     * 单例模式
     *
     * @return 实例
     */
    public synchronized static OtherSdk getInstance() {
        // The method is synchronized, so two threads making the first call together still create
        // only one instance.
        if (otherSdk == null) {
            otherSdk = new OtherSdk();
        }
        return otherSdk;
    }


    /**
     * 初始化
     *
     * @param application
     */
    public void Init(Application application) {
        // Stored before the SDK calls below, because they all take Myapp as their context.
        Myapp = application;
        //友盟初始化
        UMConfigure.init(Myapp, Const.Youmeng, Const.Youmeng_Channl, UMConfigure.DEVICE_TYPE_PHONE, null);
        //统计页面的方法,页面流量统计，集成该方法
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        //使用统计打点的方式（订单，关卡，事件打点使用该方式）
        UMConfigure.setProcessEvent(true);
//小米登录SDK

        MiAppInfo info = new MiAppInfo();
        // The game-center SDK is set up with the app id and key from Const.
        info.setAppId(Const.AppId);
        info.setAppKey(Const.App_key);
        // The init callback only logs the returned list and code; nothing waits on it.
        MiCommplatform.Init(Myapp, info, new OnInitProcessListener() {
                    @Override
                    public void finishInitProcess(List<String> list, int code) {
                        Log.e(TAG, "初始化成功: " + list + code);
                    }

                    @Override
                    public void onMiSplashEnd() {
                        Log.e(TAG, "onMiSplashEnd: ");
                    }
                }

        );
    }
    public void  InitAD(Context context){
        // Chooses the test or the production app id through IS_TEST. Debug and staging are both
        // off, whichever id is used.
        MiMoNewSdk.init(context,  Const.IS_TEST?Const.PLAT_TEST.APP_ID: Const.PLAT_AD.APP_ID, Const.App_Name,
                new MIMOAdSdkConfig.Builder()
                        .setDebug(false)
                        .setStaging(false)
                        .build());

    }

    /**
     * 退出游戏
     *
     * @param activity
     */
    public void Exit(Activity activity) {

        // The SDK runs the exit flow and reports the user's choice through onExit.
        MiCommplatform.getInstance().miAppExit(activity, new OnExitListner() {

            @Override
            public void onExit(int errorCode) {
                Log.e("errorCode===", errorCode + "");
                // 10001: 确认退出
                if (errorCode == 10001) {
                    // Only code 10001 ends the process; any other code leaves the game running.
                    System.exit(0);
                    activity.finish();
                }
            }

        });
    }


    /**
     * 官方登录sdk
     *
     * @param activity
     */
    public void MiLogin(Activity activity) {
        // The result arrives asynchronously in finishLoginProcess; the calling activity is not
        // told the outcome.
        MiCommplatform.getInstance().miLogin(activity, new OnLoginProcessListener() {

            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                // Only code 0 reads from accountInfo. The other listed codes and any unlisted code do
                // nothing.
                switch (code) {
                    case -18006:
                        break;
                    case -102:
                        break;
                    case -12:
                        break;
                    case 0:
                        String uid = accountInfo.getUid();
                        String sessionId = accountInfo.getSessionId();
                        break;
                }

            }
        });
    }




    //友盟统计
    public void onResume(Context context) {
        // Page collection is set to LEGACY_MANUAL in Init, so session tracking depends on these
        // calls from the activity's onResume and onPause.
        MobclickAgent.onResume(context);
    }

    public void onPause(Context context) {
        MobclickAgent.onPause(context);
    }



    /**
     * Time of the last call that passed check_Time, in epoch milliseconds; it starts at 0.
     */
    public static long lastTime1;

    /**
     * Returns true at most once per 60000 ms and records the time whenever it passes. Because
     * lastTime1 starts at 0, the first call always passes. Example: a call at t=100000 passes and
     * stores 100000; a call at 130000 gives 30000 < 60000 and fails; a call at 160000 gives 60000
     * and passes.
     */
    public static boolean check_Time() {
        if (System.currentTimeMillis() - lastTime1 >= (60 * 1000)) {
            lastTime1 = System.currentTimeMillis();
            return true;
        }
        return false;
    }


    /**
     * 创建覆盖小米插屏广告
     *
     * @param activity
     */
    public void ShowChaping(Activity activity) {
        Log.e(TAG, "ShowChaping: " );
        // Each call creates a new interstitial, using the test id when IS_TEST is true and the
        // production id otherwise.
        mVerFullScreenInterstitialAd = new MMAdFullScreenInterstitial(activity, Const.IS_TEST ? VER_AD_TAG_ID : Const.PLAT_AD.INTERSTITIAL_ID);
        final MMAdConfig adConfig = new MMAdConfig();
        // Requests a portrait 1080x1920 creative with deeplinks allowed; the activity passed to
        // setInsertActivity hosts the ad.
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.setInsertActivity(activity);
        Log.e(TAG, "这里是竖屏呀: 1111111");
        adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;  //默认为竖版视频，即旋转竖屏
        Log.e(TAG, "adConfig: " + adConfig);
        // The SDK object is initialized with onCreate before load is called.
        mVerFullScreenInterstitialAd.onCreate();
        // Nothing is shown on a load error. On success the ad is shown at once, so each call shows
        // at most one interstitial.
        mVerFullScreenInterstitialAd.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                Log.e(TAG, "onFullScreenInterstitialAdLoadError: " + error);
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
                Log.e(TAG, "这里是竖屏呀: ");
                Log.e(TAG, "插屏onFullScreenInterstitialAdLoaded: " + fullScreenInterstitialAd.toString());
                // The listener is attached before showAd so that no callback from the showing ad
                // is missed.
                fullScreenInterstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                    @Override
                    public void onAdShown(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
                        Log.e(TAG, "onAdShown: " );
                    }


                    @Override
                    public void onAdRenderFail(MMFullScreenInterstitialAd fullScreenInterstitialAd, int code, String message) {
                        Log.e(TAG, "onAdRenderFail: " + code + message);
                    }

                    @Override
                    public void onAdVideoComplete(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
                        Log.e(TAG, "onAdVideoComplete: " );
                    }


                    @Override
                    public void onAdVideoSkipped(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
                        Log.e(TAG, "onAdVideoSkipped: " );
                    }

                    @Override
                    public void onAdClosed(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
                        Log.e(TAG, "onAdClosed: " );
                    }

                    @Override
                    public void onAdClicked(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
                        Log.e(TAG, "onAdClicked: " );
                    }
                });
                // Shows the ad straight from the load callback, over the activity given to
                // ShowChaping.
                fullScreenInterstitialAd.showAd(activity);
            }
        });
    }



    /**
     * 创建加载小米横幅广告的方法
     *
     * @param activity
     */
    public void ShowBanner(Activity activity) {
        Log.e(TAG, "ShowBanner: " );

        if (mContainer != null) {
            // The previous banner and its layout are removed, so re-shows don't stack them.
            mAdBanner.destroy();
            ((ViewGroup) mContainer.getParent().getParent()).removeView((View) mContainer.getParent());
        }
        // Inflated with a null root, so the size and gravity come from the params given to
        // addContentView, not from the layout's root attributes.
        LayoutInflater inflater = activity.getLayoutInflater();
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.fragment_banner_ad, null);
        mContainer = linearLayout.findViewById(R.id.view_ad_container);
        // MMAdBanner封装了banner广告的展示和关闭
        mAdBanner = new MMAdBanner(activity.getApplicationContext(), Const.IS_TEST ? AD_TAG_ID : Const.PLAT_AD.BANNER_ID);
        //在activity的onCreate中调用
        mAdBanner.onCreate();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // The banner is wrapped to its content size and pinned to the bottom center, over the
        // activity's own content.
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        activity.addContentView(linearLayout, layoutParams);
        isInNoBanner = true;
        // As in toLoadBanner, the banner is reset and its container emptied before the load.
        mAdBanner.destroy();
        mContainer.removeAllViews();
        final MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        // Asks for a 640x320 creative shown in a 600x90 view inside mContainer.
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        adConfig.viewWidth = 600;
        adConfig.viewHeight = 90;
        adConfig.setBannerContainer(mContainer);
        adConfig.setBannerActivity(activity);
        Log.e(TAG, "adConfig: " + adConfig);
        // Load and display happen in one call; the ad is placed into the container set in
        // adConfig.
        mAdBanner.loadAndShow(adConfig, new MMAdBanner.BannerAdInteractionListener() {

            @Override
            public void onAdLoad() {
                Log.e(TAG, "banner onAdLoad: " );
            }

            @Override
            public void onError(MMAdError error) {
                Log.e(TAG, "banner onError: " );
            }

            @Override
            public void onAdShow() {
                isInNoBanner = false;
                Log.e(TAG, "banenr onAdShow: " );
            }

            @Override
            public void onAdClicked() {
                Log.e(TAG, "banenr onAdClicked: " );
            }

            @Override
            public void onAdDismissed() {
                Log.e(TAG, " banner onAdDismissed: " );
                // Runs on a Timer thread, so the view work is posted back to the UI thread.
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Log.d(TAG, "==============banner new show  1111111111111111111111" );
                                // Calling ShowBanner again, with mContainer set, removes the
                                // dismissed banner's layout and adds a fresh one.
                                ShowBanner(activity);
                            }
                        });

                    }
                };

                // Each dismissal starts its own Timer, and the task runs once after 15 * 1000 =
                // 15000 ms.
                Timer timer = new Timer();
                //15秒后重新展示
                timer.schedule(timerTask, 15 * 1000);
            }
        });

    }

    /**
     * 创建加载小米激励视频的方法
     *
     * @param activity
     */
    public void ShowVideoAD(Activity activity) {
        Log.e(TAG, "ShowVideoAD: ");
        // Each call creates a new reward-video object, using AD_VER_TAG_ID when IS_TEST is true
        // and the production id otherwise.
        mAdRewardVideo = new MMAdRewardVideo(activity, Const.IS_TEST ? AD_VER_TAG_ID : Const.PLAT_AD.VEDIO_ID);
        //在activity的onCreate中调用
        mAdRewardVideo.onCreate();
        final MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageWidth = 1080;
        adConfig.imageHeight = 1920;
        // Requests one reward with an empty reward name.
        adConfig.rewardCount = 1;
        adConfig.rewardName = "";
        // A new random UUID is used for each request, so the user id is not stable between videos.
        adConfig.userId = UUID.randomUUID().toString();
        adConfig.setRewardVideoActivity(activity);
        adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        mAdRewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoadError(MMAdError error) {
                Log.e(TAG, "激励视频onRewardVideoAdLoadError: " + error);
            }

            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd rewardVideoAd) {
                Log.e(TAG, "激励视频加载成功onRewardVideoAdLoaded: ");

                rewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                    @Override
                    public void onAdShown(MMRewardVideoAd rewardVideoAd) {
                        Log.e(TAG, "激励视频onAdShown: ");
                    }

                    @Override
                    public void onAdClicked(MMRewardVideoAd rewardVideoAd) {
                        Log.e(TAG, "激励视频onAdClicked: ");
                    }

                    @Override
                    public void onAdError(MMRewardVideoAd rewardVideoAd, MMAdError mmError) {
                        Log.e(TAG, "激励视频onAdError: ");
                    }

                    @Override
                    public void onAdVideoComplete(MMRewardVideoAd rewardVideoAd) {
                        Log.e(TAG, "激励视频onAdVideoComplete: ");
                        // Builds {"cmd":"8","flag":"1"}, since CMD_CLOSE_VIEDO is 8 and
                        // String.valueOf turns it into the string "8".
                        JSONObject appInfo = new JSONObject();
                        try {
                            appInfo.put(Const.CMD, String.valueOf(Const.CMD_CLOSE_VIEDO));
                            appInfo.put(Const.FLAG, Const.FLAG_TRUE);
                            // 通过主线程Handler把结果转发给Unity
                            Message message = new Message();
                            // The handler tells messages apart by what; 777 marks this JSON
                            // payload.
                            message.what = 777;
                            message.obj = appInfo.toString();
                            UnityPlayerActivity.mMainHandler.sendMessage(message);
                        } catch (JSONException e) {
                            // JSONObject.put declares the checked JSONException, so the catch is
                            // required; a failure here is only printed and no message is sent.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdClosed(MMRewardVideoAd rewardVideoAd) {
                        Log.e(TAG, "激励视频onAdClosed: ");
                    }

                    @Override
                    public void onAdReward(MMRewardVideoAd rewardVideoAd, MMAdReward reward) {
                        Log.e(TAG, "激励视频onAdReward: ");
                    }

                    @Override
                    public void onAdVideoSkipped(MMRewardVideoAd rewardVideoAd) {
                        Log.e(TAG, "激励视频onAdVideoSkipped: ");
                    }
                });
                // Shown as soon as it loads; on a load error nothing is shown and no message is
                // sent.
                rewardVideoAd.showAd(activity);
            }

        });
    }


    /**
     * Builds the banner layout and ad object once, then hands loading to toLoadBanner. It differs
     * from ShowBanner in that it removes no earlier layout, and dismissed banners later reload
     * into the same container.
     */
    public void loadBanner(Activity activity) {

        LayoutInflater inflater = activity.getLayoutInflater();

        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.fragment_banner_ad, null);
        mContainer = linearLayout.findViewById(R.id.view_ad_container);
        activity.addContentView(linearLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // MMAdBanner封装了banner广告的展示和关闭
        mAdBanner = new MMAdBanner(activity.getApplicationContext(), Const.IS_TEST ? Const.PLAT_TEST.BANNER_ID : Const.PLAT_AD.BANNER_ID);
        //在activity的onCreate中调用
        mAdBanner.onCreate();

        /*  注意：mAdBanner是有广告展示和关闭逻辑的对象，用Adview来展示广告，不是必须的，你可以选用其他容器展示banner广告。
         在Activity中用AdView申请mAdBanner。
         申请的AdView有以下限制：
         1）宽高不少于：640*80；
         2）可以不在当前的屏幕中；
         3）其他与apk无关的view建议不要贴在当前Activity中，如果出现层叠情况SDK不保证展示效果；
         4）不允许和运行中的应用apk嵌套拼接；
         5）不允许跑马灯式的轮播；*/
        toLoadBanner(activity);

    }

    /**
     * Expects mAdBanner and mContainer to be set already, as loadBanner does. It reuses both
     * objects instead of building a new layout.
     */
    public void toLoadBanner(final Activity activity) {
        isInNoBanner = true;
        mAdBanner.destroy();
        // Clears the previous ad's views so the new ad does not stack on top of them.
        mContainer.removeAllViews();
        final MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        adConfig.viewWidth = 600;
        adConfig.viewHeight = 90;
        adConfig.setBannerContainer(mContainer);
        adConfig.setBannerActivity(activity);
        mAdBanner.loadAndShow(adConfig, new MMAdBanner.BannerAdInteractionListener() {

            @Override
            public void onAdLoad() {
                Log.d(TAG, "===========onAdLoad");
            }

            @Override
            public void onError(MMAdError error) {
                Log.d(TAG, "===========onError " + error.errorMessage);
            }

            @Override
            public void onAdShow() {
                // Clearing the flag enables showBanner and hideBanner.
                isInNoBanner = false;
                Log.d(TAG, "===========onAdShow ");
            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "===========onAdClicked ");
            }

            @Override
            public void onAdDismissed() {
                Log.d(TAG, "===========onAdDismissed ");
                // Reloads into the same container 15000 ms after dismissal, posting to the UI
                // thread through mActivity.
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Log.d(TAG, "==============banner new show  1111111111111111111111");
                                toLoadBanner(activity);
                            }
                        });

                    }
                };
                Timer timer = new Timer();
                //15秒后重新加载
                timer.schedule(timerTask, 15 * 1000);
            }
        });

    }

    /**
     * Does nothing until a banner has actually shown or when there is no container. INVISIBLE
     * hides the banner but keeps its space in the layout.
     */
    public void hideBanner() {
        Log.d(TAG, "==================hideBanner" + isInNoBanner);
        if (isInNoBanner){
            return;
        }
        if (mContainer != null) {
            mContainer.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Like hideBanner, this is a no-op while a load is pending or before any container exists.
     */
    public void showBanner() {
        Log.e(TAG, "======================showBanner111111111111111" + isInNoBanner );
        if (isInNoBanner){
            return;
        }
        if (mContainer != null) {
            mContainer.setVisibility(View.VISIBLE);
        }
    }


}
