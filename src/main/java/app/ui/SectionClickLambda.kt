package app.ui

import de.garmerex.phototan.moreinfobottomsheet.ui.MoreInfoBottomSheetFragment

// A click on a section of the more-info sheet goes to the sheet's view model, which closes the sheet (the view
// model's entry hand-over takes a PageItem, which a Section is not).
internal class SectionClickLambda(
    private val fragment: MoreInfoBottomSheetFragment,
    private val section: Section,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dismiss()
    }
}
