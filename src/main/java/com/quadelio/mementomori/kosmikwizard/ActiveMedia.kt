package com.quadelio.mementomori.kosmikwizard

import android.media.MediaPlayer

object ActiveMedia {
    /**
     * Typed as a read-only List, so callers replace the whole list rather than adding to it.
     */
    var mediaPlayers: List<MediaPlayer> = mutableListOf()
}
