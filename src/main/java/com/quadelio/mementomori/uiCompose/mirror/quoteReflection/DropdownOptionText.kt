/*
 * Renders one dropdown option's label in white. The string resource is chosen from the option's
 * list position and the entity's like flag.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import com.quadelio.mementomori.uiCompose.theme.white

internal class DropdownOptionText(
    private val index: Int,
    private val entity: QuoteReflectionEntity,
    private val option: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The first option reads "unlike" when the entry is already liked
        val optionText = if (index == 0) {
            // Only a like flag of exactly 1 switches the label. For example, index 0 with likeFlag
            // 1 shows R.string.unlike, while likeFlag 0 or any other value shows the option's own
            // resource.
            if (entity.likeFlag == 1) {
                stringResource(R.string.unlike)
            } else {
                stringResource(option)
            }
        } else {
            // Options after the first always show their own resource id, whatever the like flag
            // is.
            stringResource(option)
        }
        Text(
            text = optionText,
            color = white,
        )
    }
}
