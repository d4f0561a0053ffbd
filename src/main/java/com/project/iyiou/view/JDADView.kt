/*
 * Wraps a FrameLayout as a Flutter platform view that hosts an ad. The init block reads ad_id,
 * ad_type, width and height from the creation args. It sizes the container from width and height
 * through dpToPx, paints a grey background, and passes the container to ADConfigBuilder to build
 * the ad inside it. getView returns that same container each time Flutter asks for it.
 */
package com.project.iyiou.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.project.iyiou.ad.ADConfigBuilder
import com.project.iyiou.util.Logger
import com.project.iyiou.util.dpToPx
import com.tencent.mm.opensdk.utils.Log

import io.flutter.plugin.platform.PlatformView

internal class JDADView(private val context: Context, val args : Map<String, Any>) : PlatformView{

    private val TAG = "JDADView"
    private val placeColor = Color.parseColor("#DCDFE7")
    private val mFLContainer = FrameLayout(context)

    init {
        with(args){
            // Missing or wrongly typed args fall back to the defaults after ?:.
            val adId:String = (get("ad_id") as? String)?:""
            val adType:Int = (get("ad_type") as? Int)?: ADConfigBuilder.TYPE_BANNER
            val width:Int = (get("width") as? Int)?:ViewGroup.LayoutParams.MATCH_PARENT
            val height:Int = (get("height") as? Int)?:ViewGroup.LayoutParams.WRAP_CONTENT

            //设置adView约束
            mFLContainer.layoutParams = ViewGroup.LayoutParams(
                dpToPx(width,mFLContainer.context),
                dpToPx(height,mFLContainer.context)
            )
            mFLContainer.setBackgroundColor(placeColor)

            //生成京东广告父视图
            ADConfigBuilder(context, adId, mFLContainer)
                .apply {
                    this.adType = adType
                    // adWith and adHeight receive the raw width and height values, not the pixel
                    // sizes used for the container layout.
                    this.adWith = width.toFloat()
                    this.adHeight = height.toFloat()
                    buildJDAdView()
                }

            Logger.d(TAG,"init -> with : $width   height : $height    type : $adType    ad_id : $adId")

        }
    }

    override fun getView(): View {
        Logger.d(TAG,"jd ad view getView !")
        return mFLContainer
    }

    /**
     * Only logs, so the container and the ad built into it are not released here.
     */
    override fun dispose() {
        Log.d("PlatformView", "dispose --> call !!")
    }
}
