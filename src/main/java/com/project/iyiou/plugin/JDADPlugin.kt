/*
 * Registers JDADViewFactory under the view type REGIST_ID, so a Flutter platform view of that type
 * gets a JD ad view. Registration happens through registerWith on a FlutterEngine or when the
 * plugin attaches to an engine, and detaching only logs.
 */
package com.project.iyiou.plugin

import com.project.iyiou.factory.JDADViewFactory
import com.project.iyiou.util.Logger

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.plugins.FlutterPlugin

class JDADPlugin : FlutterPlugin {

    companion object {
        /**
         * Flutter code must request the platform view with this exact string.
         */
        const val REGIST_ID :String = "platform_text_view"

        fun registerWith(flutterEngine: FlutterEngine){
            flutterEngine
                .platformViewsController
                .registry
                .registerViewFactory(REGIST_ID,JDADViewFactory())
        }
    }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        binding.platformViewRegistry.registerViewFactory(
            REGIST_ID,
            JDADViewFactory()
        )
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        Logger.d("JDADPlugin","onDetachedFromEngine ---> run !")
    }

}
