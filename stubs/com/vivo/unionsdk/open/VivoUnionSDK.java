// Stand-in for vivo's union SDK (account login, real-name info, exit dialog). Nothing reaches the
// network: login answers for a local stand-in player. Each call is logged under the tag "vivo".
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class VivoUnionSDK {
    private static VivoAccountCallback accountCallback;

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        Log.i("vivo", "registerAccountCallback");
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        Log.i("vivo", "login");
        final VivoAccountCallback callback = accountCallback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.i("vivo", "onVivoAccountLogin local-player");
                callback.onVivoAccountLogin("local-player", "local-open-id", "local-auth-token");
            }
        });
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        Log.i("vivo", "getRealNameInfo: onGetRealNameInfoSucc");
        // This stub always reports the player as not real-name verified with age 0 and ignores the
        // activity, whereas vivo's SDK reports the signed-in account's actual status.
        callback.onGetRealNameInfoSucc(false, 0);
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        Log.i("vivo", "exit dialog");
        new AlertDialog.Builder(activity)
                .setMessage("Leave the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
