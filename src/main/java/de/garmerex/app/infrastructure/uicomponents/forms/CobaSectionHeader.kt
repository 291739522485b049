/*
 * Shows a list section title whose typography comes only from a Type value: construction applies
 * Section, and setHeaderType swaps the text appearance at any later time.
 */
package de.garmerex.app.infrastructure.uicomponents.forms

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView

import de.garmerex.app.infrastructure.uicomponents.R

/**
 * Header text above a section of a list; its type sets the text appearance.
 */
class CobaSectionHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class Type(@StyleRes val textAppearance: Int) {
        Section(R.style.TextAppearance_CoBa_Caption_Bolder)
    }

    /**
     * Runs after the superclass has read attrs, so the Section appearance replaces any XML text
     * attributes that the appearance also defines.
     */
    init {
        setHeaderType(Type.Section)
    }

    fun setHeaderType(type: Type) {
        setTextAppearance(type.textAppearance)
    }
}
