/*
 * Creates a JDADView for each Flutter platform-view request.
 */
package com.project.iyiou.factory

import android.content.Context

import com.project.iyiou.view.JDADView

import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

internal class JDADViewFactory : PlatformViewFactory(StandardMessageCodec.INSTANCE) {

    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        // Args that are null or not a map become an empty map, so the view falls back to its
        // defaults.
        return JDADView(context, args as? Map<String, Any> ?: mapOf())
    }
}
