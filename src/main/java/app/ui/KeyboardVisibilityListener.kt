package app.ui

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Calls [onHidden] when the soft keyboard over [rootView] closes. */
class KeyboardVisibilityListener(private val rootView: View, private val onHidden: () -> Unit) :
    ViewTreeObserver.OnGlobalLayoutListener {
    private var wasVisible = false

    override fun onGlobalLayout() {
        val visible = ViewCompat.getRootWindowInsets(rootView)?.isVisible(WindowInsetsCompat.Type.ime()) == true
        if (wasVisible && !visible) onHidden()
        wasVisible = visible
    }
}
