package de.garmerex.app.infrastructure.uicomponents.compose.components.snackbar

import androidx.annotation.DrawableRes
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CocoSnackbarHostState(
  /**
   * The [androidx.compose.material.SnackbarHostState] used to show snackbars in a [CocoSnackbarHost].
   */
  var snackbarHostState: SnackbarHostState? = null,
) {
  /**
   * Serializes showSnackbar calls, so a second call waits until the current snackbar is dismissed
   * or its action is pressed and never overwrites the data still on screen.
   */
  private val mutex = Mutex()

  var currentSnackbarData by mutableStateOf<CocoSnackbarData?>(null)
    private set

  /**
   * Shows a snackbar with the given parameters.
   *
   * @param description The description of the snackbar.
   * @param headline The headline of the snackbar.
   * @param actionLabel The label of the action button.
   * @param iconRes The resource id of the icon.
   * @param duration The duration of the snackbar.
   * @param isNegative Whether the snackbar is negative.
   */
  suspend fun showSnackbar(
    description: UiText,
    headline: UiText? = null,
    actionLabel: UiText? = null,
    @DrawableRes iconRes: Int? = null,
    duration: SnackbarDuration = SnackbarDuration.Short,
    isNegative: Boolean = false,
    semanticPrefix: String? = null,
  ): SnackbarResult? = mutex.withLock {
    // Set before showing, because the host renders its content from this field rather than from
    // the material message.
    currentSnackbarData = CocoSnackbarData(
      semanticPrefix,
      description = description,
      headline = headline,
      actionLabel = actionLabel,
      iconRes = iconRes,
      isNegative = isNegative,
      onActionPressed = {
        snackbarHostState?.currentSnackbarData?.performAction()
      },
    )
    // Message and label stay empty since the content lives in currentSnackbarData. Returns null
    // when no host state is attached.
    snackbarHostState?.showSnackbar(
      message = "",
      actionLabel = "",
      duration = duration,
    )
  }

  /**
   * Removes the current [Snackbar]
   */
  fun dismiss() {
    // Does nothing when no host state is attached or no snackbar is showing.
    snackbarHostState?.currentSnackbarData?.dismiss()
  }
}
