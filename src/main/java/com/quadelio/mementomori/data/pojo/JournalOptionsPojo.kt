package com.quadelio.mementomori.data.pojo

/**
 * Mutable journal option holding an id plus Int image and name references.
 */
data class JournalOptionsPojo(var id: Int, var imageUrl: Int, var optionName: Int)
