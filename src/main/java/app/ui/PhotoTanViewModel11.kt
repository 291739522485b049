/*
 * Backs a full-screen error screen. It resolves a PhotoTanError from the arguments, exposes
 * display texts and a StateFlow holding one ContentItem, and turns the primary and secondary
 * actions into navigation. An action may return a Single. Its result is observed on the main
 * thread and posts directions when it is a NavDirectionsWrapper. Each subscription is registered
 * through addDisposable.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PhotoTanViewModel11(
    phototanProvider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    val input: FullScreenErrorArgs
) : BaseViewModel(phototanProvider, errorMapper), PhotoTanRouter {

    /**
     * An explicit error in the arguments wins. Otherwise the error text, or an empty string when
     * it is absent, is mapped with mapOrDefault.
     */
    val error: PhotoTanError = input.photoTanError ?: errorMapper.mapOrDefault(input.errorText ?: "")
    val subtitle = error.hint
    /**
     * The pair's first and second values become the NoticeBanner's first two arguments.
     */
    val centerContentPaddings = resolvePair(error.message, error.title, emptyList())

    val _uiState = run {
        // Decoded text parts combined into the state's texts
        val firstPart = StringUnmasker.decode("", (SeedSource.getSeedInt() xor 0x3c04).toShort())
        val prefixText = SimpleStringDecoder.decode("", (MaskSeedSource.getSeedInt() xor 0xffff9841.toInt()).toShort())
        val secondPart = StringDecoder.decode(
            "",
            (SeedSource.getSeedInt() xor 0x402a).toShort(),
            (SeedSource.getSeedInt() xor 0x300c).toShort()
        )
        // The title joins detail and label with null read as empty. enabled holds only for a
        // non-null, non-empty detail, and visible follows input.dismissible.
        MutableStateFlow(
            ContentItem(
                title = joinTexts(error.detail ?: "", error.label ?: ""),
                enabled =
                    error.detail.let { it != null && it.isNotEmpty() },
                type = NoticeBanner(
                    centerContentPaddings.first,
                    centerContentPaddings.second,
                    isLightBackground = false
                ),
                subtitle = joinTexts(prefixText, firstPart),
                body = error.subtitle,
                visible = input.dismissible,
                footer = joinTexts(prefixText, secondPart)
            )
        )
    }
    val uiState: StateFlow<ContentItem> = _uiState.asStateFlow()

    val message = error.detail ?: ""
    val hint = error.label ?: ""

    val dismissEvents = OneShotLiveData.create<Unit>()

    /**
     * Dismissing takes the primary-action path, so it also emits a dismiss event and may navigate.
     */
    override fun dismiss() =
        onPrimaryAction()

    val sessionState = LoginState.INITIAL

    private fun subscribe(single: Single<LoginConstants>) {
        single.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updateState(it) }, LogErrorLambda5)
            .also { addDisposable(it) }
    }

    fun onPrimaryAction() {
        // The dismiss event is posted before any navigation, even when the error has no primary
        // action.
        dismissEvents.postData(Unit)

        if (input.pushTanChallenge != null) {
            navigationDirections.postData(
                NavGraphDirections.actionSnackBar(
                    false, null, false, false, null, input.pushTanChallenge
                )
            )
            // A push TAN challenge takes precedence, so the error's own primary action is skipped.
            return
        }

        // When the action returns null, nothing is subscribed.
        error.primaryAction?.let { action ->
            action.invoke()?.let { subscribe(it) }
        }
    }

    fun onSecondaryAction() {
        error.secondaryAction?.let { action ->
            action.invoke()?.let { subscribe(it) }
        }
    }

    private fun joinTexts(first: String, second: String) = first + second

    private fun updateState(result: LoginConstants) {
        // Result types other than NavDirectionsWrapper are ignored.
        if (result is NavDirectionsWrapper) navigationDirections.postData(result.direction)
    }
}
