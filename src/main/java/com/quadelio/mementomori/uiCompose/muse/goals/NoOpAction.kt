package com.quadelio.mementomori.uiCompose.muse.goals

/**
 * A simple class that does nothing. This is a no-operation callback
 * that can be used in place of an empty lambda, reusing a single instance.
 */
object NoOpAction : () -> Unit {
    /**
     * As an object, every use shares one instance.
     */
    override fun invoke() { /* Do nothing */
    }
}
