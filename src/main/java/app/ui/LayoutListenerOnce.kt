/*
 * A one-shot global layout listener. On a layout pass it removes itself from the parent's view
 * tree observer and then passes view and animated to AccessibilityHelper.setAccessibilityHeading.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

class LayoutListenerOnce(
    val parent: ViewGroup?,
    val view: View,
    val animated: Boolean
) : ViewTreeObserver.OnGlobalLayoutListener {

    fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (SecureRandomSource.getSeedInt() xor 0xDA69CA01.toInt())) {
            5092 -> {
                // With a null parent, nothing is unregistered here, but the heading call below
                // still runs.
                parent?.let {
                    it.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
                AccessibilityHelper.setAccessibilityHeading(view, animated)
            }
        }
        return null
    }

    override fun onGlobalLayout() {
        dispatch(312266)
    }
}
