/*
 * Holds three mutable string states: user name, dOB and expected life.
 */
package com.quadelio.mementomori.uiCompose.more.uiStates

data class CornerEditTimerUiStates(var userNameTextState: String, var dOBTextState: String,
                                   var  expectedLifeTextState : String)
