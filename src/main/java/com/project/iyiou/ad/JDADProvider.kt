/*
 * Loads splash and banner ads through the Jad SDK, using the builder's id, size and container.
 * Each method builds placement params, creates the ad with a listener, and calls loadAd at once
 * without keeping the ad object. A rendered view replaces everything in builder.container. Splash
 * load or render failures and splash dismissal send "close_ad" through callFlutter. Banner
 * failures and a null banner view send "close_ad_banner". Load success, clicks, exposure and
 * banner dismissal are only logged.
 */
package com.project.iyiou.ad

import android.content.Context
import android.view.View
import com.jd.ad.sdk.imp.JadListener
import com.jd.ad.sdk.imp.banner.JadBanner
import com.jd.ad.sdk.imp.splash.JadSplash
import com.jd.ad.sdk.work.JadPlacementParams
import com.project.iyiou.message.callFlutter
import com.project.iyiou.util.Logger

class JDADProvider : IADProvider {

    companion object {
        private const val TAG = "JDADProvider"
    }

    override fun loadSplashAd(
        context: Context,
        builder: ADConfigBuilder
    ) {

        val params = JadPlacementParams.Builder()
            .setPlacementId(builder.adId)    // 广告位id
            .setSize(builder.adWith, builder.adHeight)     // 广告的宽和高
            .setTolerateTime(3.5f)     // 设置开屏容忍时间
            .setSkipTime(5)   //设置开屏倒计时的时间秒数
            .setSplashAdClickAreaType(0)   //设置开屏广告点击区域
            .build()
        // The JadSplash object is not stored; the listener passed here is what reacts to its
        // results.
        JadSplash(context, params,
            object : JadListener {
                override fun onAdLoadSuccess() {
                    Logger.d(TAG, "SplashAd Load Success")
                }

                override fun onAdLoadFailed(code: Int, error: String) {
                    // A failed load ends the splash the same way dismissal does, so Dart is not
                    // left waiting for an ad.
                    Logger.d(TAG, "SplashAd Load Failed")
                    // 开屏加载失败 通知Flutter关闭广告
                    callFlutter("close_ad")
                }

                override fun onAdRenderSuccess(adView: View) {
                    // 开屏加载成功 把SplashView添加到界面显示
                    Logger.d(TAG, "SplashAd Render Success")
                    // Clearing first keeps only this ad in the container if it is reused.
                    builder.container.removeAllViews()
                    builder.container.addView(adView)
                }

                override fun onAdRenderFailed(code: Int, error: String) {
                    Logger.d(TAG, "SplashAd Render Failed")
                    callFlutter("close_ad")
                }

                override fun onAdClicked() {
                    Logger.d(TAG, "SplashAd Clicked")
                }

                override fun onAdExposure() {
                    Logger.d(TAG, "SplashAd Exposure Success")
                }

                override fun onAdDismissed() {
                    Logger.d(TAG, "SplashAd Dismissed")
                    // A normal dismissal sends the same "close_ad" as a failure, so Dart cannot
                    // tell the two apart.
                    callFlutter("close_ad")
                }
            }).loadAd()
    }

    override fun loadBannerAd(
        context: Context,
        builder: ADConfigBuilder
    ) {
        Logger.d(TAG, "load banner ad ---> ${builder.adId}")
        val params = JadPlacementParams.Builder()
            .setPlacementId(builder.adId)    // 广告位id
            .setSize(builder.adWith, builder.adHeight)     // 广告的宽和高
            .setCloseHide(true)
            .build()
        JadBanner(context, params, object : JadListener {
            override fun onAdLoadSuccess() {
                Logger.d(TAG, "BannerAd Load Success")
            }

            override fun onAdLoadFailed(code: Int, error: String) {
                Logger.d(TAG, "BannerAd Load Failed")
                // Banner events use "close_ad_banner", so Dart can tell a banner close from a
                // splash close.
                callFlutter("close_ad_banner");
            }

            override fun onAdRenderSuccess(adView: View?) {
                Logger.d(TAG, "BannerAd Render Success")

                // This listener receives a nullable View, and a null view is handled like a render
                // failure.
                if (adView != null) {
                    builder.container.removeAllViews()
                    builder.container.addView(adView)
                } else {
                    callFlutter("close_ad_banner")
                }
            }

            override fun onAdRenderFailed(code: Int, error: String) {
                Logger.d(TAG, "BannerAd Render Failed")
                callFlutter("close_ad_banner")
            }

            override fun onAdClicked() {
                Logger.d(TAG, "BannerAd Clicked")
            }

            override fun onAdExposure() {
                Logger.d(TAG, "BannerAd Exposure Success")
            }

            // Unlike the splash, banner dismissal sends nothing to Flutter.
            override fun onAdDismissed() {
                Logger.d(TAG, "BannerAd Dismissed")
            }
        }).loadAd()
    }
}
