package com.quadelio.mementomori.fragments.corner

/**
 * It is top-level, so every file in this package sees this name.
 */
const val TAG = "TimerFragment"
