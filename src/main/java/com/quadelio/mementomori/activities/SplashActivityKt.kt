/*
 * Defines a top-level list holding two fixed email address strings.
 */
package com.quadelio.mementomori.activities

val hardCodedInfiniteUsers = listOf(
    "first.user@mail.example",
    "second.user@mail.example"
)
