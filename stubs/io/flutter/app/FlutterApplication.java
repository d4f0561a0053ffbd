// Stand-in for the Flutter engine (a host, not served here).
package io.flutter.app;

import android.app.Application;

public class FlutterApplication extends Application {}
