/*
 * Pairs a roll and a pitch value, each defaulting to zero.
 */
package com.quadelio.mementomori.uiCompose.utilUis.parallax.model

data class SensorData(val roll: Float = 0f, val pitch: Float = 0f)
