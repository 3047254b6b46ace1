/*
 * Carries one entry's id and its read and save flags to the owner.
 */
package com.quadelio.mementomori.adapters.books

data class BookReadStatusPartialEntity(
    val id: Int,
    var userReadStatus: Int,
    var userSaveStatus: Int
)
