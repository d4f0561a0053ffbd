// Stand-in for the Flutter engine (a host, not served here).
package io.flutter.embedding.engine.plugins;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;

public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    /**
     * Unlike Flutter's binding, this one offers no application context.
     */
    final class FlutterPluginBinding {
        private final FlutterEngine engine;

        public FlutterPluginBinding(FlutterEngine engine) { this.engine = engine; }

        public BinaryMessenger getBinaryMessenger() { return engine.getDartExecutor().getBinaryMessenger(); }

        public PlatformViewRegistry getPlatformViewRegistry() {
            return engine.getPlatformViewsController().getRegistry();
        }
    }
}
