/*
 * Declares a contract that splits selected accounts against account info into a pair of account
 * lists, plus a code-keyed dispatch.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

interface AccountSplitter {

    fun splitAccounts(
        selected: List<OneSpanAccount>,
        accountInformationList: List<AccountInfo2>
    ): Pair<List<OneSpanAccount>, List<OneSpanAccount>>

    fun dispatch(i: Int, vararg args: Any?): Any?
}
