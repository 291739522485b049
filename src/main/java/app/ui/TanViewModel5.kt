/*
 * TAN entry contract: observable state plus TAN edits, hints, submission and back handling.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

interface TanViewModel5 : PhotoTanRouter, TanViewModelApi {
    val state: StateFlow<ServerConfig>
    fun setTan(tan: String)
    fun clearTan()
    fun setHint(hint: String)
    fun submit()
    fun onBackPressed()
}
