/*
 * Declares an interface with no members, so implementers take on no obligations.
 */
package com.quadelio.mementomori.data.Goals

interface LifeGoalsRandomRepoInterface {
}
