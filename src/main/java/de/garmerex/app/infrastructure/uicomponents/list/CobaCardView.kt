package de.garmerex.app.infrastructure.uicomponents.list

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * Card container of the design system.
 */
class CobaCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr)
