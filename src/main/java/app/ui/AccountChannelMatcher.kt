/*
 * Reports whether any account in the list uses the given consumer channel type; an empty list
 * always yields false.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.login.model.ConsumerChannelType

class AccountChannelMatcher : AccountChannelValidator {

    override fun isChannelAvailable(accounts: List<OneSpanAccount>, channelType: ConsumerChannelType): Boolean =
        accounts.any { it.consumerChannelType == channelType }

    override fun dispatch(code: Int, vararg args: Any?): Any? = null
}
