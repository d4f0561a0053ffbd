/*
 * Drives the ad platform view as Dart would, through the registry's "platform_text_view" factory
 * and the stub ad SDK. It then reads what reached Dart on the splash channel. Banner sizes are
 * traced from dp to pixels at xhdpi, and the splash close is timed on the main looper. Failed
 * loads and unknown ad types are checked, as are the plugin's factory registration and the rule
 * that only close calls are sent on to Dart.
 */
package com.project.iyiou

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.project.iyiou.message.FlutterMethodDispatcher
import com.project.iyiou.message.callFlutter
import com.project.iyiou.plugin.JDADPlugin
import com.project.iyiou.view.JDADView
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.plugins.FlutterPlugin
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class JDADViewTest {

    private val channel = "eo_ad_splash_channel"

    /**
     * Creation args arrive as a map, the way Dart sends them; the platform view's view is taken to
     * be the ad container.
     */
    private fun MainActivity.adView(vararg args: Pair<String, Any>) = flutterEngine!!.platformViewsController
        .registry.createView("platform_text_view", mapOf(*args)).view as FrameLayout

    @Test
    @Config(qualifiers = "xhdpi")
    fun bannerSizesContainerInPixelsAndShowsAdWithOaidOrClosesOnFailure() {
        OAIDHelper.setOAID("oaid-1")
        val activity = launch().get()
        val container = activity.adView("ad_id" to "banner-1", "ad_type" to 2, "width" to 320, "height" to 50)
        // xhdpi has density 2, so 320 x 50 dp become 640 x 100 px.
        assertEquals(listOf(640, 100), listOf(container.layoutParams.width, container.layoutParams.height))
        assertEquals(Color.parseColor("#DCDFE7"), (container.background as ColorDrawable).color)
        // The stub ad tags its view with what the controller's getOaid returns at load time, so
        // the OAID set above must reach it.
        assertEquals("oaid-1", container.getChildAt(0).tag)
        assertEquals(emptyList<Any>(), activity.sentToDart(channel))

        // An empty ad id makes the stub's load fail, so no ad view is added and close_ad_banner
        // goes to Dart.
        val failed = activity.adView("ad_id" to "", "ad_type" to 2, "width" to 320, "height" to 50)
        assertEquals(0, failed.childCount)
        assertEquals(listOf("close_ad_banner"), activity.sentToDart(channel))
    }

    @Test
    fun splashFillsContainerAndClosesAfterSkipTimeOrAtOnceOnFailure() {
        val activity = launch().get()
        val container = activity.adView("ad_id" to "splash-1", "ad_type" to 1)
        assertEquals(listOf(MATCH_PARENT, WRAP_CONTENT), listOf(container.layoutParams.width, container.layoutParams.height))
        assertEquals(1, container.childCount)
        // The stub splash dismisses after skipTime seconds. close_ad appears at exactly 5000 ms
        // and not at 4999, so the view passes a skip time of 5.
        idleMainLooper(4999)
        assertEquals(emptyList<Any>(), activity.sentToDart(channel))
        idleMainLooper(1)
        assertEquals(listOf("close_ad"), activity.sentToDart(channel))

        activity.adView("ad_id" to "", "ad_type" to 1)
        assertEquals(listOf("close_ad", "close_ad"), activity.sentToDart(channel))
        // Ad type 3 is neither splash (1) nor banner (2). Nothing is loaded, and even after the
        // splash delay no close is sent.
        val unknownType = activity.adView("ad_id" to "splash-1", "ad_type" to 3)
        idleMainLooper(5000)
        assertEquals(0, unknownType.childCount)
        assertEquals(listOf("close_ad", "close_ad"), activity.sentToDart(channel))
    }

    @Test
    fun pluginAttachedToEngineRegistersAdViewFactoryAndDetachKeepsIt() {
        // A bare engine with no activity, so only JDADPlugin can have registered the factory here.
        val engine = FlutterEngine(RuntimeEnvironment.getApplication())
        val plugin = JDADPlugin()
        engine.plugins.add(plugin)
        val registry = engine.platformViewsController.registry
        assertTrue(registry.createView("platform_text_view", null) is JDADView)
        // Detaching with a fresh binding for the same engine must leave the view type creatable.
        plugin.onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding(engine))
        assertTrue(registry.createView("platform_text_view", null) is JDADView)
    }

    @Test
    fun onlyCloseCallsAreForwardedAndNoneWithoutChannel() {
        val activity = launch().get()
        // open_ad is not a close call, so the dispatcher does not invoke it on the channel.
        FlutterMethodDispatcher.callFlutter(MainActivity.callFlutterChannel!!, "open_ad")
        // With the static channel cleared, callFlutter has nowhere to send, and it must neither
        // send nor throw.
        MainActivity.callFlutterChannel = null
        callFlutter("close_ad")
        assertEquals(emptyList<Any>(), activity.sentToDart(channel))
    }
}
