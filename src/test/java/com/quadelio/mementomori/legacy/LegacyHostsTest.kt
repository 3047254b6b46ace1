/*
 * Starts MyGoalsActivity under Robolectric and checks what its navigation host shows first. That
 * is a GoalsFragment whose goals RecyclerView adapter holds six items.
 */
package com.quadelio.mementomori.legacy

import android.app.Application
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.MyGoalsActivity
import com.quadelio.mementomori.fragments.muse.GoalsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyHostsTest {

    @Test
    fun myGoalsActivityOpensTheGoalCategories() {
        val activity = Robolectric.buildActivity(MyGoalsActivity::class.java).setup().get()
        val host = activity.supportFragmentManager
            .findFragmentById(R.id.navHostFragContMyGoals) as NavHostFragment
        // The host's primary navigation fragment is the destination currently shown, which here is
        // the graph's start.
        val shown = host.childFragmentManager.primaryNavigationFragment
        assertTrue(shown is GoalsFragment)
        assertEquals(6, shown!!.requireView().findViewById<RecyclerView>(R.id.rv_goals)!!.adapter!!.itemCount)
    }
}
