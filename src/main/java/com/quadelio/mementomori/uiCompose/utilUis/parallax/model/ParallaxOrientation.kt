/*
 * Lists three orientation choices, Horizontal, Vertical and Full, carrying no data.
 */
package com.quadelio.mementomori.uiCompose.utilUis.parallax.model

enum class ParallaxOrientation {
    Horizontal,
    Vertical,
    Full
}
