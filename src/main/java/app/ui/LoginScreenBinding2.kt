/*
 * Login screen contract: the view writes input through two MutableLiveData fields, observes
 * read-only error, hint and navigation streams, and calls commands to submit, clear, or toggle
 * loading and visibility.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlin.Unit

interface LoginScreenBinding2 : PhotoTanRouter {
    val inputState: MutableLiveData<String>
    val inputText: MutableLiveData<String>
    val error: LiveData<String>
    val hint: LiveData<String>
    val navigateEvent: LiveData<Unit>
    val screenTitle: String

    fun submitCredentials(username: String, password: String)
    fun clearInput()
    fun setLoading(loading: Boolean)
    fun setVisible(visible: Boolean)
    override fun dispatch(salt: Int, vararg args: Any?): Any?
}
