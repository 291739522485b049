/*
 * An image view that passes the three standard view constructors to AppCompatImageView and adds no
 * behaviour of its own.
 */
package de.garmerex.app.infrastructure.uicomponents.media

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CobaImageView : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
