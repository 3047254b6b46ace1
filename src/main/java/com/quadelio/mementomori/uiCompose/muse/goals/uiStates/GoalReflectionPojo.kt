/*
 * Mutable record pairing an id and a numeric reflection type with reflection text.
 */
package com.quadelio.mementomori.uiCompose.muse.goals.uiStates

data class GoalReflectionPojo(var id: Int, var reflectionType: Int, var goalReflection: String)
