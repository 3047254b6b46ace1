/*
 * Shows a portrait-only screen, with night mode off, built on a nav host fragment. Every back
 * press opens a confirmation dialog instead of leaving. Only a positive answer removes the
 * "VISITED_REFLECTION" entry from private shared preferences and moves to HomeActivity. sharedPref
 * is set in onCreate before the back callback is registered, so the dialog always finds it ready.
 */
package com.quadelio.mementomori.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quadelio.mementomori.R

class ReflectionsActivity : AppCompatActivity() {

    /**
     * lateinit: reading it before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPref: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        //sets night mode off
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Same preference file name and mode as the other screens that read it.
        sharedPref =
            getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reflections)
        // Registered with this activity as lifecycle owner, so it is removed automatically when
        // the activity is destroyed.
        onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitReflections()
            }
        })
        val navController =
            (supportFragmentManager.findFragmentById(R.id.navHostFragmentContainerReflections) as NavHostFragment).navController
    }

    /**
     * "Yes" clears the VISITED_REFLECTION flag, starts HomeActivity and finishes this activity.
     * "No" only closes the dialog.
     */
    private fun exitReflections() {
        val builder = MaterialAlertDialogBuilder(this)

        // The home screen is started before finish(), so the user never lands on a closed screen.
        builder.setPositiveButton("Yes") { dialog, which ->
            sharedPref.edit().remove("VISITED_REFLECTION").apply()
            startActivity(Intent(this@ReflectionsActivity, HomeActivity::class.java))
            finish()
        }

        builder.setNegativeButton("No") { dialog, which ->

        }

        builder.setTitle("Exit Reflection")
        builder.setMessage("Are you sure you want to exit without saving?")

        // create() builds the dialog from the title, message and buttons configured above.
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }
}
