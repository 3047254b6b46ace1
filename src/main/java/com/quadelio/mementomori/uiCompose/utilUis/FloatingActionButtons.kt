package com.quadelio.mementomori.uiCompose.utilUis

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black

/**
 * A floating action button filled with a brush. The screens name the brush in many ways
 * (containerColor, backgroundColor, gradient, backgroundBrush, containerBrush, ...), onClick also
 * as onCancel and text also as cancelText. With text (and icon) it is the extended form, whose text
 * hides when not [expanded]; otherwise it shows [content]. No shadow unless [elevation] is given.
 */
@Composable
fun ExtendedFloatingActionButton(
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(8.dp),
    brush: Brush? = null,
    text: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    expanded: Boolean = true,
    elevation: FloatingActionButtonElevation? = null,
    containerColor: Brush? = brush,
    backgroundColor: Brush? = containerColor,
    gradient: Brush? = backgroundColor,
    backgroundBrush: Brush? = gradient,
    backGroundBrush: Brush? = backgroundBrush,
    background: Brush? = backGroundBrush,
    containerBrush: Brush? = background,
    gradientBrush: Brush? = containerBrush,
    gradientColors: Brush? = gradientBrush,
    gradientColor: Brush? = gradientColors,
    onCancel: () -> Unit = onClick,
    cancelText: (@Composable () -> Unit)? = text,
    content: (@Composable RowScope.() -> Unit)? = null,
) {
    androidx.compose.material3.FloatingActionButton(
        onClick = onCancel,
        modifier = if (gradientColor != null) modifier.background(gradientColor, shape) else modifier,
        shape = shape,
        containerColor = Color.Transparent,
        elevation = elevation ?: FloatingActionButtonDefaults.bottomAppBarFabElevation(),
    ) {
        if (content != null) {
            Row(verticalAlignment = Alignment.CenterVertically, content = content)
        } else {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                icon?.invoke()
                if (cancelText != null) {
                    AnimatedVisibility(visible = expanded) {
                        Row {
                            if (icon != null) Spacer(Modifier.width(12.dp))
                            cancelText()
                        }
                    }
                }
            }
        }
    }
}

/** The same button filled with a plain [containerColor]. */
@Composable
fun ExtendedFloatingActionButton(
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(8.dp),
    containerColor: Color,
    text: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    expanded: Boolean = true,
    elevation: FloatingActionButtonElevation? = null,
    content: (@Composable RowScope.() -> Unit)? = null,
) = ExtendedFloatingActionButton(
    onClick, modifier, shape, SolidColor(containerColor), text, icon, expanded, elevation, content = content
)

/** The extended form with every argument in place: text, icon, click, modifier, expanded, shape, brush, elevation. */
@Composable
fun ExtendedFloatingActionButton(
    text: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
    expanded: Boolean,
    shape: Shape,
    brush: Brush,
    elevation: FloatingActionButtonElevation,
) = ExtendedFloatingActionButton(onClick, modifier, shape, brush, text, icon, expanded, elevation)

/** A round button filled with [containerBrush] (also named backgroundColor) showing [content] or [floatingIcon]. */
@Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = CircleShape,
    containerBrush: Brush? = null,
    backgroundColor: Brush? = containerBrush,
    floatingIcon: @Composable () -> Unit = {},
    content: @Composable () -> Unit = floatingIcon,
) = ExtendedFloatingActionButton(onClick = onClick, modifier = modifier, shape = shape, brush = backgroundColor) {
    content()
}

/** The label of a light gradient button. */
@Composable
fun FloatingActionButtonText(text: String) {
    Text(text = text, color = black, style = MMTypography.labelLarge)
}
