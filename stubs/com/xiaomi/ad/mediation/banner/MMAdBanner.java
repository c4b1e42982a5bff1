/*
 * Adds a placeholder bar to the config's container once MiMoNewSdk has an app id; tagId and
 * onCreate do nothing.
 */
package com.xiaomi.ad.mediation.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.Placeholder;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

/** Stand-in for the ad SDK's banner: a placeholder bar in the config's container, which its close button removes. */
public class MMAdBanner {
    private View view;

    public MMAdBanner(Context context, String tagId) {
    }

    public void onCreate() {
    }

    public void loadAndShow(MMAdConfig config, BannerAdInteractionListener listener) {
        MMAdError error = MiMoNewSdk.notReady();
        if (error != null) {
            listener.onError(error);
            return;
        }
        view = Placeholder.bar(config.activity, v -> {
            destroy();
            listener.onAdDismissed();
        });
        config.bannerContainer.addView(view, new ViewGroup.LayoutParams(config.viewWidth, config.viewHeight));
        listener.onAdLoad();
        listener.onAdShow();
    }

    public void destroy() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public interface BannerAdInteractionListener {
        void onAdLoad();

        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();
    }
}
