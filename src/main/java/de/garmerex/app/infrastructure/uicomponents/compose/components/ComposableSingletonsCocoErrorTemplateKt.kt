/*
 * Holds two stored composable lambdas that render the error templates with fixed sample text, so
 * callers can reuse them instead of building the content again. Each lambda only forwards literal
 * arguments to the template composable and keeps no state.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable

/**
 * Composable lambdas for [CocoErrorTemplateFullScreen] and [CocoErrorTemplateModal].
 *
 * To avoid recreating composable lambda instances on every recomposition.
 */
object `ComposableSingletons$CocoErrorTemplateKt` {
  /**
   * Lambda 1 used by symbols:
   * [CocoErrorTemplateFullScreen]
   */
  internal val lambda_1: @Composable () -> Unit =
      @Composable {
        // Both handlers are empty lambdas, so pressing the button or going back triggers no
        // action.
        CocoErrorTemplateFullScreen(
            title = "Error Template Full Screen",
            buttonText = "Primary Button",
            onButtonClick = {},
            onBackPressedDispatcher = {},
            message = "This is an error template page displaying a short error message in response to a particular problem the app is having. This page would stop the whole process.",
            errorCode = "error code"
        )
      }

  /**
   * Lambda 2 used by symbols:
   * [CocoErrorTemplateModal]
   */
  internal val lambda_2: @Composable () -> Unit =
      @Composable {
        // Only title, message and error code are passed here; no button text or callbacks are
        // supplied.
        CocoErrorTemplateModal(
            title = "Error Template Full Screen",
            message = "This is an error template page displaying a short error message in response to a particular problem the app is having. This page would stop the whole process.",
            errorCode = "error code"
        )
      }
}
