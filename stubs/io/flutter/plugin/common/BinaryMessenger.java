// Stand-in for the Flutter engine (a host, not served here): keeps each channel's handler, delivers
// the Dart side's calls and keeps what the app sends to Dart, as objects.
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    /** What the app sent to Dart, by channel: MethodCalls on a method channel, events on an event channel. */
    public final Map<String, List<Object>> sentToDart = new HashMap<>();

    void setHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    void send(String channel, Object message) {
        sentToDart.computeIfAbsent(channel, name -> new ArrayList<>()).add(message);
    }

    /** The Dart side calls method on channel, with arguments. */
    public void callFromDart(String channel, String method, Object arguments) {
        handlers.get(channel).onMethodCall(new MethodCall(method, arguments), new MethodChannel.Result() {});
    }
}
