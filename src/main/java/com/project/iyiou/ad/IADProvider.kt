/*
 * Contract for loading splash or banner ads from an ADConfigBuilder.
 */
package com.project.iyiou.ad

import android.content.Context

interface IADProvider {

    fun loadSplashAd(context: Context, builder: ADConfigBuilder)

    fun loadBannerAd(context: Context, builder: ADConfigBuilder)

}
