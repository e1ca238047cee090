/*
 * Hosts the Unity player as the full-screen content view of an Android activity, and layers vivo
 * ads, vivo account login, the exit dialog and Umeng analytics over it. onCreate builds the
 * player, starts login, shows a bottom banner that is rebuilt every 15 s, and starts analytics 3 s
 * later. Lifecycle, key and touch events are forwarded to the player. Game code calls public
 * ADShow methods, which hop to the UI thread. A static isClick flag limits most native-ad requests
 * to one per 10 s, and failed native ads fall back to a video interstitial, then to a plain
 * interstitial.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.privacyview.PrivacyPolicyActivity;
import com.unity3d.player.util.SettingSp;
import com.unity3d.player.util.Utils;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Also the IUnityPlayerLifecycleEvents receiver, so the player reports unload and quit back
 * through the two callbacks below.
 */
public class UnityPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents {
    protected UnityPlayer mUnityPlayer;
    /**
     * Passed as the channel argument to UMConfigure.init.
     */
    public static String QuDao = "Vivo";

    /**
     * Passed as the app key argument to UMConfigure.init.
     */
    public static String Umkey = "YOUR_UMENG_APPKEY";



    // Setup activity layout
    @Override protected void onCreate (Bundle savedInstanceState)
    {
        // Window features must be requested before any content is added, so this call comes ahead
        // of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The incoming "unity" extra goes through the overridable hook and is written back to the
        // intent before UnityPlayer is constructed, so the player reads the possibly changed
        // arguments.
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        getIntent().putExtra("unity", cmdLine);

        // The activity is passed twice: as the host context and as the lifecycle-event receiver.
        mUnityPlayer = new UnityPlayer(this, this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        // act must be set here, before ShowBanner and ChangeisClick below, because both
        // dereference it.
        act=this;

        getWindow().setFlags(
                android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // Umeng setup is deferred by 3000 ms on the main thread. It uses the phone device type and
        // a null last argument, and enables process events after init.
        new Handler().postDelayed(new Runnable(){
            public void run() {

                UMConfigure.init(act, Umkey, QuDao, UMConfigure.DEVICE_TYPE_PHONE, null);
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
                UMConfigure.setProcessEvent(true);
            }
        }, 3000);
        // Order: login, then the first banner, then the rebuild loop whose first run is 15000 ms
        // away, then the gate timer. isClick already starts true, so this first timer only
        // reasserts it after 10 s.
        vivoLogin();
        ShowBanner();
        dingbanner();
        ChangeisClick();
    }


    /**
     * Created during construction on the UI thread, so the banner rebuild runs on the main looper.
     * onDestroy clears everything queued on it.
     */
    private final Handler bannerHandler = new Handler();
    public void dingbanner(){
        // Each run posts the next one, so the banner is rebuilt every 15000 ms. onDestroy removes
        // the pending callback.
        bannerHandler.postDelayed(new Runnable(){
            public void run() {
                ShowBanner();
                dingbanner();
            }
        }, 15000);
    }
    //Vivo登录
    public void vivoLogin(){
        // The account callback is registered before login is started so that the login result
        // reaches it. On success, the real-name info query is made and both of its outcomes are
        // ignored. Logout and cancel are ignored too.
        VivoUnionSDK.registerAccountCallback(this, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String s, String authToken, String token) {
                Log.e("zzz","登录成功");
                //登录成功
                VivoUnionSDK.getRealNameInfo(UnityPlayerActivity.this, new VivoRealNameInfoCallback() {
                    @Override
                    public void onGetRealNameInfoSucc(boolean isShow, int tapResult) {
                    }

                    @Override
                    public void onGetRealNameInfoFailed() {}
                });
            }

            @Override
            public void onVivoAccountLogout(int retCode) {}

            @Override
            public void onVivoAccountLoginCancel() {}

        });
        VivoUnionSDK.login(this);

    }

    /**
     * Static, so one flag is shared by all instances. True lets the gated native-ad triggers fire.
     * A trigger sets it false, and ChangeisClick sets it true again about 10 s later.
     */
    public static boolean isClick=true;
    /**
     * Self reference set in onCreate. It is used for UI-thread hops and as the context for
     * containers and toasts created outside onCreate.
     */
    public UnityPlayerActivity act;
    /**
     * Each call creates a new Timer with one task that fires after 10*1000 = 10000 ms and posts
     * the reset to the UI thread, so these methods write isClick only on that thread. Example:
     * ADShowTable at t=0 s clears the flag, a call at t=4 s is ignored, and a call at t=11 s loads
     * an ad again.
     */
    public void ChangeisClick(){
        Timer timer=new Timer();
        TimerTask task=new TimerTask() {
            public void run() {
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isClick=true;
                    }
                });
            }
        };
        timer.schedule(task,10*1000);
    }
    /**
     * May be called from game code on any thread. The check-and-clear of isClick runs inside the
     * UI runnable, so two rapid calls are serialized and only the first passes the gate.
     */
    public void ADShowTable(){
        Log.e("aaa", "ADShowTable");
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isClick){
                    isClick=false;
                    ChangeisClick();
                    loadNativeExpress();
                }
            }
        });
    }
    /**
     * Same gate and same native-express load as ADShowTable.
     */
    public void ADShowNative(){
        Log.e("aaa", "ADShowNative");
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isClick){
                    isClick=false;
                    ChangeisClick();
                    loadNativeExpress();
                }
            }
        });
    }
    /**
     * Skips the isClick gate. Every call loads a native-express ad and neither checks nor starts
     * the 10 s cooldown.
     */
    public void ADCountDown(){
        Log.e("aaa", "ADCountDown");
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadNativeExpress();
            }
        });
    }

    /**
     * Gated like ADShowTable. Its log text is the same as ADShowNative's.
     */
    public void ADShowPop(){
        Log.e("aaa", "ADShowNative");
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isClick){
                    isClick=false;
                    ChangeisClick();
                    loadNativeExpress();
                }
            }
        });

    }

    public UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    /**
     * Tag of the pending reward, compared in onVideoCompletion to choose the Unity callback. Each
     * ADShowAward call overwrites it, so the latest request decides which callback fires.
     */
    public  String Vindex = "";
    /**
     * Stores the tag on the calling thread, then loads a fresh rewarded video on the UI thread.
     */
    public void ADShowAward(String index) {
        Log.e("InterstitialActivity", "ADShowAward");
        Vindex=index;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("InterstitialActivity", "showVideo");
                showVideo();
            }
        });
    }


    /**
     * Shows a short toast. Unlike the ADShow methods, it does not hop to the UI thread itself.
     */
    public void nocoins(){
        Toast.makeText(act, "金币不足！", Toast.LENGTH_SHORT).show();
    }

    /**
     *  退出
     */
    public void ADShowQuit() {
        // Shows the SDK exit dialog. finish() runs only on confirm, and cancel leaves the game
        // running.
        Log.e("aaa", "ADShowQuit");
        VivoUnionSDK.exit(this, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                //退出游戏
                finish();
            }

            @Override
            public void onExitCancel() {
            }
        });
    }


    @Override public void onUnityPlayerUnloaded()
    {
        // When Unity unloads, the task is sent to the background instead of finishing the
        // activity.
        moveTaskToBack(true);
    }

    @Override public void onUnityPlayerQuitted()
    {
        // When Unity quits, the whole process is killed at once rather than finishing the
        // activity.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    // Quit Unity
    @Override protected void onDestroy ()
    {
        // Pending banner rebuilds are dropped first, so no ShowBanner runs against an activity
        // whose player has been destroyed.
        bannerHandler.removeCallbacksAndMessages(null);
        mUnityPlayer.destroy();
        super.onDestroy();
    }

    @Override protected void onPause()
    {
        super.onPause();
        mUnityPlayer.pause();
        // Umeng page timing pauses and resumes together with the player.
        MobclickAgent.onPause(this);
    }

    @Override protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
        MobclickAgent.onResume(this);
    }

    @Override public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_RUNNING_CRITICAL is forwarded as low memory. Other trim levels reach
        // only the framework.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            mUnityPlayer.lowMemory();
        }
    }

    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // ACTION_MULTIPLE events go straight to Unity. All others take the normal path to
        // onKeyDown and onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // Every key-up, Back included, is injected into Unity.
        return mUnityPlayer.injectEvent(event);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back is consumed here and opens the same exit dialog as ADShowQuit.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            VivoUnionSDK.exit(this, new VivoExitCallback() {
                @Override
                public void onExitConfirm() {
                    //退出游戏
                    finish();
                }

                @Override
                public void onExitCancel() {
                }
            });
            return true; //消费按键事件
        }


        // Other key-downs return false and are not injected into Unity, unlike key-ups.
        return false;
    }

    @Override public boolean onTouchEvent(MotionEvent event)
    {
        // Touch and generic motion events are handed to Unity, and its result decides whether they
        // count as handled.
        return mUnityPlayer.injectEvent(event);
    }

    /*API12*/ public boolean onGenericMotionEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }


    /**
     * Banner container, current banner view and its params. ShowBanner replaces all three on each
     * run.
     */
    private LinearLayout bannerAdContainer;
    private View bannerAdView;
    private AdParams adParams;

    /**
     * Empty hook. Callers pass status text, but nothing is shown.
     */
    protected void showTip(String message) {

    }
    /**
     * Empties the current container but leaves it attached. The rebuild loop's next ShowBanner
     * replaces it and loads a new banner.
     */
    public void HideBanner(){
        if (bannerAdContainer!=null){
            bannerAdContainer.removeAllViews();
        }
    }

    /**
     * Opens PrivacyPolicyActivity on top of this activity.
     */
    public void ADYinSiZhengCe(){
        Intent i = new Intent(this, PrivacyPolicyActivity.class);
        startActivity(i);
    }

    /**
     * Last step of the fallback chain, reached from a failed video interstitial. The position ID
     * comes from SettingSp with the given default, and a failure here is only logged.
     */
    public void ShowChaPing(){
        String posId=SettingSp.getInstance().getStringValue("interstitial_position_id","YOUR_INTERSTITIAL_POSITION_ID");
        AdParams.Builder builder = new AdParams.Builder(posId);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        // The field is assigned before loadAd runs, so onAdReady sees a non-null ad and shows
        // it straight away.
        plainInterstitialAd = new UnifiedVivoInterstitialAd(this, builder.build(), new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                Log.i("InterstitialActivity", "onAdReady");
                if (plainInterstitialAd != null) {
                    plainInterstitialAd.showAd();
                }
            }

            @Override
            public void onAdShow() {
                Log.e("InterstitialActivity", "onAdShow广告展示成功");
            }

            @Override
            public void onAdClick() {
                Log.e("InterstitialActivity", "onAdClick");
            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e("InterstitialActivity", "onmVivoInterstitialAdFailed: " + vivoAdError);
            }
        });
        plainInterstitialAd.loadAd();
    }
    /**
     * banner广告加载
     */
    public void ShowBanner() {
        // The old container is emptied and detached before a new one is added, so repeated
        // rebuilds every 15 s do not stack containers in the content view.
        if(bannerAdContainer!=null)
        {
            bannerAdContainer.removeAllViews();
            ((ViewGroup) bannerAdContainer.getParent()).removeView(bannerAdContainer);
        }
        bannerAdContainer=new LinearLayout(act);
        bannerAdContainer.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity=Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
        // addContentView layers the container over the Unity view, centred at the bottom with
        // wrap-content size. It stays hidden until onAdReady.
        act.addContentView(bannerAdContainer,params);
        bannerAdContainer.setVisibility(View.GONE);

        String posId=SettingSp.getInstance().getStringValue("banner_position_id","YOUR_BANNER_POSITION_ID");
        AdParams.Builder builder = new AdParams.Builder(posId);
        // refreshInterval is in seconds, read from SettingSp key banner_ad_time with default 15.
        builder.setRefreshIntervalSeconds(refreshInterval);
        adParams = builder.build();
        // The previous banner ad is destroyed before the field points to the new one.
        if(vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(this, adParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View banner) {
                Log.d("InterstitialActivity", "onAdReady1111");
                showTip("onAdReady");
                // The container is made visible even when banner is null, but the view is added
                // only when it is non-null.
                bannerAdContainer.setVisibility(View.VISIBLE);
                bannerAdView = banner;
                if (bannerAdView != null) {
                    Log.d("InterstitialActivity", "showAd1111");
                    bannerAdContainer.addView(bannerAdView);
                }
            }

            @Override
            public void onAdFailed(VivoAdError adError) {
                Log.d("InterstitialActivity", "onAdFailed:" + adError);
                showTip("onAdFailed");
            }

            @Override
            public void onAdClick() {
                Log.d("InterstitialActivity", "onAdClick");
                showTip("onAdClick");
            }

            @Override
            public void onAdShow() {
                Log.d("InterstitialActivity", "onAdShow");
                showTip("onAdShow");
            }

            @Override
            public void onAdClose() {
                Log.d("InterstitialActivity", "onAdClose");
                showTip("onAdClose");
            }

    });
        vivoBannerAd.loadAd();
    }
    private AdParams videoAdParams;
    private UnifiedVivoNativeExpressAd nativeExpressAd;
    private UnifiedVivoInterstitialAd videoInterstitialAd;
    private UnifiedVivoInterstitialAd plainInterstitialAd;
    private UnifiedVivoBannerAd vivoBannerAd;
    private VivoNativeExpressView nativeExpressView;
    private LinearLayout nativeAdContainer;
    /**
     * These initializers read SettingSp once, when the activity object is built and before
     * onCreate. Later changes to those settings are not picked up by this instance.
     */
    private int refreshInterval = SettingSp.getInstance().getInt("banner_ad_time", 15);
    private String videoPosId = SettingSp.getInstance().getStringValue("interstitial_video_position_id","YOUR_INTERSTITIAL_POSITION_ID");
    /**
     * Builds a new rewarded ad from video_position_id on each call. Showing happens in
     * rewardAdListener.onAdReady once loading finishes.
     */
    public void showVideo() {
        String posId=SettingSp.getInstance().getStringValue("video_position_id","YOUR_VIDEO_POSITION_ID");
        AdParams.Builder builder = new AdParams.Builder(posId);
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(this, builder.build(), rewardAdListener);
        vivoRewardVideoAd.setMediaListener(mediaRewardListener);
        vivoRewardVideoAd.loadAd();
    }
    /**
     * Shows the ad as soon as it loads. A load failure is only logged, so no reward message
     * reaches Unity.
     */
    private UnifiedVivoRewardVideoAdListener rewardAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            Log.e("InterstitialActivity", "onAdReady 广告加载成功");
            if (vivoRewardVideoAd != null) {
                vivoRewardVideoAd.showAd(act);
            }
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            Log.e("InterstitialActivity", "onAdFailed:广告加载失败" + adError.toString());
        }

        @Override
        public void onAdClick() {
            Log.e("InterstitialActivity", "onAdClick 广告被点击");

        }

        @Override
        public void onAdShow() {
            Log.e("InterstitialActivity", "onAdShow 广告展示成功");
        }

        @Override
        public void onAdClose() {
            Log.e("InterstitialActivity", "onAdClose 广告被关闭");
        }

        @Override
        public void onRewardVerify() {
        }
    };
    private MediaListener mediaRewardListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.e("InterstitialActivity", "onVideoStart");

        }

        @Override
        public void onVideoPause() {
            Log.e("InterstitialActivity", "onVideoPause....");
        }

        @Override
        public void onVideoPlay() {
            Log.e("InterstitialActivity", "onVideoPlay....");

        }

        @Override
        public void onVideoError(VivoAdError adError) {
            Log.e("InterstitialActivity", "onVideoError:" + adError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.e("InterstitialActivity", "onVideoCompletion");
            // Vindex doubles as the method name called on the UI_Canvas object, and only these
            // three tags are forwarded. Example: ADShowAward("GetCoin200") followed by a completed
            // video calls UI_Canvas.GetCoin200 with an empty argument. Any other tag sends
            // nothing.
            if (Vindex.equals("BoostVideo_CallBack")){
                UnityPlayer.UnitySendMessage("UI_Canvas", "BoostVideo_CallBack", "");
            }
            //+200金币
            else if (Vindex.equals("GetCoin200")){
                UnityPlayer.UnitySendMessage("UI_Canvas", "GetCoin200", "");
            }
            //领取车辆
            else if (Vindex.equals("carvideo_CallBack")){
                UnityPlayer.UnitySendMessage("UI_Canvas", "carvideo_CallBack", "");
            }
        }

        @Override
        public void onVideoCached() {}
    };
    @Override
    protected void onNewIntent(Intent intent)
    {
        // setIntent makes later getIntent calls return the new intent before Unity is told about
        // it.
        setIntent(intent);
        mUnityPlayer.newIntent(intent);
    }



    /**
     * 插屏视频广告
     */
    private void ShowChapingVideoAd() {
        // videoPosId was read once at construction from interstitial_video_position_id.
        AdParams.Builder builder = new AdParams.Builder(videoPosId);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        builder.setSplashOrientation(1);
        videoAdParams = builder.build();

        loadVideoAd();
    }

    /**
     * 视频插屏广告加载
     */
    private void loadVideoAd() {
        // Builds a new ad object on each call. adListener shows it when ready and falls back to
        // ShowChaPing on failure.
        videoInterstitialAd = new UnifiedVivoInterstitialAd(this, videoAdParams, adListener);
        //设置视频播放回调监听
        videoInterstitialAd.setMediaListener(mediaListener);
        videoInterstitialAd.loadVideoAd();
    }
    /**
     * 插屏广告监听回调
     */
    private UnifiedVivoInterstitialAdListener adListener = new UnifiedVivoInterstitialAdListener() {
        /**
         * 广告加载成功回调
         */
        @Override
        public void onAdReady() {
            Log.d("InterstitialActivity", "onAdReady");
            // The field is assigned before loadVideoAd runs, so it is non-null whenever this ad
            // becomes ready.
            if (videoInterstitialAd != null) {
                videoInterstitialAd.showVideoAd(UnityPlayerActivity.this);
            }
        }

        /**
         * 广告加载失败回调
         */
        @Override
        public void onAdFailed(VivoAdError adError) {
            Log.e("InterstitialActivity", "onAdFailed:" + adError.toString());
            // Second fallback step: the native ad failed, then the video interstitial failed, so a
            // plain interstitial is tried.
            ShowChaPing();
        }

        /**
         * 广告展示回调
         */
        @Override
        public void onAdShow() {
            Log.e("InterstitialActivity", "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.e("InterstitialActivity", "onAdClose");
        }

        /**
         * 广告被点击回调
         */
        @Override
        public void onAdClick() {
            Log.e("InterstitialActivity", "onAdClick");
        }


    };
    /**
     *
     * 视频播放回调
     */
    private MediaListener mediaListener = new MediaListener() {
        // Video events for the interstitial are only logged. Caching and errors are ignored.
        @Override
        public void onVideoStart() {
            Log.e("InterstitialActivity", "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.i("InterstitialActivity", "onVideoPause....");
        }

        @Override
        public void onVideoPlay() {
            Log.i("InterstitialActivity", "onVideoPlay....");
        }

        @Override
        public void onVideoCompletion() {
            Log.i("InterstitialActivity", "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {

        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {

        }
    };


    /**
     * Fixed in code rather than read from SettingSp like the other ad slots.
     */
    private String positionId = "YOUR_NATIVE_POSITION_ID";

    /**
     * 加载模板广告
     */
    public void loadNativeExpress() {
        // nativeExpressView is set only in onAdReady, after a container exists, so nativeAdContainer
        // is non-null here whenever the view is.
        if (nativeExpressView != null) {
            nativeExpressView.destroy();
            nativeAdContainer.removeAllViews();
        }
        if (nativeAdContainer != null) {
            ((ViewGroup) nativeAdContainer.getParent()).removeView(nativeAdContainer);
        }
        // A new centered container replaces the old one on every call and is kept hidden until an
        // ad is ready.
        nativeAdContainer=new LinearLayout(act);
        nativeAdContainer.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity=Gravity.CENTER;
        act.addContentView(nativeAdContainer, params);
        nativeAdContainer.setVisibility(View.GONE);

        Utils.hideSoftInput(this);

        AdParams.Builder builder = new AdParams.Builder(positionId);
        builder.setVideoPolicy(1);
        //设置广告的宽高
        builder.setNativeExpressWidth(300);
        builder.setNativeExpressHegiht(230);
        // Builds a new ad object on each call. expressListener handles ready, failure and close.
        nativeExpressAd = new UnifiedVivoNativeExpressAd(this, builder.build(), expressListener);
        //拉取广告
        nativeExpressAd.loadAd();
    }


    private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            Log.i("InterstitialActivity", "onAdReady................");
            showTip("广告加载成功");
            // Only a non-null view is kept and shown. The container is cleared first so it holds a
            // single ad view.
            if (adView != null) {
                nativeExpressView=adView;
                nativeExpressView.setMediaListener(new MediaListener() {
                    @Override
                    public void onVideoStart() {
                        Log.i("InterstitialActivity", "onVideoStart................");
                    }
                    @Override
                    public void onVideoPause() {
                        Log.i("InterstitialActivity", "onVideoPause................");
                    }
                    @Override
                    public void onVideoPlay() {
                        Log.i("InterstitialActivity", "onVideoPlay................");
                    }
                    @Override
                    public void onVideoCompletion() {
                        Log.i("InterstitialActivity", "onVideoCompletion................");
                    }
                    @Override
                    public void onVideoCached() {
                        Log.i("InterstitialActivity", "onVideoCached................");
                    }
                    @Override
                    public void onVideoError(VivoAdError error) {
                        Log.i("InterstitialActivity", "onVideoError:" + error.getCode()+"  "+error.toString());
                    }
                });
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(adView,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                nativeAdContainer.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.i("InterstitialActivity", "onAdFailed................");
            showTip("广告加载失败:" + error.toString());
            // First fallback: a failed native ad starts the video interstitial, which can fall
            // back further to ShowChaPing.
            ShowChapingVideoAd();
        }

        @Override
        public void onAdClick(VivoNativeExpressView adView) {
            Log.i("InterstitialActivity", "onAdClick................");
            showTip("广告被点击");

        }

        @Override
        public void onAdClose(VivoNativeExpressView adView) {
            Log.i("InterstitialActivity", "onAdClose................");
            showTip("广告被关闭");
            // Close empties the container but leaves it attached. The next loadNativeExpress
            // detaches it.
            nativeAdContainer.removeAllViews();
        }

        @Override
        public void onAdShow(VivoNativeExpressView adView) {
            Log.i("InterstitialActivity", "onAdShow................");
            showTip("广告曝光");
        }
    };

    /**
     * Identity hook. A subclass can override it to change the Unity command line before the player
     * is created.
     */
    protected String updateUnityCommandLineArguments(String cmdLine)
    {
        return cmdLine;
    }
}
