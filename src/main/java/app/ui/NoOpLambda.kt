/*
 * Zero-argument callback that does nothing, shared through one companion instance.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class NoOpLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}

    companion object {
        val instance: NoOpLambda = NoOpLambda()
    }
}
