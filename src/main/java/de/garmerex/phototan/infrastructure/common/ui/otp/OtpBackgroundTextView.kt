/*
 * Text view that adds a custom drawable state so a background selector can reflect an active flag
 * set from outside.
 */
package de.garmerex.phototan.infrastructure.common.ui.otp

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import de.garmerex.phototan.R

class OtpBackgroundTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var active = false
    private var focused = false

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Two extra slots are reserved, but only one state is merged at a time, and active takes
        // priority over focused.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)

        return when {
            active -> mergeDrawableStates(drawableState, intArrayOf(R.attr.state_number_active))
            focused -> mergeDrawableStates(drawableState, intArrayOf(R.attr.state_pressed))
            else -> drawableState
        }
    }

    fun setActive(active: Boolean) {
        this.active = active
        // Makes the view call onCreateDrawableState again so the new flag shows at once.
        refreshDrawableState()
    }
}
