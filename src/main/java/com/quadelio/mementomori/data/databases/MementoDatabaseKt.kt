/*
 * Holds only a log tag, private to this file.
 */
@file:JvmName("MementoDatabaseKt")

package com.quadelio.mementomori.data.databases

private const val TAG = "MementoDatabase"
