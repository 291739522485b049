/*
 * A no-argument function that does nothing and returns Unit, shared through one companion
 * instance.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class UnitSupplier3 : Lambda<Unit>(0), Function0<Unit> {
    companion object { @JvmField val instance = UnitSupplier3() }
    override fun invoke() = Unit
}
