package com.quadelio.mementomori.uiCompose.tasks.viewModels

import android.os.CountDownTimer

/**
 * Pausing does not stop the underlying countdown. It only freezes the recorded remaining time.
 */
open class PausableCountDownTimer(millisInFuture: Long, private val countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {
    private var isPaused = false
    private var timeRemaining: Long = 0
    private var resumedTimer: CountDownTimer? = null

    init {
        timeRemaining = millisInFuture
    }

    override fun onTick(millisUntilFinished: Long) {

        // Ticks keep arriving while paused but are ignored, so timeRemaining holds its last value
        // from before pause().
        if (!isPaused)
            timeRemaining = millisUntilFinished
    }

    override fun onFinish() {

    }

    fun pause() {
        isPaused = true
    }

    fun resume() {
        isPaused = false

        // Cancel first so the old countdown's ticks stop before a new one starts.
        cancel()
        resumedTimer?.cancel()
        start(timeRemaining)
    }

    private fun start(timeRemaining: Long) {
        // super.start() always counts from the constructor's full duration, so the rest runs in a
        // timer of its own that reports its ticks and finish to this one.
        resumedTimer = object : CountDownTimer(timeRemaining, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) = this@PausableCountDownTimer.onTick(millisUntilFinished)
            override fun onFinish() = this@PausableCountDownTimer.onFinish()
        }.start()

        this.timeRemaining = timeRemaining
    }

}
