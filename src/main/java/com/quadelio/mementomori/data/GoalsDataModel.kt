/*
 * Parcelable holder for a goal's title, want and dontwant text, each optional.
 */
package com.quadelio.mementomori.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoalsDataModel(
    var title: String? = null,
    var want: String? = null,
    var dontwant: String? = null
) : Parcelable
