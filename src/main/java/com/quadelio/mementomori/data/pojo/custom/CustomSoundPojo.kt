/*
 * Sound options pair a display name with a drawable ID and a raw audio ID; the class is
 * Parcelable, so instances can travel in a Bundle or Intent, and a shared top-level list holds the
 * presets.
 */
package com.quadelio.mementomori.data.pojo.custom

import android.os.Parcelable
import com.quadelio.mementomori.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomSoundPojo(
    var soundName: String? = null,
    var imagePath: Int? = null,
    var soundPath: Int? = null,
    var isActive : Boolean = false,
    var isAvailable : Boolean = false
): Parcelable

/**
 * All four presets start inactive but available, and because this mutable list is a top-level val,
 * changes to it are seen by all readers.
 */
val customSoundList = mutableListOf<CustomSoundPojo>(
    CustomSoundPojo("Serenity", R.drawable.ic_img_calm_lotus, R.raw.slow, false, true),
    CustomSoundPojo("Waves", R.drawable.ic_img_water_wave, R.raw.sound_small_waves_harbor,false, true),
    CustomSoundPojo("Rain", R.drawable.ic_img_cloud_rain, R.raw.sound_thunder_rain,false, true),
    CustomSoundPojo("Waterfall", R.drawable.ic_img_waterfall, R.raw.sound_large_waterfall,false, true)
)
