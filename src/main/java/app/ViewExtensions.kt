package app

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.ui.OneShotLiveData
import app.ui.observeResult


/** Hands each posted event to [onEvent] while [owner] is active. */
fun <T> OneShotLiveData<T>.observeEvent(owner: LifecycleOwner, onEvent: (T) -> Unit) = observeResult(owner, onEvent)

/** Shows [loginNumber] with all but its last four characters masked. */
fun TextView.setMaskedText(loginNumber: String) {
    text = "*".repeat(maxOf(0, loginNumber.length - 4)) + loginNumber.takeLast(4)
}
