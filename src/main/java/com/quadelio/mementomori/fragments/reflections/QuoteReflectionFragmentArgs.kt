/*
 * Carries the QuoteReflectionEntity that QuoteReflectionFragment needs and converts it to and from
 * a Bundle under the key "currentQuoteReflection". toBundle checks at runtime which interface the
 * entity class implements and stores the entity as Parcelable or Serializable. fromBundle reads
 * the same key back and throws if the key is missing, the value is null, or the class implements
 * neither interface. Both directions must use the same key string for a round trip to work.
 */
package com.quadelio.mementomori.fragments.reflections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.QuoteReflectionEntity
import java.io.Serializable

data class QuoteReflectionFragmentArgs(
    val currentQuoteReflection: QuoteReflectionEntity
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(QuoteReflectionEntity::class.java)) {
            result.putParcelable("currentQuoteReflection", this.currentQuoteReflection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuoteReflectionEntity::class.java)) {
            result.putSerializable("currentQuoteReflection", this.currentQuoteReflection as Serializable)
        } else {
            throw UnsupportedOperationException(QuoteReflectionEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuoteReflectionFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own entity class.
            bundle.setClassLoader(QuoteReflectionFragmentArgs::class.java.classLoader)
            val __currentQuoteReflection : QuoteReflectionEntity?
            if (bundle.containsKey("currentQuoteReflection")) {
                if (Parcelable::class.java.isAssignableFrom(QuoteReflectionEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(QuoteReflectionEntity::class.java)) {
                    // bundle.get returns the value in whichever form it was stored, so one cast
                    // covers both the Parcelable and Serializable paths.
                    __currentQuoteReflection = bundle.get("currentQuoteReflection") as QuoteReflectionEntity?
                } else {
                    throw UnsupportedOperationException(QuoteReflectionEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present but mapped to null, and this check keeps the property
                // non-null.
                if (__currentQuoteReflection == null) {
                    throw IllegalArgumentException("Argument \"currentQuoteReflection\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentQuoteReflection\" is missing and does not have an android:defaultValue")
            }
            // Reaching here, the value has been assigned and checked non-null.
            return QuoteReflectionFragmentArgs(__currentQuoteReflection)
        }
    }
}
