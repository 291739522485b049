/*
 * Declares a check of whether a channel type is available for given accounts, plus a coded
 * dispatch entry.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.login.model.ConsumerChannelType

interface AccountChannelValidator {

    fun isChannelAvailable(accounts: List<OneSpanAccount>, channelType: ConsumerChannelType): Boolean

    fun dispatch(code: Int, vararg args: Any?): Any?

}
