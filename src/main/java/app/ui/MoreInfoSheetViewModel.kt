package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// The more-info sheet's view model: the page's banner is a CMS text, each CMS item of the page is one section, and a
// handed-over entry closes the sheet (as the item click, DismissSheetAction, names it). The CMS keys are hidden.
class MoreInfoSheetViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
) : BaseViewModel(provider, errorMapper), ScreenStateSource2 {

    private val pageState = MutableStateFlow(
        PageState(
            header = NoticeBanner(textFor("", "")),
            items = itemsFor("", "").mapIndexed { index, item -> Section(CardStyle(), index, listOf(item)) },
        )
    )

    override fun stateFlow(): StateFlow<PageState> = pageState.asStateFlow()

    override fun setListener(listener: PageItem) = dismiss()
}
