package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

/**
 * Fixed month picker button labels. The lambdas capture no values, so this one shared object
 * serves every use.
 */
object `ComposableSingletons$MonthPickerKt` {
    /**
     * Cancel is drawn in white_trans_70 and OK in white. Both use labelLarge so the two labels
     * match in size.
     */
    internal var `lambda-1`: @Composable RowScope.() -> Unit = { Text(text = stringResource(id = R.string.cancel_caps), color = white_trans_70, style = MMTypography.labelLarge) }

    internal var `lambda-2`: @Composable RowScope.() -> Unit = { Text(text = stringResource(id = R.string.ok), color = white, style = MMTypography.labelLarge) }
}
