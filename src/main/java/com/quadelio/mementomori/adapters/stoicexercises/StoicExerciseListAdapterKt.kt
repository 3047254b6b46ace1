/*
 * Declares a private log tag string that is visible only within this file.
 */
@file:JvmName("StoicExerciseListAdapterKt")

package com.quadelio.mementomori.adapters.stoicexercises

private const val TAG: String = "StoicExercise"
