/*
 * Drives the legacy wizard activities under Robolectric through their NavHostFragments. The helper
 * shown() settles the main looper and returns the host's current destination fragment. The helper
 * click() taps a view inside that fragment. The tests check each wizard's first screen and the
 * back-press exit dialog. They also walk the reflection wizard screen by screen and then poll the
 * reflections database directly until the saved row appears.
 */
package com.quadelio.mementomori.legacy

import android.app.Application
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.NewPastStoryActivity
import com.quadelio.mementomori.activities.ReflectionsActivity
import com.quadelio.mementomori.data.ReflectionsDatabase
import com.quadelio.mementomori.fragments.mystory.MyStoryPastTitleFragment
import com.quadelio.mementomori.fragments.reflections.ReflectionDayFeelingFragment
import com.quadelio.mementomori.fragments.reflections.ReflectionTitleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyWizardHostsTest {

    private fun AppCompatActivity.shown(host: Int): Fragment {
        // Idling the main looper first runs any pending fragment transactions and navigation, so
        // the fragment returned is the one after the last click.
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = supportFragmentManager.findFragmentById(host) as NavHostFragment
        return navHost.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * The button is looked up in whichever fragment is current at the moment of the call, so each
     * click acts on the screen reached by the previous one.
     */
    private fun AppCompatActivity.click(host: Int, button: Int) {
        shown(host).requireView().findViewById<android.view.View>(button)!!.performClick()
    }

    @Test
    fun newPastStoryActivityOpensTheStoryTitle() {
        val activity = Robolectric.buildActivity(NewPastStoryActivity::class.java).setup().get()
        assertTrue(activity.shown(R.id.navHostFragContNewPastStory) is MyStoryPastTitleFragment)
    }

    @Test
    fun yesOnTheExitDialogLeavesTheWizard() {
        // Both wizards must react the same way: back opens a dialog, and its positive button
        // finishes the activity.
        listOf(ReflectionsActivity::class.java, NewPastStoryActivity::class.java).forEach {
            val activity = Robolectric.buildActivity(it).setup().get()
            activity.onBackPressedDispatcher.onBackPressed()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The class's simple name is the assertion message, so a failure names the activity
            // that did not finish.
            assertTrue(it.simpleName, activity.isFinishing)
        }
    }

    @Test
    fun reflectionWizardWalksFromFeelingToASavedReflection() {
        val activity = Robolectric.buildActivity(ReflectionsActivity::class.java).setup().get()
        val host = R.id.navHostFragmentContainerReflections
        assertTrue(activity.shown(host) is ReflectionDayFeelingFragment)
        activity.click(host, R.id.btn_reflection_day_feeling_right)
        activity.shown(host).requireView().findViewById<EditText>(R.id.et_reflection_day_description)!!
            .setText("A calm day")
        // Each right button advances one screen, from the description through the win, important
        // task, setback and love screens. After five clicks the wizard lands on the title screen.
        listOf(R.id.btn_reflection_day_description_right, R.id.btn_reflection_win_right,
            R.id.btn_reflection_important_task_right, R.id.btn_reflection_setback_right,
            R.id.btn_reflection_love_right).forEach { activity.click(host, it) }
        val title = activity.shown(host)
        assertTrue(title is ReflectionTitleFragment)
        title.requireView().findViewById<EditText>(R.id.et_reflection_title)!!.setText("Tuesday")
        activity.click(host, R.id.btn_reflection_save)

        // The saved row is read with raw SQL on the reflections database, bypassing the screens.
        // The query joins title and description with a slash, so the expected value is "Tuesday/A
        // calm day".
        val db = ReflectionsDatabase.getReflectionsDatabaseInstance(activity).openHelper.readableDatabase
        var saved = ""
        // This loop waits up to 200 × 25 ms, about 5 s, for the first row to appear.
        repeat(200) {
            db.query("SELECT title || '/' || description FROM reflections_table").use {
                if (it.moveToFirst()) saved = it.getString(0)
            }
            // The labelled return ends only the current pass. Once saved is set, the remaining
            // passes query again without sleeping.
            if (saved.isNotEmpty()) return@repeat
            Thread.sleep(25)
        }
        assertEquals("Tuesday/A calm day", saved)
    }
}
