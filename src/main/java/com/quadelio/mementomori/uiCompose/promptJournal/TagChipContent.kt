/*
 * Composable chip body for one tag: the tag text, then a cross icon button that removes this tag
 * through the view model. The tag and view model are held as fields, so the content can be passed
 * as a value and not as an inline lambda.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalEditViewModel
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.theme.mmTypography

internal class TagChipContent(
    private val tag: String,
    private val promptJournalEditViewModel: PromptJournalEditViewModel
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // The tag is shown as given, with no truncation or line limit set here.
        Text(
            text = tag,
            color = white_trans_70,
            modifier = Modifier,
            style = mmTypography.labelMedium,
        )
        // A new RemoveTagClick is built on each composition from the fields, so the button always
        // removes the tag this instance was created with and no other.
        IconButton(
            onClick = RemoveTagClick(promptJournalEditViewModel, tag),
            modifier = Modifier
                .width(24.dp),
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.cross),
                    contentDescription = stringResource(id = R.string.prompt_card_remove_tag_cross),
                    tint = white
                )
            }
        )
    }
}
