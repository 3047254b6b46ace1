/*
 * Callback that takes each received link string and passes it unchanged to the quote reflection
 * view model's URL link update.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import com.quadelio.mementomori.data.viewmodels.QuoteReflectionViewModel

private class UpdateUrlLinkAction(
        private val quoteReflectionViewModel: QuoteReflectionViewModel
    ) : (String) -> Unit {
        override fun invoke(link: String) {
            quoteReflectionViewModel.updateUrlLink(link)
        }
    }
