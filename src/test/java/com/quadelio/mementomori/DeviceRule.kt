package com.quadelio.mementomori

import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * What a device gives the app and Robolectric doesn't: WorkManager set up (androidx.startup's
 * provider doesn't run here; WorkManager's test support stands in) and raw sounds that play
 * (Robolectric's MediaPlayer plays only sources it has media info for). Runs before the activity rule.
 */
class DeviceRule : ExternalResource() {
    override fun before() {
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }
}
