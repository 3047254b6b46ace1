/*
 * Carries one book id with its user read status and save status integers.
 */
package com.quadelio.mementomori.data.books

import androidx.room.PrimaryKey

data class BookReadStatusPartialEntity (
    @PrimaryKey(autoGenerate = false)
    val id: Int, var userReadStatus:Int, var userSaveStatus:Int
)
