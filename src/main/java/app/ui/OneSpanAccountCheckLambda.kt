/*
 * Returns true when the list holds at least one OneSpanAccount; other elements and nulls are
 * ignored.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

internal object OneSpanAccountCheckLambda : (List<*>) -> Boolean {
    override fun invoke(stubs: List<*>): Boolean =
        stubs
            .filterIsInstance<OneSpanAccount>()
            .isEmpty()
            .not()
}
