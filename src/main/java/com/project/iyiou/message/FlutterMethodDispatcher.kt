/*
 * Sends named callbacks from native code to Flutter over a given MethodChannel. callFlutter logs
 * the name and routes it to a private sender, which invokes that same method name on the channel
 * with no arguments.
 */
package com.project.iyiou.message

import com.project.iyiou.message.FlutterMsgConstant.FlutterMethodList.METHOD_CLOSE_AD
import com.project.iyiou.message.FlutterMsgConstant.FlutterMethodList.METHOD_CLOSE_AD_BANNER
import com.project.iyiou.util.Logger

import io.flutter.plugin.common.MethodChannel

object FlutterMethodDispatcher {

    private const val TAG = "FlutterMethodDispatcher"

    fun callFlutter(methodChannel: MethodChannel, methodName : String){
        Logger.d(TAG,"call futter ---> $methodName")
        // Names other than the two close methods are only logged, and nothing is sent to Flutter.
        when(methodName){
            METHOD_CLOSE_AD -> closeAd(methodChannel)
            METHOD_CLOSE_AD_BANNER -> closeAdBanner(methodChannel)
            else -> Logger.d(TAG,"call unknown method ---> $methodName")
        }
    }

    private fun closeAd(methodChannel: MethodChannel){
        methodChannel.invokeMethod(METHOD_CLOSE_AD,null)
    }

    private fun closeAdBanner(methodChannel: MethodChannel){
        methodChannel.invokeMethod(METHOD_CLOSE_AD_BANNER,null)
    }
}
