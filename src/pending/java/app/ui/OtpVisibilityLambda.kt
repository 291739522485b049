package app.ui

import android.view.animation.AnimationUtils

internal class OtpVisibilityLambda(private val owner: OtpInputLayout) : Function1<Boolean, Unit> {

    override fun invoke(p: Boolean) {
        // Update the focus indicator on every box
        for (box in owner.boxes) {
            box.focused = !p
            box.refreshDrawableState()
        }

        // When false: animate the indicator and vibrate the device
        if (!p) {
            owner.binding.indicator.startAnimation(
                AnimationUtils.loadAnimation(owner.context, R.anim.anim_theme_15)
            )
            UiHelper.instance.vibrate(owner.context)
        }
    }
}
