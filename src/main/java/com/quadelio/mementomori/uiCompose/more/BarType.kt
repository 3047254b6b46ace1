/*
 * Enumerates the two bar style options: circular and top-curved.
 */
package com.quadelio.mementomori.uiCompose.more

enum class BarType {
    CIRCULAR_TYPE, TOP_CURVED
}
