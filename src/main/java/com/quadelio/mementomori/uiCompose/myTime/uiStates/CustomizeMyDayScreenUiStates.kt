/*
 * Bundles a title, the selected tab as an Int, and lists of custom scenes, sounds and timers into
 * one state value.
 */
package com.quadelio.mementomori.uiCompose.myTime.uiStates

import com.quadelio.mementomori.data.pojo.custom.CustomScenePojo
import com.quadelio.mementomori.data.pojo.custom.CustomSoundPojo
import com.quadelio.mementomori.data.pojo.custom.CustomTimerPojo

/**
 * All properties are var, so they can change in place.
 */
data class CustomizeMyDayScreenUiStates(
    var customizeMyTimeTitleTextState : String,
    var isSelectedTabState : Int,
    var listOfSceneListState : List<CustomScenePojo>,
    var listOfSoundListState: List<CustomSoundPojo>,
    var listOfTimerListState: List<CustomTimerPojo>,

    )
