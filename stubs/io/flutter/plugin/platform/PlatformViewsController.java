// Stand-in for the Flutter engine (a host, not served here).
package io.flutter.plugin.platform;

import android.content.Context;

public class PlatformViewsController {
    private final PlatformViewRegistry registry;

    public PlatformViewsController(Context context) { registry = new PlatformViewRegistry(context); }

    public PlatformViewRegistry getRegistry() { return registry; }
}
