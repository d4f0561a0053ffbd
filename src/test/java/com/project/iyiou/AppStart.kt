/*
 * Boots the application and the launcher activity under Robolectric and has Dart call
 * systemOpenSetting. It prints each step, so a single run shows the app, its engine and the
 * settings intent coming up.
 */
package com.project.iyiou

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start, not a test: mvn -B test -Dtest=AppStart */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        println("${RuntimeEnvironment.getApplication().javaClass.name} is up")
        val activity = launch().get()
        println("${activity.javaClass.name} is up, engine ${activity.flutterEngine}")
        activity.dart("systemOpen", "systemOpenSetting")
        // Robolectric gives null here if systemOpenSetting started no activity, and the next line
        // would then throw.
        val started = shadowOf(activity).nextStartedActivity
        println("Dart called systemOpenSetting: started ${started.action} for ${started.data}")
    }
}
