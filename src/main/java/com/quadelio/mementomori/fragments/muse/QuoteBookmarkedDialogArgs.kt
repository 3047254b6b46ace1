/*
 * Converts the dialog's single quote argument between a Bundle and a typed object. toBundle stores
 * currentQuote under the "currentQuote" key, as Parcelable or Serializable depending on which
 * interface QuotesEntity implements. fromBundle reads it back from the same key and throws if it
 * is missing, null, or of a type that neither interface covers.
 */
package com.quadelio.mementomori.fragments.muse

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.QuotesEntity
import java.io.Serializable

data class QuoteBookmarkedDialogArgs(
    val currentQuote: QuotesEntity
) : NavArgs {
    /**
     * The casts below are guarded by runtime isAssignableFrom checks, so the compiler's
     * never-succeeds warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, and Serializable is used only when QuotesEntity is not
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(QuotesEntity::class.java)) {
            result.putParcelable("currentQuote", this.currentQuote as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuotesEntity::class.java)) {
            result.putSerializable("currentQuote", this.currentQuote as Serializable)
        } else {
            throw UnsupportedOperationException(QuotesEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuoteBookmarkedDialogArgs {
            // Sets the class loader so the stored quote can be unmarshalled with this app's
            // classes.
            bundle.classLoader = QuoteBookmarkedDialogArgs::class.java.classLoader
            val __currentQuote : QuotesEntity?
            if (bundle.containsKey("currentQuote")) {
                if (Parcelable::class.java.isAssignableFrom(QuotesEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(QuotesEntity::class.java)) {
                    // bundle.get is untyped, so the result is cast to a nullable type, which lets
                    // a stored null reach the explicit check below.
                    __currentQuote = bundle.get("currentQuote") as QuotesEntity?
                } else {
                    throw UnsupportedOperationException(QuotesEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__currentQuote == null) {
                    throw IllegalArgumentException("Argument \"currentQuote\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentQuote\" is missing and does not have an android:defaultValue")
            }
            // __currentQuote is non-null here because every other path above throws.
            return QuoteBookmarkedDialogArgs(__currentQuote)
        }
    }
}
