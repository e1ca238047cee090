// Stand-in for vivo's interstitial ad, plain (loadAd, showAd) or video (loadVideoAd, showVideoAd).
// Showing runs the callbacks in order on the main thread; nothing is fetched or played.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAds;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Unlike vivo's SDK, nothing is requested or displayed; showing just posts listener callbacks, and
 * showVideoAd reports start, completion and close back to back.
 */
public class UnifiedVivoInterstitialAd {
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        StandInAds.load("plain interstitial", params, listener::onAdReady, listener::onAdFailed);
    }

    public void loadVideoAd() {
        StandInAds.load("video interstitial", params, listener::onAdReady, listener::onAdFailed);
    }

    public void showAd() {
        Log.i("vivo", "plain interstitial show " + params.getPositionId());
        StandInAds.post(listener::onAdShow);
    }

    public void showVideoAd(Activity activity) {
        Log.i("vivo", "video interstitial show " + params.getPositionId());
        StandInAds.post(listener::onAdShow, mediaListener::onVideoStart, mediaListener::onVideoCompletion,
                listener::onAdClose);
    }
}
