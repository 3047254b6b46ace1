package com.quadelio.mementomori.data.chats.chatReflection

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets an entry travel in a Bundle. Inserting with id 0 makes Room generate the key.
 */
@Parcelize
@Entity(tableName = "chat_reflection")
data class ChatReflectionEntity (
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    var date: String,
    var philosopherResponse: String,
    var userReflection: String,
    var philosopherName: String,
    var likeFlag: Int
) : Parcelable
