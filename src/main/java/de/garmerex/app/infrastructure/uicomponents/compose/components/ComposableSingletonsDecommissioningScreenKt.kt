/*
 * Holds one composable lambda that renders DecommissioningScreen from a DecommissioningState built
 * entirely from fixed text.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDecommissioningScreenKt {
    /**
     * The body text separates its paragraphs with blank lines. Both click callbacks are empty
     * lambdas, so tapping update or close changes nothing here.
     */
    internal val `lambda-1`: @Composable () -> Unit =
        {
            DecommissioningScreen(
                decommissioningState = DecommissioningState(headline = "Update your app: \nEasy and secure",
                    textBody = "A new version of the banking app with new features is now available for you.\n\n" +
                        "Update your app to make your banking even better and easier.\n\n" + "Your settings will " +
                        "be saved – no need to worry about anything.",
                    updateButtonText = "Update now",
                    onUpdateClick = {  },
                    onCloseClick = {  }))
        }
}
