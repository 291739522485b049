/*
 * Replaces the alpha animation of Fade with a spring that runs from the given start alpha to the
 * end alpha.
 */
package com.jalrezo.corecomponents.ui.animation

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

class FadeSpring: Fade {
    constructor(targetView: View, style: Style): super(targetView, style)
    /**
     * Looks the view up under rootView; the !! throws if the id is absent.
     */
    constructor(viewId: Int, rootView: View, style: Style): this(rootView.findViewById<View>(viewId)!!, style)

    override fun createAlpaAnimation(targetView: View, startAlpha: Float, endAlpha: Float): SimpleAnimation {
        return SimpleSpringAnimation(SpringAnimation(targetView, DynamicAnimation.ALPHA, endAlpha).setStartValue(startAlpha))
    }

}
