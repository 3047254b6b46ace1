package com.quadelio.mementomori

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Runs before the activity rule. What a device gives the app and Robolectric doesn't: WorkManager
 * set up (androidx.startup's provider doesn't run here; WorkManager's test support stands in) and
 * raw sounds that play (Robolectric's MediaPlayer plays only sources it has media info for). And a
 * user who has been through home's spotlight tour, whose full-screen tap target else takes every tap.
 */
class AppRule : ExternalResource() {
    override fun before() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        PreferenceWizard.setIsSpotlightOnboardingFinished(app.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE), true)
    }
}
