/*
 * Checks what starting the app wires up. The application pre-inits and inits Umeng and gives the
 * JD ad SDK a config. That config's custom controller is shown to return whichever OAID OAIDHelper
 * holds at each call, not the one at init. On the main activity's start, the systemOpen channel,
 * the ad platform view factory, the Umeng event stream and the static callFlutter channel must all
 * be in place.
 */
package com.project.iyiou

import com.jd.ad.sdk.JadYunSdk
import io.github.zileyuan.umeng_analytics_push.UmengAnalyticsPushFlutterAndroid as Umeng
import io.github.zileyuan.umeng_analytics_push.UmengAnalyticsPushPlugin
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartInitsUmengAndJdAdsWhoseControllerReadsOaidOnEachCall() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        assertSame(app, MainApplication.getInstance())
        assertEquals(listOf("YOUR_UMENG_APP_KEY", "androidChannel", "YOUR_UMENG_MESSAGE_SECRET"),
            listOf(Umeng.appKey, Umeng.channel, Umeng.messageSecret))
        assertTrue(Umeng.initialized && app.isInit)

        val config = JadYunSdk.getConfig()
        assertEquals("YOUR_JD_APP_ID", config.appId)
        // Both setOAID and the OAID callback change what the same config's controller returns
        // afterwards, so the controller cannot have copied a value at init.
        OAIDHelper.setOAID("oaid-now")
        assertEquals("oaid-now", config.customController.oaid)
        OAIDHelper.onOAIDGetComplete("oaid-later")
        assertEquals("oaid-later", config.customController.oaid)
    }

    @Test
    fun mainScreenStartSetsSystemOpenHandlerAndRegistersAdViewAndUmengPlugin() {
        // eventSink is static and shared across tests; clearing it first means the later non-null
        // check proves that this activity's listen set it.
        UmengAnalyticsPushPlugin.eventSink = null
        val activity = launch().get()

        activity.dart("systemOpen", "systemOpenSetting")
        assertNotNull(shadowOf(activity).nextStartedActivity)
        // The args are null, as when Dart passes no creation params, so the factory has to cope
        // without them.
        val view = activity.flutterEngine!!.platformViewsController.registry.createView("platform_text_view", null)
        assertEquals("com.project.iyiou.view.JDADView", view.javaClass.name)
        activity.dart("umeng_analytics_push/event", "listen")
        assertNotNull(UmengAnalyticsPushPlugin.eventSink)
        assertNotNull(MainActivity.callFlutterChannel)
    }
}
