/*
 * Pairs a date string with an average emotion integer for one chart point.
 */
package com.quadelio.mementomori.data.pojo

data class UnwindReflectionChart(val date: String, val avgEmotionInt: Int)
