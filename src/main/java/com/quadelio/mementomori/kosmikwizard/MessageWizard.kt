package com.quadelio.mementomori.kosmikwizard

import android.content.Context
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.BaseTransientBottomBar.ANIMATION_MODE_SLIDE
import com.google.android.material.snackbar.Snackbar
import com.quadelio.mementomori.R

object MessageWizard {
    /**
     * Toast short show the message in small Toast view for short length
     */
    fun showToastShort(context: Context, message : String){
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Toast Long show the message in small Toast view for long length
     */
    fun showToastLong(context: Context, message: String){
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Snackbar short text for short time period
     */
    fun showSnackbarShort(view: View, message: String){
        // Snackbar.make walks up from view to find a parent to show in, so the bar may appear in
        // an ancestor layout rather than inside view itself.
        val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
        // Colors are resolved through view.context, so the theme of the view's context decides the
        // values. Context.getColor needs API 23 or later.
        snackBar.setBackgroundTint(view.context.getColor(R.color.white))
        snackBar.setTextColor(view.context.getColor(R.color.purple_700))
        snackBar.animationMode = ANIMATION_MODE_SLIDE
        snackBar.show()
    }

    /**
     * Snackbar short text for short time period
     */
    fun showSnackbarShortRed(view: View, message: String){
        // Same timing and animation as showSnackbarShort, but with calm_pink background and white
        // text.
        val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
        snackBar.setBackgroundTint(view.context.getColor(R.color.calm_pink))
        snackBar.setTextColor(view.context.getColor(R.color.white))
        snackBar.animationMode = ANIMATION_MODE_SLIDE
        snackBar.show()
    }

    /**
     * Snackbar long text for long text time period
     */
    fun showSnackbarLongRed(view: View, message: String){
        val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackBar.setBackgroundTint(view.context.getColor(R.color.calm_pink))
        snackBar.setTextColor(view.context.getColor(R.color.white))
        snackBar.animationMode = ANIMATION_MODE_SLIDE
        snackBar.show()
    }

    /**
     * Snackbar long text for indefinite large time period with a action button
     */
    fun showSnackbarStickyWithOkAction(view: View, message: String){
        val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        snackBar.setBackgroundTint(view.context.getColor(R.color.white))
        snackBar.setTextColor(view.context.getColor(R.color.purple_700))
        // The listener captures this same snackBar, so tapping "Ok" dismisses exactly this bar.
        // With LENGTH_INDEFINITE there is no timeout, so the bar stays up until it is dismissed.
        snackBar.setAction("Ok") { snackBar.dismiss() }
        snackBar.animationMode = ANIMATION_MODE_SLIDE
        snackBar.show()
    }

    /**
     * Snackbar long text for long text time period
     */
    fun showSnackbarLong(view: View, message: String){
        val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackBar.setBackgroundTint(view.context.getColor(R.color.white))
        snackBar.setTextColor(view.context.getColor(R.color.purple_700))
        snackBar.animationMode = ANIMATION_MODE_SLIDE
        snackBar.show()
    }

    /**
     * Snackbar with action button to dismiss snackbar
     */
    fun showSnackbarWithOkAction(view: View, message: String){
        val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackBar.setBackgroundTint(view.context.getColor(R.color.white))
        snackBar.setTextColor(view.context.getColor(R.color.purple_700))
        // The bar still times out after LENGTH_LONG; "Ok" only closes it earlier.
        snackBar.setAction("Ok") { snackBar.dismiss() }
        snackBar.animationMode = ANIMATION_MODE_SLIDE
        snackBar.show()
    }

    fun showSnackbarWithDismissAction(view: View, message: String){
        val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackBar.setBackgroundTint(view.context.getColor(R.color.white))
        snackBar.setTextColor(view.context.getColor(R.color.purple_700))
        // Same as the Ok variant, but with a "Dismiss" label; it also times out after LENGTH_LONG.
        snackBar.setAction("Dismiss") { snackBar.dismiss() }
        snackBar.animationMode = ANIMATION_MODE_SLIDE
        snackBar.show()
    }
}
