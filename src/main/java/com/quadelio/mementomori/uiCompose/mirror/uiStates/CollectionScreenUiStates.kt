/*
 * Holds the collection screen's collapsed flag and the mirror cards it lists, both as mutable
 * vars.
 */
package com.quadelio.mementomori.uiCompose.mirror.uiStates

import com.quadelio.mementomori.data.pojo.MirrorCardPojo

data class CollectionScreenUiStates(
    var isCollapsed: Boolean,
    var listOfJournalsListStates: List<MirrorCardPojo>
)
