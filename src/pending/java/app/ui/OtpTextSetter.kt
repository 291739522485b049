/*
 * Pushes an OTP string into the input layout's boxes and edit text, or clears the input if it is
 * already filled. Once the string reaches the full code length, it hides the keyboard and turns on
 * the loading state.
 */
package app.ui

class OtpTextSetter(
    val otpHolder: OtpInputLayout  // This is the View
) : (String) -> Unit {

    override fun invoke(digits: String) {
        otpHolder.run {
            if (filled) {
                OtpInputLayout.clearInput(otpHolder)
            } else {
                OtpInputLayout.selectBox(otpHolder, digits.length)

                // Boxes past the string's length get empty text.
                boxes.forEachIndexed { index, box ->
                    box.text = digits.getOrNull(index)?.toString().orEmpty()
                }

                val currentOtp = OtpInputLayout.getCode(otpHolder)
                if (currentOtp != digits)
                    otpHolder.binding.otpEditText.setText(digits)

                val isFilled = digits.length == (SeedState.getStateKey() xor (0x76513e5a xor 0xf92be478.toInt()))

                if (isFilled) {
                    UiHelper.instance.hideKeyboard(this)
                }
                otpHolder.binding.statusView?.setLoading(isFilled)
            }
        }
    }
}
