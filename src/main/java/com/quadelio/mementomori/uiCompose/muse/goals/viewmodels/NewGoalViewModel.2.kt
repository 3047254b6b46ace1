package com.quadelio.mementomori.uiCompose.muse.goals.viewmodels

/**
 * Ids run 1 to 5 in order, and minutes ascend with them; each label matches its minute count.
 */
val listOfRemindMeTime = listOf(
    RemindMeBeforeTime(1, 15, "15 minutes"),
    RemindMeBeforeTime(2, 30, "30 minutes"),
    RemindMeBeforeTime(3, 45, "45 minutes"),
    RemindMeBeforeTime(4, 60, "1 hour"),
    RemindMeBeforeTime(5, 120, "2 hours")
)
