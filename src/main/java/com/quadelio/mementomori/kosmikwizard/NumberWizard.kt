/*
 * Static helpers for random numbers and for divisions rounded to a fixed number of decimal places.
 * Each arithmetic helper first computes a Double, then converts it to BigDecimal and rounds with
 * RoundingMode.UP, which rounds away from zero.
 */
package com.quadelio.mementomori.kosmikwizard

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

object NumberWizard {

    private val seedInt = AtomicInteger()

    fun getRandomInt(): Int {
        // Any Int value, taken from the default random source.
        return  Random.nextInt()
    }

    /**
     * Hours 0 to 22 each have their own inclusive range. Any other value, such as 23 or -1, falls
     * to 1780..2106. Calling shuffled() and then random() still picks one element uniformly from
     * the range.
     */
    fun getRandomCountOfOnlinePeople(hourOfDay: Int): Int {
        return when(hourOfDay) {
           0 -> (780..1106).shuffled().random()
           1 -> (342..451).shuffled().random()
           2 -> (342..451).shuffled().random()
           3 -> (342..451).shuffled().random()
           4 -> (430..551).shuffled().random()
           5 -> (500..633).shuffled().random()
           6 -> (1780..2106).shuffled().random()
           7 -> (1780..2106).shuffled().random()
           8 -> (2088..2531).shuffled().random()
           9 -> (2450..2991).shuffled().random()
           10 -> (2088..2531).shuffled().random()
           11 -> (1752..2091).shuffled().random()
           12 -> (1205..1406).shuffled().random()
           13 -> (1002..1305).shuffled().random()
           14 -> (808..1003).shuffled().random()
           15 -> (500..809).shuffled().random()
           16 -> (900..1103).shuffled().random()
           17 -> (1100..1300).shuffled().random()
           18 -> (1300..1600).shuffled().random()
           19 -> (1700..2100).shuffled().random()
           20 -> (2100..2400).shuffled().random()
           21 -> (2450..2791).shuffled().random()
           22 -> (2100..2400).shuffled().random()
           else -> (1780..2106).shuffled().random()
       }
    }

    fun getRandomQuoteId(): Int {
        // Both ends are inclusive, so 1 and 555 can each be returned.
        return (1..555).random()
    }

    fun getIntDivisionAsPercentageToNDecimalPlaces(numerator: Int, denominator: Int, decimalPlace: Int): BigDecimal {

        // Multiplying by 100.0 makes the arithmetic Double. For example, 1 and 3 with two places
        // gives 33.333…, which rounds up to 33.34. A zero denominator gives a non-finite Double,
        // which toBigDecimal rejects with NumberFormatException.
        return (numerator * 100.0 / denominator).toBigDecimal()
            .setScale(decimalPlace, RoundingMode.UP)
    }

    fun getLongDivisionToNDecimalPlaces(numerator: Long, denominator: Long, decimalPlace: Int): BigDecimal {

        return (numerator.toDouble()/denominator).toBigDecimal()
            .setScale(decimalPlace, RoundingMode.UP)
    }

    fun getLongMultiplicationToNDecimalPlaces(numerator: Long, multiplier: Long, decimalPlace: Int): BigDecimal {

        // The product is divided by 1,000,000, so 2,500,000 times 3 with one place gives 7.5.
        return (numerator.toDouble()*multiplier/1000000).toBigDecimal()
            .setScale(decimalPlace, RoundingMode.UP)
    }
}
