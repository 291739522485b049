/*
 * Frame view that inflates its own layout into itself and then looks up its child views once
 * during construction, so callers reach them as fields.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

class MediaItemView(
    private val listener: TooltipPopup,
    context: Context,
) : FrameLayout(context) {

    val backgroundImage: ImageView
    val primaryImage: ImageView
    val container: View?
    val secondaryImage: ImageView

    init {
        LayoutInflater.from(context)
            .inflate(LayoutIds.mediaItemView, this)

        backgroundImage = findViewById(ViewIds.backgroundImage)!!
        primaryImage = findViewById(ViewIds.primaryImage)!!
        // Only container may be absent from the layout; it stays null, while the other lookups
        // throw if their view is missing.
        container = findViewById(ViewIds.container)
        secondaryImage = findViewById(ViewIds.secondaryImage)!!
    }
}
