// Stand-in for vivo's native express ad view: a placeholder "AD" with a "Close" button that tells
// the listener the ad was closed, as a real ad's close control does.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;

import com.vivo.mobilead.unified.base.StandInAds;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends LinearLayout {
    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        setOrientation(VERTICAL);
        addView(StandInAds.placeholder(context, Color.rgb(30, 130, 60)));
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> listener.onAdClose(this));
        addView(close);
    }

    /** The placeholder plays no video, so the listener is taken and not kept. */
    public void setMediaListener(MediaListener mediaListener) {
    }

    public void destroy() {
        Log.i("vivo", "native express destroy");
        StandInAds.detach(this);
    }
}
