/*
 * Declares a callback through which a chosen moment is passed on as a String.
 */
package com.quadelio.mementomori.fragments.timeoflife

interface MomentSelectionListener {
    fun onMomentSelected(moment: String)
}
