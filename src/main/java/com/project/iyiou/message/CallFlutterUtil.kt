package com.project.iyiou.message

import com.project.iyiou.MainActivity

/**
 * Forwards the named method to Flutter, if the channel is available.
 */
internal fun callFlutter(methodName: String) {
    // While no channel is set, the call is silently dropped.
    MainActivity.callFlutterChannel?.let {
        FlutterMethodDispatcher.callFlutter(it, methodName)
    }
}
