/*
 * Declares a login status screen's observable error visibility and title, its message, and the
 * calls that change its error, message and loading state.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface LoginStatusView {
    val errorVisibility: LiveData<Boolean>

    val message: String

    val title: MutableLiveData<String>

    fun clearError()
    fun showMessage(message: String)
    fun dispatch(cmd: Int, vararg args: Any?): Any?
    fun setLoading(loading: Boolean)
}
