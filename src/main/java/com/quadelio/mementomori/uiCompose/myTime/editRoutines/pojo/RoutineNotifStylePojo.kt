/*
 * Describes a notification style by id, preview drawable and display name, with a free flag that
 * is false unless it is passed.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines.pojo

data class RoutineNotifStylePojo(var id: Int,
                                 var url: Int,
                                 var name: String,
                                 var isAvailableFree: Boolean = false)
