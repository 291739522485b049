package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable

/**
 * Composable lambdas for [CocoFullContentHeaderBarTwoAction], [CocoFullContentHeaderBarNoAction],
 * [CocoFullContentHeaderBarOneAction] and [CocoFullContentHeaderBarCloseAction].
 *
 * To avoid recreating composable lambda instances on every recomposition.
 */
object ComposableSingletonsCocoFullContentHeaderBarKt {
  /**
   * Lambda 1 used by symbols:
   * [CocoFullContentHeaderBarTwoAction]
   */
  internal val lambda_1: @Composable () -> Unit =
      @Composable {
        // No progress is passed here, so the bar uses that parameter's default value.
        CocoFullContentHeaderBarTwoAction(
            leftText = "Left action",
            onLeftClickHandler = {},
            rightText = "Right action",
            onRightClickHandler = {},
            title = "Title"
        )
      }

  /**
   * Lambda 2 used by symbols:
   * [CocoFullContentHeaderBarTwoAction]
   */
  internal val lambda_2: @Composable () -> Unit =
      @Composable {
        // This is the same call as lambda_1 except for progress. Any visual difference between the
        // two therefore comes only from that argument.
        CocoFullContentHeaderBarTwoAction(
            leftText = "Left action",
            onLeftClickHandler = {},
            rightText = "Right action",
            onRightClickHandler = {},
            title = "Title",
            progress = 0.5f
        )
      }

  /**
   * Lambda 3 used by symbols:
   * [CocoFullContentHeaderBarNoAction]
   */
  internal val lambda_3: @Composable () -> Unit =
      @Composable {
        // Only the title is passed, and there are no click handlers. Lambda_4 adds progress and is
        // otherwise identical.
        CocoFullContentHeaderBarNoAction(
            title = "Title"
        )
      }

  /**
   * Lambda 4 used by symbols:
   * [CocoFullContentHeaderBarNoAction]
   */
  internal val lambda_4: @Composable () -> Unit =
      @Composable {
        CocoFullContentHeaderBarNoAction(
            title = "Title",
            progress = 0.5f
        )
      }

  /**
   * Lambda 5 used by symbols:
   * [CocoFullContentHeaderBarOneAction]
   */
  internal val lambda_5: @Composable () -> Unit =
      @Composable {
        // Only the secondary action is supplied. Its handler is an empty lambda, so tapping it
        // does nothing.
        CocoFullContentHeaderBarOneAction(
            text = "Right action",
            clickHandler = {},
            title = "title"
        )
      }

  /**
   * Lambda 6 used by symbols:
   * [CocoFullContentHeaderBarOneAction]
   */
  internal val lambda_6: @Composable () -> Unit =
      @Composable {
        CocoFullContentHeaderBarOneAction(
            text = "Right action",
            clickHandler = {},
            title = "title",
            progress = 0.5f
        )
      }

  /**
   * Lambda 7 used by symbols:
   * [CocoFullContentHeaderBarCloseAction]
   */
  internal val lambda_7: @Composable () -> Unit =
      @Composable {
        CocoFullContentHeaderBarCloseAction(
            clickHandler = {},
            title = "title"
        )
      }

  /**
   * Lambda 8 used by symbols:
   * [CocoFullContentHeaderBarCloseAction]
   */
  internal val lambda_8: @Composable () -> Unit =
      @Composable {
        // Holding the value in a local changes nothing. The call receives the same 0.5f that
        // lambda_2, lambda_4 and lambda_6 pass directly.
        val progress = 0.5f
        CocoFullContentHeaderBarCloseAction(
            clickHandler = {},
            title = "title",
            progress = progress
        )
      }
}
