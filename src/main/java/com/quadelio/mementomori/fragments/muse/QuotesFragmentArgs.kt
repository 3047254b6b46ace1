/*
 * Moves the one required QuotesEntity argument into and out of a Bundle under the key
 * "currentQuote". toBundle and fromBundle pick the same Parcelable-or-Serializable branch, so one
 * reads what the other writes. fromBundle throws IllegalArgumentException when the key is missing
 * or holds null.
 */
package com.quadelio.mementomori.fragments.muse

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadelio.mementomori.data.QuotesEntity
import java.io.Serializable

data class QuotesFragmentArgs(
  public val currentQuote: QuotesEntity
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): QuotesFragmentArgs {
      // This sets the class loader so the Bundle can rebuild the app's own entity class when it
      // unpacks stored values.
      bundle.classLoader = QuotesFragmentArgs::class.java.classLoader
      val __currentQuote : QuotesEntity?
      if (bundle.containsKey("currentQuote")) {
        if (Parcelable::class.java.isAssignableFrom(QuotesEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(QuotesEntity::class.java)) {
          // The cast is to a nullable type, so a stored null reaches the check below and does not
          // fail the cast.
          __currentQuote = bundle.get("currentQuote") as QuotesEntity?
        } else {
          throw UnsupportedOperationException(QuotesEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__currentQuote == null) {
          throw IllegalArgumentException("Argument \"currentQuote\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default value, so a missing key always throws.
        throw IllegalArgumentException("Required argument \"currentQuote\" is missing and does not have an android:defaultValue")
      }
      return QuotesFragmentArgs(__currentQuote)
    }
  }
}
