// Stand-in for the Umeng analytics/push plugin and SDK (a service, not served here).
package io.github.zileyuan.umeng_analytics_push;

import android.app.Activity;
import android.content.Context;

public class UmengAnalyticsPushFlutterAndroid {
    public static String appKey;
    public static String channel;
    public static String messageSecret;
    public static boolean initialized;
    public static Activity sessionActivity;

    public static void androidPreInit(Context context, String appKey, String channel, String messageSecret) {
        UmengAnalyticsPushFlutterAndroid.appKey = appKey;
        UmengAnalyticsPushFlutterAndroid.channel = channel;
        UmengAnalyticsPushFlutterAndroid.messageSecret = messageSecret;
    }

    public static void androidInit(boolean logEnabled, boolean pushEnabled) {
        if (appKey == null) throw new IllegalStateException("androidPreInit must come first");
        initialized = true;
    }

    /**
     * Records the activity for tests instead of reporting a session to Umeng's analytics.
     */
    public static void androidOnResume(Activity activity) { sessionActivity = activity; }

    public static void androidOnPause(Activity activity) { sessionActivity = null; }
}
