// Stand-in for the Umeng analytics/push plugin (a service, not served here): its event stream
// has a sink while Dart listens.
package io.github.zileyuan.umeng_analytics_push;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.EventChannel;

public class UmengAnalyticsPushPlugin implements FlutterPlugin, EventChannel.StreamHandler {
    public static EventChannel.EventSink eventSink;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        new EventChannel(binding.getBinaryMessenger(), "umeng_analytics_push/event").setStreamHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {}

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) { eventSink = events; }

    @Override
    public void onCancel(Object arguments) { eventSink = null; }
}
