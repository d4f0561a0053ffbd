// Stand-in for the Flutter engine (a host, not served here).
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.plugin.platform.PlatformViewsController;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PlatformViewsController platformViewsController;
    private final PluginRegistry plugins = new PluginRegistry(new FlutterPlugin.FlutterPluginBinding(this));

    /**
     * Registers no plugins, unlike Flutter's engine, which by default adds the generated plugins
     * when built.
     */
    public FlutterEngine(Context context) { platformViewsController = new PlatformViewsController(context); }

    public DartExecutor getDartExecutor() { return dartExecutor; }

    public PlatformViewsController getPlatformViewsController() { return platformViewsController; }

    public PluginRegistry getPlugins() { return plugins; }
}
