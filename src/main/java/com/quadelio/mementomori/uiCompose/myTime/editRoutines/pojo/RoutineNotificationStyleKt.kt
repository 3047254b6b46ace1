/*
 * Defines the two routine notification styles: Compact, with id 1 and marked free, and Immersive,
 * with id 2 and not free. They are shared through a read-only list.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines.pojo

import com.quadelio.mementomori.R

private val _allRoutineNotifStyle = listOf(
        RoutineNotifStylePojo(1,
            R.drawable.notif_style_compact,
                name = "Compact",
                isAvailableFree = true,
            ),
        RoutineNotifStylePojo(2,
            R.drawable.notif_style_immersive,
            name = "Immersive",
            isAvailableFree = false
        )
    )

/**
 * The list is exposed as the read-only List type, in id order.
 */
val allRoutineNotifStyle: List<RoutineNotifStylePojo> = _allRoutineNotifStyle
