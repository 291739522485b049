package com.jalrezo.corecomponents.ui.drawable

import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Puts an image into an ImageView, wherever the image comes from.
 */
interface DrawableLoader {
    fun loadDrawable(imageView: ImageView)
}

class ResourceDrawableLoader(@DrawableRes val drawableRes: Int) : DrawableLoader {
    override fun loadDrawable(imageView: ImageView) {
        imageView.setImageResource(drawableRes)
    }
}
