package com.project.iyiou.message

import com.project.iyiou.MainActivity

/**
 * Forwards the method named by this string to Flutter, if the channel is available.
 */
internal fun String.callFlutter() {
    // While no channel is set, the call is silently dropped.
    MainActivity.callFlutterChannel?.let {
        FlutterMethodDispatcher.callFlutter(it, this)
    }
}
