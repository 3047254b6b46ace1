/*
 * Carries one required QuoteReflectionEntity between navigation destinations by writing it into an
 * Android Bundle under the key "currentQuoteReflection" and reading it back. toBundle and
 * fromBundle must agree on that key and on the Parcelable-then-Serializable check, so that a
 * bundle written by one is accepted by the other.
 */
package com.quadelio.mementomori.fragments.collections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.QuoteReflectionEntity
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class QuoteReflectionReviewFragmentArgs(
        val currentQuoteReflection: QuoteReflectionEntity
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored as
        // Parcelable. A type implementing neither fails here at runtime rather than at compile
        // time.
        if (Parcelable::class.java.isAssignableFrom(QuoteReflectionEntity::class.java)) {
            result.putParcelable("currentQuoteReflection", this.currentQuoteReflection as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuoteReflectionEntity::class.java)) {
            result.putSerializable("currentQuoteReflection", this.currentQuoteReflection as
                    Serializable)
        } else {
            throw UnsupportedOperationException(QuoteReflectionEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuoteReflectionReviewFragmentArgs {
            // The class loader is set before any read so the bundle can rebuild the entity's class
            // when it unpacks its contents.
            bundle.setClassLoader(QuoteReflectionReviewFragmentArgs::class.java.classLoader)
            val __currentQuoteReflection : QuoteReflectionEntity?
            if (bundle.containsKey("currentQuoteReflection")) {
                if (Parcelable::class.java.isAssignableFrom(QuoteReflectionEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(QuoteReflectionEntity::class.java))
                        {
                    // The untyped get reads back whichever form toBundle wrote. A key that is
                    // present but holds null is still rejected below, because the property is
                    // non-null.
                    __currentQuoteReflection = bundle.get("currentQuoteReflection") as
                            QuoteReflectionEntity?
                    if (__currentQuoteReflection == null) {
                        throw IllegalArgumentException("Argument \"currentQuoteReflection\"" +
                                " is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(QuoteReflectionEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentQuoteReflection\" is" +
                        " missing and does not have an android:defaultValue")
            }
            return QuoteReflectionReviewFragmentArgs(__currentQuoteReflection)
        }
    }
}
