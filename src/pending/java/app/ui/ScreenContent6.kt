/*
 * A composable that takes the shared screen module as a BannerModel and pairs it with decoded text
 * in ReceiverActions. It then shows the result in a StatusBanner.
 */
package app.ui

import androidx.compose.runtime.Composable

object ScreenContent6 {

    @Composable
    fun renderContent() {
        // The cast throws ClassCastException if the current module is not a BannerModel.
        val module = ScreenModules.module as BannerModel
        val mask = StringSeed.value() xor 0xDCB1E138.toInt()
        val text = PairKeyedText.decode(
            "",
            (DispatchSeed.value() xor mask).toShort(),
            (DispatchSeed.value() xor 0xFFFF9753.toInt()).toShort(),
        )
        StatusBanner(
            ReceiverActions(
                module,
                text,
            ),
        )
    }
}
