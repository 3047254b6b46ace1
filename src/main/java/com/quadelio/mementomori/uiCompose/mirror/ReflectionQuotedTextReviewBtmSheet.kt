package com.quadelio.mementomori.uiCompose.mirror

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.mMTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_50

@Suppress("ktlint:standard:function-naming")
internal val reflectionThisMakesMeText: @Composable (() -> Unit) =
    @Composable {
        // stringResource resolves during composition, so the label follows the current locale and
        // updates when the configuration changes.
        Text(
            text = stringResource(id = R.string.this_makes_me),
            color = white_trans_50,
            style = mMTypography.bodyMedium,
        )
    }
