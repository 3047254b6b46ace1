/*
 * Pairs a routine logo's id with the Int drawable resource it shows.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines.pojo

data class RoutineLogoPojo(var id: Int,
                                    var url: Int)
