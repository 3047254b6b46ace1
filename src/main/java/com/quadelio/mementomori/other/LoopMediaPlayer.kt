package com.quadelio.mementomori.other

import android.content.Context
import android.media.MediaPlayer

/**
 * Loops one resource by chaining two MediaPlayer instances. The context passed to create() must
 * not be null.
 */
class LoopMediaPlayer private constructor(context: Context, resId: Int) {
    // next media player
    private var mNextPlayer: MediaPlayer? = null
    private var mCounter = 1

    /**
     * The finished player is released and the chained one becomes current. A fresh next player is
     * then chained to it, so playback repeats with no end.
     */
    private val onCompletionListener: MediaPlayer.OnCompletionListener = MediaPlayer.OnCompletionListener { mp ->
        mp.release()
        // replaces current player
        mCurrentPlayer = mNextPlayer
        // recreate media player
        createNextMediaPlayer()


    }

    // media content
    private var mContext: Context = context
    private var mResId: Int = resId


    // current media player
    private var mCurrentPlayer: MediaPlayer? = null

    companion object{
        val TAG: String = "LoopMediaPlayer"
        // builder method will build a instance for you.
        fun create(context: Context?, resId: Int): LoopMediaPlayer{
            return LoopMediaPlayer(context!!, resId)
        }
    }

    private fun createNextMediaPlayer(){
        // mCurrentPlayer must already be set here; the !! calls below throw otherwise.
        mNextPlayer = MediaPlayer.create(mContext, mResId)
        // chain the next player after the current one
        mCurrentPlayer!!.setNextMediaPlayer(mNextPlayer)
        // swap players when the current one completes
        mCurrentPlayer!!.setOnCompletionListener(onCompletionListener)
    }

    // stops looping and frees both players; call when the owner is finished with playback
    fun release() {
        mCurrentPlayer?.setOnCompletionListener(null)
        mCurrentPlayer?.release()
        mCurrentPlayer = null
        mNextPlayer?.release()
        mNextPlayer = null
    }

    // you will invoke create() to get instance of LoopMediaPlayer
    init {
        // The init block runs after mCurrentPlayer's null initializer. Moving it above that
        // declaration would let the initializer wipe out this player.
        mCurrentPlayer = MediaPlayer.create(context, resId)
        mCurrentPlayer?.setOnPreparedListener{
            it.start()
        }
        createNextMediaPlayer()
    }
}
