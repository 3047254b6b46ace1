package com.quadelio.mementomori.kosmikwizard

import android.media.MediaPlayer
import java.util.concurrent.CopyOnWriteArrayList

object ActiveMedia {
    /**
     * The players currently registered. Callers add and remove players while iterating over it, so
     * it is a copy-on-write list.
     */
    var mediaPlayers: MutableList<MediaPlayer> = CopyOnWriteArrayList()
}
