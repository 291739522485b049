package app.ui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.input.KeyboardType
import de.garmerex.phototan.digitalfirstactivation.otp.ui.DigitalFirstActivationOtpFragment

// The code screen's Compose parts. CMS keys are hidden.

/** The code input: typed digits, or the consented SMS's digits, go to the view model's code. */
@Composable
fun OtpInputContent(fragment: DigitalFirstActivationOtpFragment) {
    val viewModel = fragment.viewModel
    val code by viewModel.otp.collectAsState()
    OutlinedTextField(
        value = code,
        onValueChange = { viewModel.otp.value = it.filter { c -> c.isDigit() } },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
    )
}

/** The screen's headline. */
@Composable
fun OtpHeadlineContent(fragment: DigitalFirstActivationOtpFragment) {
    Text(fragment.viewModel.textFor("", ""))
}

/** The resend button: asks for a new code and restarts the countdown. */
@Composable
fun OtpResendContent(fragment: DigitalFirstActivationOtpFragment) {
    val viewModel = fragment.viewModel
    TextButton(onClick = { viewModel.resend() }) { Text(viewModel.textFor("", "")) }
}
