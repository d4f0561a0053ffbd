// Stand-in for the Flutter engine (a host, not served here): plays the Dart side of the channels.
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    /** What the app sent to Dart, by channel: MethodCalls or events. */
    public final Map<String, List<Object>> sentToDart = new HashMap<>();

    void setHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    void send(String channel, Object message) {
        sentToDart.computeIfAbsent(channel, name -> new ArrayList<>()).add(message);
    }

    /** The Dart side calls method on channel; returns the result, an error code or "notImplemented". */
    public Object callFromDart(String channel, String method, Object arguments) {
        Object[] reply = {null};
        handlers.get(channel).onMethodCall(new MethodCall(method, arguments), new MethodChannel.Result() {
            public void success(Object result) { reply[0] = result; }
            public void error(String code, String message, Object details) { reply[0] = code; }
            public void notImplemented() { reply[0] = "notImplemented"; }
        });
        return reply[0];
    }
}
