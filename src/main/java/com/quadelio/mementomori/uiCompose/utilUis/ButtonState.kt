/*
 * Two states for a button: Pressed or Idle.
 */
package com.quadelio.mementomori.uiCompose.utilUis

enum class ButtonState {
    Pressed,
    Idle
}
