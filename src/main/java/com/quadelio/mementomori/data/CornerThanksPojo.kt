package com.quadelio.mementomori.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Pojo = Plain old java object
 * Holds the title, subtitle and text of a thanks entry.
 *
 * The '@Parcelize' annotation generates writeToParcel(),
 * describeContents() and the CREATOR object, so instances
 * can be written into and read from a Parcel and passed
 * through intents or bundles.
 */
@Parcelize
data class CornerThanksPojo(
    var thanksTitle: String,
    var thanksSubTitle: String,
    var thanksText: String

) : Parcelable
