/*
 * Keeps the four Stoic virtues, ids 1 to 4, in a private list and publishes it under a public
 * name.
 */
@file:JvmName("StoicVirtueTypeKt")

package com.quadelio.mementomori.data.pojo

private val _listOfStoicVirtueType = listOf (
    StoicVirtueType(1, "Wisdom"),
    StoicVirtueType(2, "Courage"),
    StoicVirtueType(3, "Justice"),
    StoicVirtueType(4, "Temperance"),
)

val listOfStoicVirtueType: List<StoicVirtueType> = _listOfStoicVirtueType
