/*
 * Connects the Flutter UI to Android features. In onCreate it registers a "systemOpen" method
 * channel that opens a PDF through FileProvider, opens this app's system settings page, or re-runs
 * ad setup in MainApplication. It also stores a second channel, "eo_ad_splash_channel", in the
 * companion object so code outside the activity can reach Dart. configureFlutterEngine adds
 * JDADPlugin after the generated plugins. The onResume and onPause overrides forward lifecycle
 * events to Umeng. onResume also schedules a delayed OnResumeTask for a "message" extra, and
 * onNewIntent keeps that extra current for the latest launch.
 */
package com.project.iyiou

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.core.content.FileProvider
import com.project.iyiou.plugin.JDADPlugin
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant
import io.github.zileyuan.umeng_analytics_push.UmengAnalyticsPushFlutterAndroid
import java.io.File

class MainActivity: FlutterActivity() {
  /**
   * Bound to the looper of the thread that constructs the activity; it only carries the delayed
   * OnResumeTask posts from onResume.
   */
  var handler = Handler(Looper.myLooper()!!)
  /**
   * The Dart side must use this exact channel name, or its calls never reach the handler below.
   */
  var channel = "systemOpen"
  override fun onCreate(savedInstanceState: Bundle?) {
    // super.onCreate must run first, because it attaches the Flutter engine that
    // getFlutterEngine()!! reads just below.
    super.onCreate(savedInstanceState)

    // Handles "systemOpenPdf", "systemOpenSetting" and "ad_init" from Flutter; other method names
    // are answered as not implemented.
    MethodChannel(getFlutterEngine()!!.dartExecutor!!.binaryMessenger, channel).setMethodCallHandler(object:MethodChannel.MethodCallHandler{
      // The handled branches fall through to the single result.success(null) at the end. The error
      // and not-implemented paths reply and then return early, so no call is answered twice.
      override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method.equals("systemOpenPdf")){
          var path: String? = call.argument<String>("path")
          Log.e("channel","打开")
          Log.e("channel",path)
              val file = File(path!!)
              val packageName = "com.project.iyiou"
              // The authority "com.project.iyiou.provider" must match a declared FileProvider, and
              // the file must lie under its configured paths; otherwise getUriForFile throws
              // instead of returning a uri.
              val uri = FileProvider.getUriForFile(this@MainActivity, "$packageName.provider", file)
              val openIntent = Intent(Intent.ACTION_VIEW)
              openIntent.setDataAndType(uri, "application/pdf")
              // This assignment replaces all earlier flags, which is why the read grant is added
              // afterwards with addFlags.
              openIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
              // the viewer app needs read access to the FileProvider uri
              openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
              try {
                startActivity(openIntent)
              } catch (e: ActivityNotFoundException) {
                // Dart gets the code "NO_PDF_VIEWER" when no installed app handles
                // application/pdf.
                result.error("NO_PDF_VIEWER", e.message, null)
                return
              }
        }else if (call.method.equals("systemOpenSetting")){
          val intent = Intent()
          intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
          val packageName = "com.project.iyiou"
          // Builds "package:com.project.iyiou", which ACTION_APPLICATION_DETAILS_SETTINGS needs to
          // pick which app's page to show.
          val uri = Uri.fromParts("package", packageName, null)
          intent.data = uri
          startActivity(intent)
        }else if (call.method == "ad_init") {
            // Does nothing if no MainApplication has been attached; otherwise it repeats both the
            // OAID and the ad SDK setup.
            MainApplication.getInstance()?.initAd()
        }else {
          result.notImplemented()
          return
        }
        result.success(null)
      }
    })
    // Replaced on every onCreate, so it always points at the newest engine's messenger.
    callFlutterChannel = MethodChannel(getFlutterEngine()?.dartExecutor?.binaryMessenger,
        "eo_ad_splash_channel")
  }

  override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
    GeneratedPluginRegistrant.registerWith(flutterEngine)
    JDADPlugin.registerWith(flutterEngine)   // 注册京点点adSdk插件
  }

  override fun onNewIntent(intent: Intent) {
    // Without setIntent, getIntent in onResume would keep returning the first launch intent and
    // miss a new "message" extra.
    setIntent(intent)
    super.onNewIntent(intent)
  }

  override fun onResume() {
    super.onResume()
    UmengAnalyticsPushFlutterAndroid.androidOnResume(this)
    // The "message" extra is removed once posted, so it is posted once.
    if (getIntent()!=null&&this.getIntent()?.getExtras()!=null){

      var param: String? = this.getIntent()?.getExtras()?.getString("message")
      if(param != null && param != ""){
        // Runs 5000 ms later with the non-empty message string; an empty string is skipped.
        handler.postDelayed(OnResumeTask(param), 5000)
        getIntent().removeExtra("message")
      }
      Log.e("channel","============")
    }
  }

  override fun onPause() {
    super.onPause()
    UmengAnalyticsPushFlutterAndroid.androidOnPause(this)
  }

  companion object {
    /**
     * Stays null until the first onCreate has run.
     */
    var callFlutterChannel: MethodChannel? = null
  }
}
