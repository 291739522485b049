package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * View model of the step-by-step guide (StepByStepFragment's OrderStateHolder): one page per CMS item of the guide
 * (hidden keys; the item's text is the title, its options' texts the description) and the close button's CMS text.
 */
class AccountSelectViewModel(
    val hasExistingAccounts: Boolean,
    val provider: Provider<ContentRepository3>,
    val service: AccountSelectService,
    val repository: OneSpanAccountRepository,
    val localeResolver: LocaleResolver,
) : BaseViewModel(provider, CmsPhotoTanErrorMapper(provider)), OrderStateHolder {

    val mutableState = MutableStateFlow(
        AccountsSheetState(
            itemsFor("", "").map { ContentEntry(0, NoticeBanner(it.text ?: ""), it.text ?: "", joinItems(it.options)) },
            emptyList(),
            textFor("", ""),
        )
    )

    override fun getState(): StateFlow<AccountsSheetState> = mutableState

    fun buildUrl(section: String, key: String): String = resolveText(section, key)

    override fun classifyInt(index: Int, vararg params: Any?): Any? = dispatch(index, *params)

    /** Close ([Sentinel2]) and finish ([UnknownAccount]) both leave the guide. */
    override fun handleEvent(event: ConstantsHolder8) = dismiss()
}
