/*
 * Provides one shared INSTANCE for call sites that require a Function0 but need no action.
 */
package app.ui

import kotlin.jvm.internal.Lambda

// Callback that does nothing.
class UnitLambda4 : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = UnitLambda4()
    }
}
