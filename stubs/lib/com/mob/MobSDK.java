package com.mob;

import android.content.Context;

/**
 * Stand-in for the MobSDK entry point of ShareSDK, written from this app's caller (the
 * application's onCreate). Nothing needs setting up: the share stand-in uses no keys or network.
 */
public class MobSDK {

    public static void init(Context context) {
    }
}
