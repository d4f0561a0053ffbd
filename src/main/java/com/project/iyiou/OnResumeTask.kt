package com.project.iyiou

import io.github.zileyuan.umeng_analytics_push.UmengAnalyticsPushPlugin

/**
 * Hands a push message to Flutter through the Umeng plugin's event stream; while Flutter isn't
 * listening the message is dropped.
 */
class OnResumeTask(private val message: String) : Runnable {

    override fun run() {
        UmengAnalyticsPushPlugin.eventSink?.success(message)
    }
}
