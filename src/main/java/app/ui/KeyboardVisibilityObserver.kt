/*
 * Ties a KeyboardVisibilityListener, given the root view and onHidden, to the owner's lifecycle.
 * onStart registers it as a global-layout listener and onStop removes it, so it only hears layout
 * passes while the owner is started.
 */
package app.ui

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class KeyboardVisibilityObserver(
    private val rootView: View,
    private val onHidden: () -> Unit
) : DefaultLifecycleObserver {

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Each start builds a new listener, and the field keeps it so that onStop removes that
        // same instance.
        layoutListener = createLayoutListener(rootView, onHidden)
            .also(rootView.viewTreeObserver::addOnGlobalLayoutListener)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        layoutListener?.let(rootView.viewTreeObserver::removeOnGlobalLayoutListener)
    }

    private fun createLayoutListener(
        activityRootView: View,
        onHidden: () -> Unit
    ): ViewTreeObserver.OnGlobalLayoutListener = KeyboardVisibilityListener(activityRootView, onHidden)

    companion object {
        private const val LAYOUT_DELAY_MS = 150
    }
}
