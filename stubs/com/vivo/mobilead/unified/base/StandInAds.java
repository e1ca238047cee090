// Part of the stand-in for vivo's ad SDK, shared by its ad classes: answers a load on the main
// thread, posted, with a ready ad, or with a failure when the position id is listed in the system
// property "vivo.ad.nofill" (comma separated). Each call is logged under the tag "vivo".
package com.vivo.mobilead.unified.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.function.Consumer;

public final class StandInAds {
    public static void load(String kind, AdParams params, Runnable ready, Consumer<VivoAdError> failed) {
        String id = params.getPositionId();
        Log.i("vivo", kind + " load " + id);
        boolean noFill = Arrays.asList(System.getProperty("vivo.ad.nofill", "").split(",")).contains(id);
        post(() -> {
            if (noFill) {
                Log.i("vivo", kind + " no fill " + id);
                failed.accept(new VivoAdError(40218, "no ad for position " + id));
            } else {
                Log.i("vivo", kind + " ready " + id);
                ready.run();
            }
        });
    }

    /** Posts each step to the main thread, in order. */
    public static void post(Runnable... steps) {
        Handler handler = new Handler(Looper.getMainLooper());
        for (Runnable step : steps) {
            handler.post(step);
        }
    }

    /** A placeholder ad: one solid colour with the word "AD" on it. */
    public static TextView placeholder(Context context, int color) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setMinimumWidth(300);
        view.setMinimumHeight(100);
        return view;
    }

    public static void detach(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
