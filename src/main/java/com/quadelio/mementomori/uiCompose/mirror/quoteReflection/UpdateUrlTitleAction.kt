/*
 * Text-change callback that passes each new URL title string unchanged to the view model's
 * updateUrlTitle, with no trimming or checks here.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionEditViewModel

internal class UpdateUrlTitleAction(private val viewModel: QuoteReflectionEditViewModel) :
    Function1<String, Unit> {
    override fun invoke(title: String) {
        viewModel.updateUrlTitle(title)
    }
}
