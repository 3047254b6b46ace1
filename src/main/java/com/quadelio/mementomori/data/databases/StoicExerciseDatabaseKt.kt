/*
 * Holds only a log tag, private to this file.
 */
@file:JvmName("StoicExerciseDatabaseKt")

package com.quadelio.mementomori.data.databases

private const val TAG = "StoicExercise"
