/*
 * String helpers for titles and prices, plus helpers that load and check rich text state.
 */
package com.quadelio.mementomori.kosmikwizard

import com.mohamedrejeb.richeditor.model.RichTextState

object TextWizard {

    fun getCleanStringWithoutParenthesisText(dirtyString: String): String {
       // Removes one trailing " (…)" group, so "Pro (monthly)" becomes "Pro". Text that does not
       // end in ")" is left unchanged.
       return  Regex("""(?> \(.+?\))$""").replace(dirtyString, "")
    }

    fun getCurrencySymbolFromPriceText(price: String): String {
        return Regex("[0-9.,]").replace(price, "")
    }

    fun getRichText(text: String, richTextState: RichTextState): RichTextState {

            return if (text.startsWith("<")) {
                richTextState.setHtml(text)
            } else richTextState.setText(text)

    }

    fun checkIsRichTextEmpty(richTitleText: RichTextState): Boolean  {
        // Only an exact "<br>" HTML output counts as empty.
        return richTitleText.toHtml() == "<br>"
    }
}
