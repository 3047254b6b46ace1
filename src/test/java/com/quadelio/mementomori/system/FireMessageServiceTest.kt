package com.quadelio.mementomori.system

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.quadelio.mementomori.kosmikwizard.AnalyticsWizard
import com.quadelio.mementomori.service.FireMessageService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FireMessageServiceTest {
    @Test
    fun storesTheMessagingToken() {
        val service = Robolectric.buildService(FireMessageService::class.java).create().get()
        service.onNewToken("token-1")
        assertEquals("token-1", service.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)
            .getString("PREF_USER_FIREBASE_MESSAGING_TOKEN_STRING", null))
    }

    @Test
    fun analyticsUserPropertiesSetWithoutCrashing() {
        // Firebase.analytics needs the default FirebaseApp, which the app's start brings up
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext(),
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("local").build())
        AnalyticsWizard.logUserAppVisitCount("3")
        AnalyticsWizard.logUserInfiniteStatus("false")
    }
}
