/*
 * Starts the resend countdown on the fragment's resend background when called with a triple of
 * duration, tick interval and maximum progress. It finds the progress layer, builds a
 * ResendCountdownTimer and keeps the result of start() on the fragment.
 */
package app.ui

import android.graphics.drawable.LayerDrawable
import de.garmerex.phototan.digitalfirstactivation.otp.ui.DigitalFirstActivationOtpFragment

internal class CountdownStarter(private val fragment: DigitalFirstActivationOtpFragment) : Function1<Triple<Number, Number, Number>, Unit> {
    override fun invoke(timerValues: Triple<Number, Number, Number>) {
        val background = fragment.binding.resendBackground.background
        val layerDrawable = background as? LayerDrawable
        // If the background is not a LayerDrawable, or it has no resendProgress layer, no timer
        // starts.
        if (layerDrawable != null) {
            val drawable = layerDrawable.findDrawableByLayerId(ResourceIds.resendProgress)
            if (drawable != null) {
                // For example, Triple(30000, 1000, 100) gives a 30000 ms timer with 1000 ms ticks
                // and a maximum progress of 100.
                fragment.countDownTimer = ResendCountdownTimer(
                    millisInFuture = timerValues.first.toLong(),
                    countDownInterval = timerValues.second.toLong(),
                    progressDrawable = drawable,
                    maxProgress = timerValues.third.toInt(),
                    fragment = fragment
                ).start()
            }
        }
    }
}
