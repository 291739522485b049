/*
 * Pairs one account with the BaseConfig base type; as a data class, two items compare equal when
 * their accounts are equal.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

data class AccountItem(
    val account: OneSpanAccount
) : BaseConfig()
