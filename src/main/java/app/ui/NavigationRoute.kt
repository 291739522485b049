package app.ui

import androidx.lifecycle.LiveData

/** The activation step's view model as its screen sees it. */
interface NavigationRoute {
    val loginState: LoginState
    val busyState: LiveData<Boolean>
    fun onContinue()
    fun reset()
    fun onShown()
}
