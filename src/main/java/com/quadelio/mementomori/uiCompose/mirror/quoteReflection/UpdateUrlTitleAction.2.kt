/*
 * Callback that takes each received title string and passes it unchanged to the quote reflection
 * view model's URL title update.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import com.quadelio.mementomori.data.viewmodels.QuoteReflectionViewModel

private class UpdateUrlTitleAction(
        private val quoteReflectionViewModel: QuoteReflectionViewModel
    ) : (String) -> Unit {
        override fun invoke(title: String) {
            quoteReflectionViewModel.updateUrlTitle(title)
        }
    }
