/*
 * Holds one import option as an Int image id and a title string.
 */
package com.quadelio.mementomori.uiCompose.more

data class ImportOptionsItem(
    var image:Int,
    var title:String,
)
