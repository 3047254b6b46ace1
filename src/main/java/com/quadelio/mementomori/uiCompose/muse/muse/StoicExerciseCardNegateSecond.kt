/*
 * Same sign flip as negateFirst, held privately: -3 gives 3.
 */
package com.quadelio.mementomori.uiCompose.muse.muse

private inline val negateSecond
get() = { i:Int ->
              i*-1
                    }
