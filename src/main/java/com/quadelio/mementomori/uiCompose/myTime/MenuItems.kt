/*
 * Pairs an Int image value with a title; both properties are mutable.
 */
package com.quadelio.mementomori.uiCompose.myTime

data class MenuItems (
    var image: Int,
    var title: String
    )
