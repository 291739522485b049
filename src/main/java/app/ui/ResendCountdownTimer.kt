package app.ui

import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import de.garmerex.phototan.digitalfirstactivation.otp.ui.DigitalFirstActivationOtpFragment

/** The resend button's countdown: the progress layer's level falls from [maxProgress] to 0. */
class ResendCountdownTimer(
    private val millisInFuture: Long,
    countDownInterval: Long,
    private val progressDrawable: Drawable,
    private val maxProgress: Int,
    @JvmField val fragment: DigitalFirstActivationOtpFragment
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        progressDrawable.level = (millisUntilFinished * maxProgress / millisInFuture).toInt()
    }

    override fun onFinish() {
        progressDrawable.level = 0
    }
}
