package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import com.quadelio.mementomori.R

/** The like/delete options of a journal's menu: index 0 likes, index 1 deletes. */
val listOfOptionsHere: List<Int> = listOf(R.string.like, R.string.delete)
