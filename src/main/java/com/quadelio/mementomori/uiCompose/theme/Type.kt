package com.quadelio.mementomori.uiCompose.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quadelio.mementomori.R

/**
 * The app's one bundled font. The other family names have no font file of their own and fall back
 * to the system families.
 */
val fontFamily = FontFamily(Font(R.font.open_sans))
val fontFamilyBoody = FontFamily.Serif
val ubuntuFontFamily = FontFamily.SansSerif

private val baseline = Typography()

private fun TextStyle.inAppFont() = copy(fontFamily = fontFamily)

/**
 * Material 3 sizes and weights, set in the app's font.
 */
val MMTypography = Typography(
    displayLarge = baseline.displayLarge.inAppFont(),
    displayMedium = baseline.displayMedium.inAppFont(),
    displaySmall = baseline.displaySmall.inAppFont(),
    headlineLarge = baseline.headlineLarge.inAppFont(),
    headlineMedium = baseline.headlineMedium.inAppFont(),
    headlineSmall = baseline.headlineSmall.inAppFont(),
    titleLarge = baseline.titleLarge.inAppFont(),
    titleMedium = baseline.titleMedium.inAppFont(),
    titleSmall = baseline.titleSmall.inAppFont(),
    bodyLarge = baseline.bodyLarge.inAppFont(),
    bodyMedium = baseline.bodyMedium.inAppFont(),
    bodySmall = baseline.bodySmall.inAppFont(),
    labelLarge = baseline.labelLarge.inAppFont(),
    labelMedium = baseline.labelMedium.inAppFont(),
    labelSmall = baseline.labelSmall.inAppFont(),
)

// The screens name the same typography in several ways; all of them are MMTypography.
val MementoMoriTypography = MMTypography
@get:JvmName("mementoMoriTypographyOf")
val mementoMoriTypography = MMTypography
@get:JvmName("mMTypographyOf")
val mMTypography = MMTypography
val mmTypography = MMTypography

@JvmName("mmTypographyOf")
fun getMMTypography() = MMTypography

/**
 * The Material 2 style names (caption, button, overline) the older screens use, plus bodyMedium
 * and a lighter bodyMediumEmpty for placeholders.
 */
object MementoMoriCustomTypography {
    val caption = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Normal, fontSize = 12.sp, letterSpacing = 0.4.sp)
    val button = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Medium, fontSize = 14.sp, letterSpacing = 1.25.sp)
    val overline = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Normal, fontSize = 10.sp, letterSpacing = 1.5.sp)
    val bodyMedium = MMTypography.bodyMedium
    val bodyMediumEmpty = MMTypography.bodyMedium.copy(fontWeight = FontWeight.Light)
}
