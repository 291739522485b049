/*
 * A clickable, checkable chip whose stroke and text color follow its checked state. Checked shows
 * no stroke and the active text color; unchecked shows a d0_eighth stroke and the secondary button
 * text color.
 */
package de.garmerex.app.infrastructure.uicomponents.forms

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.chip.Chip
import com.jalrezo.corecomponents.ui.resources.resolveColor

import de.garmerex.app.infrastructure.uicomponents.R

class CobaChip2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Chip(context, attrs, defStyleAttr) {

    init {
        isClickable = true
        isCheckable = true

        // Posted to run after construction; the text appearance is set before updateStyle, so
        // updateStyle's text color is applied last.
        post {
            setTextAppearance(R.style.TextAppearance_CoBa_Button)
            setChipStrokeColorResource(R.color.coba_selection_chip_stroke)
            updateStyle(isChecked)
        }
    }

    /**
     * Each change of checked state, including a user toggle, restyles the chip.
     */
    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        updateStyle(isChecked)
    }

    private fun updateStyle(isChecked: Boolean) {
        if (isChecked) {
            chipStrokeWidth = 0f
            setTextColor(context.theme.resolveColor(R.attr.cobaColorTextControlActive))
        } else {
            setChipStrokeWidthResource(R.dimen.d0_eighth)
            setTextColor(context.theme.resolveColor(R.attr.cobaColorTextButtonSecondary))
        }
    }
}
