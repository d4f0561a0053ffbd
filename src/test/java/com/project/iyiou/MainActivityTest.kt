/*
 * Tests the main activity's native side as Dart sees it. On the systemOpen method channel, it
 * opens PDFs through a file provider, opens the app's settings page, and re-inits the JD ad SDK
 * with a freshly looked-up OAID. A push message from the launch intent or a newer intent is handed
 * to Umeng's event stream after a delay, and the Umeng session follows resume and pause. The OAID
 * stub reads the "oaid" secure setting. The event sink is static, so each test starts with Dart
 * not listening.
 */
package com.project.iyiou

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import com.jd.ad.sdk.JadYunSdk
import io.github.zileyuan.umeng_analytics_push.UmengAnalyticsPushFlutterAndroid
import io.github.zileyuan.umeng_analytics_push.UmengAnalyticsPushPlugin
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val stream = "umeng_analytics_push/event"

    @Before
    fun dartNotListening() {
        UmengAnalyticsPushPlugin.eventSink = null
    }

    @Test
    fun systemOpenPdfStartsViewerWithProviderUriOrRepliesErrorWithoutOne() {
        val activity = launch().get()
        for ((dir, root) in listOf(activity.filesDir to "files", activity.cacheDir to "cache")) {
            val pdf = File(dir, "a.pdf").apply { writeText("%PDF") }
            activity.dart("systemOpen", "systemOpenPdf", mapOf("path" to pdf.path))
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(Uri.parse("content://com.project.iyiou.provider/$root/a.pdf"), intent.data)
            assertEquals("application/pdf", intent.type)
            // The flags must equal exactly this set, so any extra flag on the intent fails the
            // test.
            assertEquals(0x4000000 or Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.flags)
        }
        // With this on, Robolectric's startActivity throws when nothing resolves the intent, and
        // callFromDart then returns the handler's error code.
        shadowOf(activity.application).checkActivities(true)
        assertEquals("NO_PDF_VIEWER", activity.dart("systemOpen", "systemOpenPdf", mapOf("path" to "${activity.filesDir}/a.pdf")))
    }

    @Test
    fun systemOpenSettingOpensAppDetailsAndUnknownMethodDoesNothing() {
        val activity = launch().get()
        activity.dart("systemOpen", "systemOpenSetting")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals(Uri.parse("package:com.project.iyiou"), intent.data)
        activity.dart("systemOpen", "unknown")
        // An unknown method starts nothing, so no started activity is queued.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun adInitLooksUpOaidAgainAndReinitsJdAds() {
        val activity = launch().get()
        val firstConfig = JadYunSdk.getConfig()
        // The OAID stub reads this setting, so the controller can only return device-oaid if
        // ad_init looks the OAID up again.
        Settings.Secure.putString(activity.contentResolver, "oaid", "device-oaid")
        activity.dart("systemOpen", "ad_init")
        // A different config object shows that init ran again rather than the first config being
        // kept.
        assertNotSame(firstConfig, JadYunSdk.getConfig())
        assertEquals("device-oaid", JadYunSdk.getConfig().customController.oaid)
    }

    @Test
    fun pushMessageReachesDartFiveSecondsAfterResumeAndNewerIntentWins() {
        // Taken before launch so the 5000 ms delay is measured from about the resume, not from
        // after setup and listen.
        val resumedAt = SystemClock.uptimeMillis()
        val controller = launch(launchIntent().putExtra("message", "hello"))
        val activity = controller.get()
        activity.dart(stream, "listen")
        // At resume plus 4999 ms the delayed OnResumeTask has not run; at 5000 ms it has, and it
        // sends the message through the sink that listen set.
        idleMainLooper(4999, since = resumedAt)
        assertEquals(emptyList<Any>(), activity.sentToDart(stream))
        idleMainLooper(5000, since = resumedAt)
        assertEquals(listOf("hello"), activity.sentToDart(stream))

        // After pause, a new intent and resume, the newer message is sent 5 s after this resume,
        // and hello is not sent again.
        controller.pause().newIntent(Intent().putExtra("message", "newer")).resume()
        idleMainLooper(5000)
        assertEquals(listOf("hello", "newer"), activity.sentToDart(stream))
    }

    @Test
    fun emptyMessageSendsNothingAndNoneIsSentWhileDartIsNotListening() {
        // Dart listens before the 5 s delay ends, so the sink is set; only the empty message keeps
        // anything from being sent.
        val empty = launch(launchIntent().putExtra("message", "")).get()
        empty.dart(stream, "listen")
        idleMainLooper(5000)
        assertEquals(emptyList<Any>(), empty.sentToDart(stream))

        // The second launch registers a new stream handler but Dart never listens on it. The sink
        // stays null, so OnResumeTask drops the message.
        UmengAnalyticsPushPlugin.eventSink = null
        val notListening = launch(launchIntent().putExtra("message", "hello")).get()
        idleMainLooper(5000)
        assertEquals(emptyList<Any>(), notListening.sentToDart(stream))
    }

    @Test
    fun resumeAndPauseOpenAndCloseTheUmengSession() {
        val controller = launch()
        // The stub records the activity given to androidOnResume, so the resumed activity must
        // have called it.
        assertSame(controller.get(), UmengAnalyticsPushFlutterAndroid.sessionActivity)
        controller.pause()
        assertNull(UmengAnalyticsPushFlutterAndroid.sessionActivity)
    }

    @Test
    fun oaidHelperKeepsLastNonNullOaid() {
        // A null result or an error after a good value must not clear the stored OAID.
        OAIDHelper.onOAIDGetComplete("first")
        OAIDHelper.onOAIDGetComplete(null)
        OAIDHelper.onOAIDGetError(IllegalStateException("no OAID"))
        assertEquals("first", OAIDHelper.getOAID())
    }
}
