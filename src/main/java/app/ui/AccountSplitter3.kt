/*
 * Declares a contract that pairs a TAN device list and accounts into two lists, plus an
 * integer-coded dispatch entry.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

import kotlin.Pair

interface AccountSplitter3 {
    fun splitAccounts(deviceList: TanDeviceList, accounts: List<OneSpanAccount>): Pair<List<OneSpanAccount>, List<AccountInfo2>>
    fun dispatch(i: Int, vararg os: Any?): Any?
}
