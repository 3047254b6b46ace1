/*
 * Checks that the messaging service stores a new token in shared preferences, and that analytics
 * user properties can be set without throwing.
 */
package com.quadelio.mementomori.system

import android.content.Context
import com.quadelio.mementomori.kosmikwizard.AnalyticsWizard
import com.quadelio.mementomori.service.FireMessageService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FireMessageServiceTest {
    @Test
    fun storesTheMessagingToken() {
        // create() runs the service's onCreate and yields an instance that works as a Context for
        // getSharedPreferences.
        val service = Robolectric.buildService(FireMessageService::class.java).create().get()
        service.onNewToken("token-1")
        // The token must be saved under the messaging-token key; a null default makes a missing
        // key fail.
        assertEquals("token-1", service.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)
            .getString("PREF_USER_FIREBASE_MESSAGING_TOKEN_STRING", null))
    }

    @Test
    fun analyticsUserPropertiesSetWithoutCrashing() {
        // Firebase.analytics needs the default FirebaseApp, which the app's start brings up
        AnalyticsWizard.logUserAppVisitCount("3")
        // There is no assertion: the test passes as long as neither call throws.
        AnalyticsWizard.logUserInfiniteStatus("false")
    }
}
