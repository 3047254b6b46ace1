package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import kotlin.collections.listOf

/**
 * Both lists start with "All" ahead of the category names.
 */
val stoicExerciseMementoTypeList = listOf("All","Liked", "Clarity in assent","Serenity in desire","Purpose in action")

val goalMementoTypeList = listOf("All","Health","Career","Finance","Recreation","Relationship","Contribution")
