/*
 * Acts as a no-argument callback that does nothing, usable wherever an empty action is required.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object NoOpAction13 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
