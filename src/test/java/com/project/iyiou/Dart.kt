package com.project.iyiou

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import io.flutter.plugin.common.MethodCall
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

fun launchIntent(): Intent = RuntimeEnvironment.getApplication().let {
    it.packageManager.getLaunchIntentForPackage(it.packageName)!!
}

/** Starts the launcher activity, as tapping the app's icon does. */
fun launch(intent: Intent = launchIntent()) = Robolectric.buildActivity(MainActivity::class.java, intent).setup()

/** The Dart side calls method on channel. */
fun MainActivity.dart(channel: String, method: String, arguments: Any? = null) =
    flutterEngine!!.dartExecutor.binaryMessenger.callFromDart(channel, method, arguments)

/** Method names, or events, that the app sent to Dart on channel. */
fun MainActivity.sentToDart(channel: String) = flutterEngine!!.dartExecutor.binaryMessenger
    .sentToDart[channel].orEmpty().map { if (it is MethodCall) it.method else it }

/** Runs the main looper until millis after since. */
fun idleMainLooper(millis: Long, since: Long = SystemClock.uptimeMillis()) =
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(since + millis - SystemClock.uptimeMillis()))
