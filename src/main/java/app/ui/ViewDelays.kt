package app.ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Whether the soft keyboard is shown over this view's window. */
fun View.isKeyboardVisible(): Boolean =
    ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) == true

/** Runs [action] on this view's thread after [delayMillis]. */
fun View.launchAfterDelay(delayMillis: Long, action: () -> Unit) {
    postDelayed(action, delayMillis)
}
