/*
 * Wraps a one-argument function as a LiveData Observer whose equality and hash code follow the
 * wrapped function, so two adapters around the same function compare equal.
 */
package com.quadelio.mementomori.activities

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class SplashActivityObserverAdapter
    constructor(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    // Passes each emitted value to the wrapped function unchanged.
    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

}
