package app.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer

/** Copies the view model's enabled flag into the snack bar's compose state. */
class EnabledStateObserver(private val enabledState: MutableState<Boolean>) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        SnackBarContent2.setFlag(enabledState, value)
    }
}
