/*
 * Checks that the application object Robolectric creates from the manifest is the app's own class.
 * It also checks that starting it registers exactly the five expected notification channels with
 * their importance levels.
 */
package com.quadelio.mementomori

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.quadelio.mementomori.other.MementoMoriApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsThroughItsManifestAndCreatesTheFiveNotificationChannels() {
        // There is no @Config here, so Robolectric builds the application class named in the
        // manifest.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(app is MementoMoriApplication)
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // Each channel id is mapped to its importance, so the equality below fails on a missing,
        // extra or re-prioritised channel.
        val channels = manager.notificationChannels.associate { it.id to it.importance }
        assertEquals(
            mapOf(
                "NOTIF_CHANNEL_ID_CUSTOM_ALARM" to NotificationManager.IMPORTANCE_HIGH,
                "NOTIF_CHANNEL_ID_ROUTINE_REMINDER" to NotificationManager.IMPORTANCE_HIGH,
                "NOTIF_CHANNEL_ID_GOAL_REMINDER" to NotificationManager.IMPORTANCE_HIGH,
                "MM_NOTIF_CHANNEL_ID_FIREBASE_MESSAGING" to NotificationManager.IMPORTANCE_DEFAULT,
                "MM_NOTIF_CHANNEL_ID_MISCELLANEOUS" to NotificationManager.IMPORTANCE_DEFAULT,
            ),
            channels,
        )
    }
}
