/*
 * At process start, initializes analytics, login and ads through OtherSdk, calling Init before
 * InitAD.
 */
package com.rennolia.bottle;

import android.app.Application;

public class MyApplication extends Application {



    @Override
    public void onCreate() {
        super.onCreate();
        OtherSdk.getInstance().Init(this);
//--------初始化小米广告
        OtherSdk.getInstance().InitAD(this);
    }


}
