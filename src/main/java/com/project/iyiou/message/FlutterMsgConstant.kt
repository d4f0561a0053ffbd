/*
 * Holds the string keys for the channel, action, intent key and Flutter method names used by the
 * message code.
 */
package com.project.iyiou.message

object FlutterMsgConstant {

    /** 启动页调用Flutter常量 eo广告*/
    const val CALL_FLUTTER_CHANNEL = "eo_ad_splash_channel"
    const val CALL_FLUTTER_ACTION = "call_flutter_action"
    const val INTENT_KEY_CALL_METHOD = "intent_key_call_method"

    object FlutterMethodList {
        const val METHOD_CLOSE_AD = "close_ad"
        const val METHOD_CLOSE_AD_BANNER = "close_ad_banner"
    }
}
