/*
 * Opens the chat screen by navigating to its route when invoked.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.navigation.NavHostController

class OpenChatAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate("ChatScreen")
    }
}
