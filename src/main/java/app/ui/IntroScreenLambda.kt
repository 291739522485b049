/*
 * Holds a Config and a SettingsPresenter and passes both to SettingsItem when its Screen
 * composable runs.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class IntroScreenLambda(
    private val viewModel: Config,
    private val controller: SettingsPresenter

) {
    @Composable
    fun Screen() {
        SettingsItem(viewModel, controller)
    }
}
