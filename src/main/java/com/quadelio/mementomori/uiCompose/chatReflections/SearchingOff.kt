/*
 * Returns a lambda that sets the view model's searching state to false each time it is invoked.
 */
package com.quadelio.mementomori.uiCompose.chatReflections

import com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionViewModel

fun searchingOff(model: ChatReflectionViewModel): () -> Unit{

    return {
        model.changingIsSearching(false)
    }

}
