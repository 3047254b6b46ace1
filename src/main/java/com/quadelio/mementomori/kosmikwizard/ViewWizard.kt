/*
 * Sets a view's visibility. INVISIBLE keeps the view's layout space, while GONE removes it from
 * layout.
 */
package com.quadelio.mementomori.kosmikwizard

import android.view.View

object ViewWizard {

    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hideView(view: View) {
        view.visibility = View.INVISIBLE
    }

    fun removeView(view: View) {
        view.visibility = View.GONE
    }
}
