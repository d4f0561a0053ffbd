/*
 * Sets up app-wide services. It stores itself in a static field during attachBaseContext, so
 * getInstance is non-null before onCreate. onCreate initializes Umeng analytics and push, then
 * calls initAd. initAd starts an OAID lookup and then initializes the Jad SDK with a controller
 * that reads OAIDHelper's cached value. That value is empty until onOAIDGetComplete has stored a
 * result.
 */
package com.project.iyiou

import android.content.Context
import com.jd.ad.sdk.JadYunSdk
import com.jd.ad.sdk.JadYunSdkConfig
import com.jd.ad.sdk.widget.JadCustomController
import io.flutter.app.FlutterApplication
import io.github.zileyuan.umeng_analytics_push.UmengAnalyticsPushFlutterAndroid

class MainApplication : FlutterApplication() {

    /**
     * Becomes true once initAd has run at least once.
     */
    var isInit = false

    override fun attachBaseContext(base: Context) {
        // Assigned before super runs so getInstance works from the earliest callback.
        mainApplication = this
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        UmengAnalyticsPushFlutterAndroid.androidPreInit(this, "YOUR_UMENG_APP_KEY", "androidChannel", "YOUR_UMENG_MESSAGE_SECRET")
        // Must follow androidPreInit, which supplies the keys and channel.
        UmengAnalyticsPushFlutterAndroid.androidInit(false, true)
        initAd()
    }

    companion object {
        var mainApplication: MainApplication? = null

        fun getInstance(): MainApplication? {
            return mainApplication
        }
    }

    /**
     * Called from onCreate and again on each "ad_init" call; isInit is not checked, so every call
     * repeats both steps.
     */
    fun initAd() {
        initOAID()
        initJDAD()
        isInit = true
    }

    private fun initOAID() {
        OAIDHelper.getOAID(this)
    }

    private fun initJDAD() {
        val builder = JadYunSdkConfig.Builder()
        // APPID
        builder.appId = "YOUR_JD_APP_ID"
        // 是否开启日志
        builder.enableLog = false
        builder.customController = createCustomController()
        val config = builder.build()
        JadYunSdk.init(this, config)
    }

    private fun createCustomController(): JadCustomController {
        return object : JadCustomController() {
            /* 获取OAID */
            override fun getOaid() = OAIDHelper.getOAID()
        }
    }
}
