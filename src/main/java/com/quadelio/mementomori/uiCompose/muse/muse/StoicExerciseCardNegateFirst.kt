/*
 * A private lambda that flips an Int's sign: 5 gives -5.
 */
package com.quadelio.mementomori.uiCompose.muse.muse

private inline val negateFirst
get() = { i:Int ->
              i*-1
                    }
