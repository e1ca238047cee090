// Stand-in for vivo's reward video ad: showing runs the video's callbacks in order on the main
// thread, as if the video played to its end; nothing is fetched or played.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAds;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        StandInAds.load("reward video", params, listener::onAdReady, listener::onAdFailed);
    }

    public void showAd(Activity activity) {
        Log.i("vivo", "reward video show " + params.getPositionId());
        StandInAds.post(listener::onAdShow, mediaListener::onVideoStart, mediaListener::onVideoCompletion,
                listener::onRewardVerify, listener::onAdClose);
    }
}
