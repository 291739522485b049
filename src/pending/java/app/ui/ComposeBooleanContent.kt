/*
 * Wraps TestSuiteScreen as a composable function object whose only caller-supplied input is the
 * enabled flag.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposeBooleanContent(private val enabled: Boolean) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // All other arguments are fixed.
        TestSuiteScreen(
            null,
            KeyTweak.value() xor 0x42fbfac3,
            0,
            false,
            0L,
            enabled,
            "",
            ActivationGuideComposables.lambda_6,
        )
    }
}
