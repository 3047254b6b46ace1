/*
 * Returns the fragment's argument Bundle when invoked, throwing IllegalStateException that names
 * the fragment if no arguments were set.
 */
package com.quadelio.mementomori.fragments.timeoflife

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val thisNavArgs: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = thisNavArgs.arguments
            ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
}
