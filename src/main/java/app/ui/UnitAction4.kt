/*
 * A shared singleton no-argument function that does nothing and returns Unit.
 */
package app.ui

import kotlin.Unit

internal object UnitAction4 : () -> Unit {
    override fun invoke() = Unit
}
