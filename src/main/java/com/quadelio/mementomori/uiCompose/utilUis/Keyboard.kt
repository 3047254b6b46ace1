/*
 * The two states the view-based keyboard tracker reports.
 */
package com.quadelio.mementomori.uiCompose.utilUis

enum class Keyboard {
    Opened,
    Closed
}
