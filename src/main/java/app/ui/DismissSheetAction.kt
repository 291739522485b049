/*
 * Callback that passes its captured PageItem to the fragment's view model when invoked, through
 * setListener.
 */
package app.ui

import de.garmerex.phototan.moreinfobottomsheet.ui.MoreInfoBottomSheetFragment

internal class DismissSheetAction(
    private val fragment: MoreInfoBottomSheetFragment,
    private val action: PageItem
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.setListener(action)
    }
}
