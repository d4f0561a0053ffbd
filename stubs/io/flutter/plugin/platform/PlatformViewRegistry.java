// Stand-in for the Flutter engine (a host, not served here).
package io.flutter.plugin.platform;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class PlatformViewRegistry {
    private final Context context;
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();
    private int nextViewId;

    public PlatformViewRegistry(Context context) { this.context = context; }

    public void registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        factories.put(viewTypeId, factory);
    }

    /** The Dart side asks for a view of this type with its creation args. */
    public PlatformView createView(String viewTypeId, Object args) {
        return factories.get(viewTypeId).create(context, nextViewId++, args);
    }
}
