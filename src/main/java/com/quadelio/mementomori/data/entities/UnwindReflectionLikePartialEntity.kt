/*
 * Pairs a row id with a like flag value and carries no Room annotations of its own.
 */
package com.quadelio.mementomori.data.entities

data class UnwindReflectionLikePartialEntity (

    val id : Int,
    var likeFlag : Int

)
