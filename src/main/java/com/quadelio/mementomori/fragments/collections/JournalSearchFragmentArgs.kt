/*
 * Carries one required journal string between screens. toBundle writes it under "currentJournal",
 * and fromBundle reads it back.
 */
package com.quadelio.mementomori.fragments.collections

import android.os.Bundle
import androidx.navigation.NavArgs

data class JournalSearchFragmentArgs(
    val currentJournal: String
) : NavArgs {
    fun toBundle()= Bundle().apply {
        putString("currentJournal", currentJournal)
    }

    companion object{
        @JvmStatic
        fun fromBundle(bundle: Bundle): JournalSearchFragmentArgs{
            bundle.setClassLoader(JournalSearchFragmentArgs::class.java.classLoader)
            // A missing key fails here, while a key holding null fails at the elvis below; both
            // throw IllegalArgumentException.
            if (!bundle.containsKey("currentJournal")) {
                throw IllegalArgumentException("Required argument \"currentJournal\" is missing and does not have an android:defaultValue")
            }
            return JournalSearchFragmentArgs(
                bundle.getString("currentJournal") ?: throw IllegalArgumentException("Argument \"currentJournal\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
