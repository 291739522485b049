package app.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer

class StateTrueObserver(
    private val flag: MutableState<Boolean>,
) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        flag.value = true
    }
}
