/*
 * Compile-time constants for the Android side of the game: integer command codes, string keys and
 * flag values for JSON messages, analytics and login keys, and ad placement ids grouped into
 * nested classes by ad platform. OtherSdk checks IS_TEST at each ad request to choose between the
 * PLAT_TEST and PLAT_AD ids, so this one field switches every ad call it makes.
 */
package com.rennolia.bottle;

public class Const {
    /**
     * Native command codes run from 1 to 5 and the ad command codes continue from 6 to 11, so no
     * two codes in either group share a value.
     */
    public static final int NATIVE_CMD_INIT = 1;
    public static final int NATIVE_CMD_INIT_AD = 2;
    public static final int NATIVE_CMD_HIDE_COVER = 3;
    public static final int NATIVE_CMD_VIBRATE = 4;
    public static final int NATIVE_CMD_SHOW_MORE = 5;

    public static final int CMD_SHOW_VIEDO = 6;
    public static final int CMD_SHOW_INTERSTITIAL = 7;
    /**
     * OtherSdk sends this code as the string "8" under the CMD key when a reward video finishes
     * playing.
     */
    public static final int CMD_CLOSE_VIEDO = 8;
    public static final int CMD_CLOSE_INTERSTITIAL = 9;
    public static final int CMD_SHOW_BANNER = 10;
    public static final int CMD_HIDE_BANNER = 11;


    /**
     * Flags are sent as strings, not booleans; a finished reward video sends FLAG_TRUE under the
     * FLAG key.
     */
    public static final String FLAG_TRUE = "1";
    public static final String FLAG_FALSE = "0";
    public static final String FLAG = "flag";
    public static final String CMD = "cmd";
    public static final String EXIT = "exit";
    public static final String LAST_LOGIN_TIME = "last_login_time";
    public static final String KEY_IS_NATIVE = "native";
    public static final String GAME_TIME = "game_time";

    /**
     * While this is false, OtherSdk loads production ids from PLAT_AD instead of the test ids.
     */
    public static final Boolean IS_TEST = false;
    public static final String Youmeng = "YOUR_UMENG_APP_KEY";
    public static final String Youmeng_Channl = "mi";


    public static final String App_Name = "放置人生";


    /**
     * 融合平台
     */
    public class PLAT_FLAG {
        /**
         * These nested classes are inner classes, yet they can declare static fields because each
         * field is a compile-time constant.
         */
        public static final int PLAT_DEFAULT = 100;
        public static final int PLAT_TT = 101;
        public static final String VEDIO = "e7hm5vx799";
        public static final String INTERSTITIAL = "u7m3hc4gvm";
        public static final String BANNER = "j1pcnpx5tu";
    }


    public class PLAT_TT {
        public static final String APP_ID = "YOUR_TT_APP_ID";
        public static final String BANNER_ID = "945336948";
        public static final String INTERSTITIAL_ID = "945336951";
        public static final String VEDIO_ID = "945336955";
        //Splash
        public static final String SPLASH_ID = "887354460";
        //全屏视频广告ID
        public static final String FULL_VEDIO_ID = "945235771";
    }


    public class PLAT_AD {
        public static final String APP_ID = "YOUR_MI_APP_ID";
        public static final String BANNER_ID = "961c07c02ade44082f0df7412776f210";
        public static final String NATIVE_INTERSTITIAL = "b91hlthakb";
        public static final String INTERSTITIAL_ID = "e5bb923466c1f2343534c17a00443dbd";
        public static final String VEDIO_ID = "88a3b49c963d356ac4d9067c5d3a668f";
        //Splash
        public static final String SPLASH_ID = "d12928c4baed8619c41a260e8bf8863a";

    }

    /**
     * Test ad ids. OtherSdk's test tag-id fields take their values from here.
     */
    public class PLAT_TEST {

        public static final String APP_ID = "YOUR_MI_TEST_APP_ID";
        public static final String BANNER_ID = "28e12557924f47bcde1fb4122527a6bc";
        public static final String INTERSTITIAL_ID = "4e2a0aaafa451da461cf99d5e7fac6cf";
        public static final String VEDIO_ID = "95297e164e1dfb6c0ce4a2eaf61cc791";
        //Splash
        public static final String SPLASH_ID = "f22820b630d6d453f956cbe31235d11a";
    }




    /**
     * OtherSdk.Init puts App_key and AppId into the MiAppInfo it passes to MiCommplatform.Init.
     */
    public static final String App_key = "YOUR_MI_APP_KEY";
    public static final String App_secreat = "YOUR_MI_APP_SECRET";
    public static final String AppId = "YOUR_MI_APP_ID";

}
