/*
 * Checks, under Robolectric, that the application's start hands the Const values to the three SDK
 * stubs, by reading back the static fields their init methods store.
 */
package com.rennolia.bottle;

import static org.junit.Assert.assertEquals;

import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void startSetsUpTheThreeSdksWithConstValues() {
        // Robolectric has started MyApplication from the manifest.
        assertEquals(Const.Youmeng, UMConfigure.appKey);
        assertEquals(Const.Youmeng_Channl, UMConfigure.channel);
        // appInfo is the MiAppInfo object passed to Init, so a null here throws a
        // NullPointerException instead of failing the assertion.
        assertEquals(Const.AppId, MiCommplatform.appInfo.appId);
        assertEquals(Const.App_key, MiCommplatform.appInfo.appKey);
        assertEquals(Const.PLAT_AD.APP_ID, MiMoNewSdk.appId);
    }
}
