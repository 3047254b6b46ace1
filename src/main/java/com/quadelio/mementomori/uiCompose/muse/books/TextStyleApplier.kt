/*
 * Puts the shared spannable text and the UI state's text color and size onto a TextView. It reads
 * all three on every call, so later changes take effect the next time it runs.
 */
package com.quadelio.mementomori.uiCompose.muse.books

import android.app.Activity
import android.text.SpannableString
import android.widget.TextView

import androidx.compose.runtime.State

import com.quadelio.mementomori.uiCompose.muse.uiStates.BookReadUiStates

import kotlin.jvm.internal.Ref

private class TextStyleApplier(
    private val spannableString: Ref.ObjectRef<SpannableString>,
    private val context: Activity,
    private val uiStateDelegate: State<BookReadUiStates>,
) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        // Reading element at call time picks up whatever spannable was last assigned to the shared
        // reference.
        textView.text = spannableString.element
        // textColor holds a color resource id, which is resolved through the activity.
        textView.setTextColor(context.getColor(uiStateDelegate.value.textColor))
        textView.textSize = uiStateDelegate.value.textSize
    }
}
