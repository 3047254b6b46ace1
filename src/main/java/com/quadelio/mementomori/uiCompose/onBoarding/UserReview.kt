/*
 * A plain value holder for one review, with equality, hashing and copy generated from all six
 * fields.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

data class UserReview(
    val id: Int,
    val title: String,
    val review: String,
    val userImage: Int,
    val userName: String,
    val date: String
)
