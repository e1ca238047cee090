// Stand-in for vivo's banner ad: a ready ad is a plain placeholder view. Fetches nothing.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAds;

/**
 * Unlike vivo's SDK, which requests ads over the network, loadAd here answers with a local
 * placeholder view.
 */
public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private View view;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.load("banner (refresh " + params.getRefreshIntervalSeconds() + " s)", params, () -> {
            view = StandInAds.placeholder(activity, Color.rgb(200, 90, 20));
            listener.onAdReady(view);
        }, listener::onAdFailed);
    }

    public void destroy() {
        Log.i("vivo", "banner destroy");
        StandInAds.detach(view);
    }
}
