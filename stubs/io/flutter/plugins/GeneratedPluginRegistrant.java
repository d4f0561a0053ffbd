// Stand-in for the Flutter tool's registrant made from pubspec.yaml (a host, not served here).
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;
import io.github.zileyuan.umeng_analytics_push.UmengAnalyticsPushPlugin;

public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new UmengAnalyticsPushPlugin());
    }
}
