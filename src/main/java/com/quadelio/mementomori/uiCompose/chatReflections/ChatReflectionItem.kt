/*
 * Renders one entry of a lazy list of chat reflections, chosen by index, as a ChatReflectionCard
 * with an entry animation. The index must be valid for items. The navigation controller and view
 * model are handed to the card unchanged.
 */
package com.quadelio.mementomori.uiCompose.chatReflections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionEntity
import com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionViewModel
import com.quadelio.mementomori.uiCompose.onBoarding.offsetFadeAnim

class ChatReflectionItem(
    private val items: List<ChatReflectionEntity>,
    private val navController: NavHostController,
    private val viewModel: ChatReflectionViewModel
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        // The delay is index * 100L, so index 3 gets 300 and index 0 none. Each card starts at
        // startY 32 and alpha 0.
        ChatReflectionCard(
            item,
            navController,
            viewModel,
            // Each card's entry animation is staggered by its position in the list
            animModifier = Modifier.offsetFadeAnim(
                startY = 32f,
                startAlpha = 0f,
                delay = index * 100L,
                reverse = false
            )
        )
    }
}
