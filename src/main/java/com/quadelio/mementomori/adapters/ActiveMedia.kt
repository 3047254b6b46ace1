/*
 * Process-wide singleton holding a shared, mutable list of nullable MediaPlayer references.
 */
package com.quadelio.mementomori.adapters

import android.media.MediaPlayer

object ActiveMedia {
    var mediaPlayers: MutableList<MediaPlayer?> = mutableListOf()
}
