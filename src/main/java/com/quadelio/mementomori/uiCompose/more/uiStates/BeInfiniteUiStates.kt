/*
 * Groups four mutable integer states, one for each arrow icon.
 */
package com.quadelio.mementomori.uiCompose.more.uiStates

data class BeInfiniteUiStates(var arrow1IconState : Int, var arrow2IconState: Int,
                               var arrow3IconState : Int, var arrow4IconState: Int)
