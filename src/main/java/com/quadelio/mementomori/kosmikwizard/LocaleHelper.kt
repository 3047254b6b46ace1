/*
 * Switches the activity's language, first downloading the matching Play language split when it is
 * not yet installed. An installed language is applied at once; otherwise the locale is applied
 * inside the install task's success listener, which then calls callBack.
 */
package com.quadelio.mementomori.kosmikwizard

import android.app.Activity
import android.content.res.Configuration
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import java.util.Locale

/**
 * To change the app language for preferred user choice
 */
object LocaleHelper {
    fun updateResources(context: Activity, language: String, callBack: ()-> Unit) {
        val splitInstallManager: SplitInstallManager = SplitInstallManagerFactory.create(context)
        val installedLanguages = splitInstallManager.installedLanguages

        // The string is matched as-is against the installed language codes, so it must use the
        // same form, such as "fr".
        if (installedLanguages.contains(language)) {
            val locale = Locale(language)
            Locale.setDefault(locale)

            val configuration: Configuration = context.resources.configuration
            configuration.setLocale(locale)
            // Setting the layout direction lets right-to-left languages mirror the layout.
            configuration.setLayoutDirection(locale)

            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)

        } else {
            val request = SplitInstallRequest
                .newBuilder()
                .addLanguage(Locale.forLanguageTag(language))
                .build()

            val task = splitInstallManager.startInstall(request)
            // Runs asynchronously once the split download finishes, so here the locale changes
            // after this method has returned.
            task.addOnSuccessListener {
                val locale = Locale(language)
                Locale.setDefault(locale)

                val configuration: Configuration = context.resources.configuration
                configuration.setLocale(locale)
                configuration.setLayoutDirection(locale)

                context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
                callBack()

            }.addOnFailureListener { exception ->
                //TODO :: Handle Failure to Download language split
            }
        }
    }
}
