/*
 * Brings the app up as Android would, under Robolectric, then replays game-script calls named in
 * the system property "calls" by reflection on the launched activity. launch resolves the activity
 * class from the package's launch intent and runs it through setup; runLooper advances the main
 * looper's clock, so posted and delayed work runs. The test lets 20 seconds pass after launch,
 * then invokes each call and lets 3 seconds pass before the next, printing the latest toast at the
 * end.
 */
package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as Android does, under Robolectric, and makes the game scripts' calls given in
 * -Dcalls (comma separated, "name" or "name:argument"):
 * mvn test -Dtest=LaunchGame -Dcalls=ADShowAward:GetCoin200,ADShowTable,nocoins
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchGame {
    /** The launcher activity of the package, resolved from its launch intent, brought up. */
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is read from the intent's component, so whichever activity the manifest marks
        // as launcher is the one started.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    static void runLooper(Duration clock) {
        shadowOf(Looper.getMainLooper()).idleFor(clock);
    }

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Activity activity = launch().get();
        runLooper(Duration.ofSeconds(20));
        // With -Dcalls unset, the empty default splits into one empty item, which the check below
        // skips.
        for (String call : System.getProperty("calls", "").split(",")) {
            if (call.isEmpty()) {
                continue;
            }
            System.out.println("call " + call);
            // A limit of 2 splits only at the first colon, so "a:b:c" calls a with the argument
            // "b:c".
            String[] parts = call.split(":", 2);
            if (parts.length == 1) {
                // Only public methods are found by getMethod, and a name with a colon must take
                // exactly one String parameter.
                activity.getClass().getMethod(parts[0]).invoke(activity);
            } else {
                activity.getClass().getMethod(parts[0], String.class).invoke(activity, parts[1]);
            }
            runLooper(Duration.ofSeconds(3));
        }
        System.out.println("latest toast: " + ShadowToast.getTextOfLatestToast());
    }
}
