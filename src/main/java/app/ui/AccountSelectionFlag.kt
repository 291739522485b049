/*
 * Callback that ignores the account passed in and sets the shared boolean holder to true on every
 * call.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import kotlin.Unit
import kotlin.jvm.internal.Ref

class AccountSelectionFlag(
    val flag: Ref.BooleanRef,
) : (OneSpanAccount?) -> Unit {
    override fun invoke(account: OneSpanAccount?) {
        flag.element = true
    }
}
