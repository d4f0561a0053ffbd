// Stand-in for the Flutter engine (a host, not served here).
package io.flutter.embedding.engine.plugins;

public class PluginRegistry {
    private final FlutterPlugin.FlutterPluginBinding binding;

    public PluginRegistry(FlutterPlugin.FlutterPluginBinding binding) { this.binding = binding; }

    public void add(FlutterPlugin plugin) { plugin.onAttachedToEngine(binding); }
}
