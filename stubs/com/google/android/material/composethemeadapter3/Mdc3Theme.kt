// Stand-in for com.google.android.material.composethemeadapter3.Mdc3Theme (compose-theme-adapter-3
// is not served): builds a Material 3 colour scheme from the context theme's colour attributes
// (those it does not set keep the default light scheme's colours) and hosts the content in it.
package com.google.android.material.composethemeadapter3

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

@Composable
fun Mdc3Theme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val scheme = remember(context.theme) {
        val base = lightColorScheme()
        fun color(attr: String, fallback: Color): Color {
            val id = context.resources.getIdentifier(attr, "attr", context.packageName)
            if (id == 0) return fallback
            val a = context.theme.obtainStyledAttributes(intArrayOf(id))
            try { return if (a.hasValue(0)) Color(a.getColor(0, 0)) else fallback } finally { a.recycle() }
        }
        base.copy(
            primary = color("colorPrimary", base.primary),
            onPrimary = color("colorOnPrimary", base.onPrimary),
            secondary = color("colorSecondary", base.secondary),
            onSecondary = color("colorOnSecondary", base.onSecondary),
            surface = color("colorSurface", base.surface),
            onSurface = color("colorOnSurface", base.onSurface),
            error = color("colorError", base.error),
        )
    }
    MaterialTheme(colorScheme = scheme, content = content)
}
