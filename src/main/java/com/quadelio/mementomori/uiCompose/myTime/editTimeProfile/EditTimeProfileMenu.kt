package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

/* Pojo class for feature - Edit Time Profile */
data class EditTimeProfileMenu(
    var id: Int,
    var menuItemName: Int,
    var icon: Int
)
