/*
 * Describes one ad placement: its id, target container, size and type. Callers adjust adWith,
 * adHeight and adType and then call buildJDAdView, which sends the builder to JDADProvider's
 * splash or banner loader.
 */
package com.project.iyiou.ad

import android.content.Context
import android.view.ViewGroup
import com.project.iyiou.util.Logger

class ADConfigBuilder(
    val context: Context,
    val adId: String,
    val container: ViewGroup
) {

    companion object {
        const val TAG = "ADConfigBuilder"
        const val TYPE_SPLASH = 1
        const val TYPE_BANNER = 2
    }

    /**
     * Created on the first buildJDAdView call, one per builder.
     */
    private val adProvider: IADProvider by lazy { JDADProvider() }

    //adWith和adHeight是广告位的宽高
    var adWith = ViewGroup.LayoutParams.MATCH_PARENT.toFloat()
    /**
     * The defaults are the LayoutParams values MATCH_PARENT (-1) and WRAP_CONTENT (-2) as floats,
     * passed unchanged to setSize.
     */
    var adHeight = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()
    var adType = TYPE_BANNER

    fun buildJDAdView() {
        // Any adType other than TYPE_BANNER or TYPE_SPLASH loads nothing and is only logged.
        when (adType) {
            TYPE_BANNER -> adProvider.loadBannerAd(context, this)
            TYPE_SPLASH -> adProvider.loadSplashAd(context, this)
            else -> Logger.e(TAG, "unknow ad type $adType")
        }
    }

}
