/*
 * A text view that requests focus each time a click is performed, before the normal click handling
 * runs.
 */
package de.garmerex.app.infrastructure.uicomponents.forms

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CobaTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    override fun performClick(): Boolean {
        requestFocus()
        return super.performClick()
    }
}
