package com.unity3d.player;

import static com.unity3d.player.LaunchGame.launch;
import static com.unity3d.player.LaunchGame.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.unity3d.player.privacyview.PrivacyPolicyActivity;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    private ActivityController<?> controller;
    private UnityPlayerActivity activity;

    @Before
    public void openGate() {
        // isClick is static and outlives a test, so an earlier test that shut it would otherwise
        // change what gated calls do here.
        UnityPlayerActivity.isClick = true;
    }

    @After
    public void fillAllSlots() {
        // StandInAds reads this property on every load, so a leftover list would make later tests'
        // ads fail.
        System.clearProperty("vivo.ad.nofill");
    }

    private void start() throws Exception {
        controller = launch();
        activity = (UnityPlayerActivity) controller.get();
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Matches by substring, so a prefix such as "banner (refresh 15 s) load" counts every load
     * whatever position id follows.
     */
    private static int logCount(String tag, String text) {
        return (int) ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(text)).count();
    }

    private static boolean logged(String tag, String text) {
        return logCount(tag, text) > 0;
    }

    /** The container that the latest native ad request added on top of the player. */
    private ViewGroup nativeContainer() {
        // Depends on the native container being the content view's last child; any view added
        // after it would be picked instead.
        return (ViewGroup) content().getChildAt(content().getChildCount() - 1);
    }

    @Test
    public void startShowsPlayerLogsInShowsBannerAndInitsUmengAfter3s() throws Exception {
        start();
        // The player sits at index 0 and the banner container at index 1, and the banner already
        // holds its ad when start returns.
        View player = content().getChildAt(0);
        assertTrue(player instanceof UnityPlayer);
        assertTrue(player.isFocused());
        assertTrue(logged("vivo", "getRealNameInfo"));
        ViewGroup banner = (ViewGroup) content().getChildAt(1);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        // 2.9 s then 0.1 s pins the Umeng init delay to 3 s: not done at 2.9 s, done by 3.0 s.
        runLooper(Duration.ofMillis(2900));
        assertFalse(logged("Umeng", "init"));
        runLooper(Duration.ofMillis(100));
        assertTrue(logged("Umeng", "init"));
    }

    @Test
    public void gatedNativeEntryShowsAdInCentredContainer() throws Exception {
        start();
        activity.ADShowTable();
        runLooper(Duration.ofSeconds(1));
        ViewGroup container = nativeContainer();
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildAt(0) instanceof VivoNativeExpressView);
    }

    @Test
    public void countDownShowsNativeAdWhileGateIsShut() throws Exception {
        start();
        // Shutting the gate first shows the count-down entry loads the native ad regardless, and
        // leaves the gate shut.
        UnityPlayerActivity.isClick = false;
        activity.ADCountDown();
        assertFalse(UnityPlayerActivity.isClick);
        runLooper(Duration.ofSeconds(1));
        assertTrue(nativeContainer().getChildAt(0) instanceof VivoNativeExpressView);
    }

    @Test
    public void rewardVideoCompletionSendsIndexToUnity() throws Exception {
        start();
        activity.ADShowAward("GetCoin200");
        runLooper(Duration.ofSeconds(1));
        assertTrue(logged("Unity", "UnitySendMessage UI_Canvas GetCoin200 \"\""));
    }

    @Test
    public void chaPingShowsPlainInterstitialAndHideBannerEmptiesBanner() throws Exception {
        start();
        activity.ShowChaPing();
        runLooper(Duration.ofSeconds(1));
        assertTrue(logged("vivo", "plain interstitial show YOUR_INTERSTITIAL_POSITION_ID"));
        assertFalse(logged("vivo", "video interstitial"));
        // HideBanner empties the banner container but keeps it at index 1.
        activity.HideBanner();
        assertEquals(0, ((ViewGroup) content().getChildAt(1)).getChildCount());
    }

    @Test
    public void noCoinsShowsToast() throws Exception {
        start();
        activity.nocoins();
        assertEquals("金币不足！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quitConfirmedFinishes() throws Exception {
        start();
        activity.ADShowQuit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        runLooper(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyScreenShowsPolicyAndBackCloses() throws Exception {
        start();
        activity.ADYinSiZhengCe();
        // Robolectric only records the started intent, so the policy activity is built from it by
        // hand below.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
        ViewGroup root = privacy.findViewById(android.R.id.content);
        TextView text = (TextView) ((ScrollView) root.getChildAt(0)).getChildAt(0);
        assertEquals(privacy.getString(R.string.privacy_policy), text.getText().toString());
        privacy.onBackPressed();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void pauseAndResumeReachPlayerAndUmeng() throws Exception {
        start();
        controller.pause();
        assertTrue(logged("Unity", "pause"));
        assertTrue(logged("Umeng", "onPause"));
        controller.resume();
        // 2 because setup already resumed once; pause and resume add the second.
        assertEquals(2, logCount("Unity", "resume"));
        assertEquals(2, logCount("Umeng", "onResume"));
    }

    @Test
    public void secondGatedCallWithin10sLoadsNothing() throws Exception {
        start();
        activity.ADShowTable();
        // Both calls come before the looper runs, yet only one native load is logged, so the
        // second gated call is dropped.
        activity.ADShowPop();
        runLooper(Duration.ofSeconds(1));
        assertEquals(1, logCount("vivo", "native express load"));
    }

    @Test
    public void closingNativeAdEmptiesItsContainer() throws Exception {
        start();
        activity.ADShowNative();
        runLooper(Duration.ofSeconds(1));
        ViewGroup container = nativeContainer();
        ((ViewGroup) container.getChildAt(0)).getChildAt(1).performClick();
        // Child 1 of the express view is its Close button; the container is already empty without
        // running the looper, so the removal happens inside the click.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bannerStaysHiddenWithoutAd() throws Exception {
        System.setProperty("vivo.ad.nofill", "YOUR_BANNER_POSITION_ID");
        start();
        ViewGroup banner = (ViewGroup) content().getChildAt(1);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void nativeNoFillFallsBackToVideoInterstitial() throws Exception {
        System.setProperty("vivo.ad.nofill", "YOUR_NATIVE_POSITION_ID");
        start();
        activity.ADShowTable();
        runLooper(Duration.ofSeconds(1));
        assertTrue(logged("vivo", "video interstitial show"));
        assertFalse(logged("vivo", "plain interstitial"));
    }

    /** Also shows that stored settings replace the defaults in the code. */
    @Test
    public void videoNoFillFallsBackToPlainInterstitialWithStoredSettings() throws Exception {
        // commit writes synchronously to the same "setting" file SettingSp reads at application
        // start, so the stored values are in place before launch. The no-fill list names the
        // default native id and the stored video id, so the chain falls through native, then
        // video, to the plain interstitial.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
                .putString("interstitial_video_position_id", "stored-video-id")
                .putInt("banner_ad_time", 30)
                .commit();
        System.setProperty("vivo.ad.nofill", "YOUR_NATIVE_POSITION_ID,stored-video-id");
        start();
        assertTrue(logged("vivo", "banner (refresh 30 s)"));
        activity.ADShowTable();
        runLooper(Duration.ofSeconds(1));
        assertTrue(logged("vivo", "video interstitial no fill stored-video-id"));
        assertTrue(logged("vivo", "plain interstitial show YOUR_INTERSTITIAL_POSITION_ID"));
    }

    @Test
    public void bannerRebuildsEvery15sUntilDestroy() throws Exception {
        start();
        runLooper(Duration.ofSeconds(15));
        // 2 loads: one at start, one after 15 s; 30 more seconds after destroy add none, so the
        // refresh stops on destroy.
        assertEquals(2, logCount("vivo", "banner (refresh 15 s) load"));
        controller.pause().stop().destroy();
        runLooper(Duration.ofSeconds(30));
        assertEquals(2, logCount("vivo", "banner (refresh 15 s) load"));
    }

    @Test
    public void otherRewardIndexSendsNothing() throws Exception {
        start();
        activity.ADShowAward("Other");
        runLooper(Duration.ofSeconds(1));
        // The reward video still completed, yet an index the activity does not map sends no
        // message.
        assertTrue(logged("InterstitialActivity", "onVideoCompletion"));
        assertFalse(logged("Unity", "UnitySendMessage"));
    }

    @Test
    public void backOpensExitDialogAndCancelKeepsGame() throws Exception {
        start();
        // true means the back press was consumed to open the exit dialog rather than closing the
        // activity.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        runLooper(Duration.ofSeconds(1));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void onlyRunningCriticalTrimReachesPlayer() throws Exception {
        start();
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertFalse(logged("Unity", "lowMemory"));
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        assertTrue(logged("Unity", "lowMemory"));
    }

    @Test
    public void multipleKeyEventGoesStraightToPlayer() throws Exception {
        start();
        // This KeyEvent constructor makes an ACTION_MULTIPLE event carrying the characters, which
        // the activity passes straight to injectEvent.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, "abc", 0, 0)));
        assertTrue(logged("Unity", "injectEvent KeyEvent { action=ACTION_MULTIPLE"));
    }

    @Test
    public void newIntentReplacesIntent() throws Exception {
        start();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        controller.newIntent(intent);
        assertSame(intent, activity.getIntent());
        assertTrue(logged("Unity", "newIntent"));
    }
}
