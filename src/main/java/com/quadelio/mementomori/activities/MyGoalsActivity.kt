/*
 * Shows a portrait-only screen with night mode turned off, whose content comes from the nav host
 * fragment in its layout.
 */
package com.quadelio.mementomori.activities

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import com.quadelio.mementomori.R

class MyGoalsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        //sets night mode off
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Night mode and orientation are set before super.onCreate so they are in place when the
        // activity is created and its layout inflated.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_goals)
        (supportFragmentManager.findFragmentById(R.id.navHostFragContMyGoals) as NavHostFragment).navController
    }

}
