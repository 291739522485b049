/*
 * On each trigger, reads the current state's path aloud for accessibility, anchors the snackbar
 * vertically and sets its Compose content from the state.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.ui.snackbar.SnackBarView

class SnackBarAnnouncer(
  private val snackBarView: SnackBarView,
  private val state: TanViewModelApi
) : (Unit) -> Unit {

  override fun invoke(p1: Unit) {
    // The non-null assertion throws if the state LiveData has no value yet.
    snackBarView.announceForAccessibility(state.observeState().value!!.path)

    SnackBarView.applyVerticalAnchor(snackBarView, true)

    ComposeBinder
      .setContent(snackBarView.binding.snackBar) {
        SnackBarContent2(state, snackBarView).content()
      }
  }
}
