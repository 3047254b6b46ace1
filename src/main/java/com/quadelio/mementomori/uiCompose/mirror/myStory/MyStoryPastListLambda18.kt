package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
fun MyStoryPastListLambda18() {
    // IconButton gives MyStoryPastListLambda17 a standard touch target around the icon.
    IconButton(onClick = {},
        content = { MyStoryPastListLambda17() }
    )
}
