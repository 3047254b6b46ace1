/*
 * Text-change callback that passes each new URL link string unchanged to the view model's
 * updateUrlLink, with no trimming or checks here.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionEditViewModel

internal class UpdateUrlLinkAction(private val viewModel: QuoteReflectionEditViewModel) :
    Function1<String, Unit> {
    override fun invoke(link: String) {
        viewModel.updateUrlLink(link)
    }
}
