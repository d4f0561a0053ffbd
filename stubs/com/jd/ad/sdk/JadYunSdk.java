// Stand-in for the JD ad SDK (an ad service, not served here): init keeps the config.
package com.jd.ad.sdk;

import android.content.Context;

public final class JadYunSdk {
    private static JadYunSdkConfig config;

    public static void init(Context context, JadYunSdkConfig config) { JadYunSdk.config = config; }

    public static JadYunSdkConfig getConfig() { return config; }
}
