@file:JvmName("StoicVirtueTypeKt")

package com.quadelio.mementomori.data.pojo

private val _listOfStoicVirtueType = listOf (
    StoicVirtueType(1, "Wisdom"),
    StoicVirtueType(2, "Courage"),
    StoicVirtueType(2, "Justice"),
    StoicVirtueType(2, "Temperance"),
)

/**
 * Public read-only view of the private list declared above.
 */
val listOfStoicVirtueType: List<StoicVirtueType> = _listOfStoicVirtueType
