/*
 * Carries the one required QuoteReflectionEntity argument of the quote reflection edit screen and
 * converts it to and from a Bundle under the key "currentQuoteReflection".
 * QuoteReflectionEditFragment gets it through navArgs, which reads the fragment's arguments with
 * fromBundle, and then changes and saves the entity it holds.
 */
package com.quadelio.mementomori.fragments.collections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.QuoteReflectionEntity
import java.io.Serializable

data class QuoteReflectionEditFragmentArgs(
  val currentQuoteReflection: QuoteReflectionEntity
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The interface checks look at the class, not the value. Parcelable is tried first, so an
    // entity that implements both is stored as a Parcelable.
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
    fun fromBundle(bundle: Bundle): QuoteReflectionEditFragmentArgs {
      // This has to be set before get() so that unparcelling can find the entity class.
      bundle.classLoader = QuoteReflectionEditFragmentArgs::class.java.classLoader
      val __currentQuoteReflection : QuoteReflectionEntity?
      if (bundle.containsKey("currentQuoteReflection")) {
        if (Parcelable::class.java.isAssignableFrom(QuoteReflectionEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(QuoteReflectionEntity::class.java)) {
          // Reading with get() and then casting accepts either form that toBundle writes. A value
          // of another type under this key fails the cast with a ClassCastException.
          __currentQuoteReflection = bundle.get("currentQuoteReflection") as QuoteReflectionEntity?
        } else {
          throw UnsupportedOperationException(QuoteReflectionEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__currentQuoteReflection == null) {
          throw IllegalArgumentException("Argument \"currentQuoteReflection\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentQuoteReflection\" is missing and does not have an android:defaultValue")
      }
      return QuoteReflectionEditFragmentArgs(__currentQuoteReflection)
    }
  }
}
