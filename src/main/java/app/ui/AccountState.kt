/*
 * Contract for an account screen's state: exposes the account, message, loading flag and editable
 * input, routes actions through dispatch, and accepts input text.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

interface AccountState : PhotoTanRouter {
    val account: OneSpanAccount
    val message: LiveData<String>
    val input: MutableLiveData<String>
    val isLoading: LiveData<Boolean>
    val inputType: Int

    override fun dispatch(key: Int, vararg args: Any?): Any?

    fun setInput(value: CharSequence)
}
