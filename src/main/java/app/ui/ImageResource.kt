package app.ui

import androidx.annotation.DrawableRes

/** A screen state shown under an image (the intro and activation states). */
abstract class ImageResource(@DrawableRes val imageResource: Int, val contentDescription: String? = null)
