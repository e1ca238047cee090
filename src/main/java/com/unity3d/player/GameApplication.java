package com.unity3d.player;

import android.app.Application;

import com.unity3d.player.util.SettingSp;

/**
 * Readies the settings before any activity is constructed, because UnityPlayerActivity reads them
 * in its field initializers.
 */
public class GameApplication extends Application {
    @Override public void onCreate()
    {
        super.onCreate();
        SettingSp.init(this);
    }
}
