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

    val error: PhotoTanError = input.photoTanError ?: errorMapper.mapOrDefault(input.errorText ?: "")
    override val subtitle = error.hint
    val centerContentPaddings = resolveTextPair(error.message, error.title)

    val _uiState = run {
        // Decoded text parts combined into the state's texts
        val firstPart = StringUnmasker.decode("", (SeedSource.getSeedInt() xor 0x3c04).toShort())
        val prefixText = StringDeobfuscator.decode("", (MaskSeedSource.getSeedInt() xor 0xffff9841.toInt()).toShort())
        val secondPart = StringDecoder.decode(
            "",
            (SeedSource.getSeedInt() xor 0x402a).toShort(),
            (SeedSource.getSeedInt() xor 0x300c).toShort()
        )
        MutableStateFlow(
            ContentItem(
                subtitle = joinTexts(error.detail ?: "", error.label ?: ""),
                isSmallText =
                    error.detail.let { it != null && it.isNotEmpty() },
                topTextPaddings = TextPaddings(
                    centerContentPaddings.first,
                    centerContentPaddings.second,
                    isHighlighted = false
                ),
                retryActionText = joinTexts(prefixText, firstPart),
                message = error.subtitle,
                screenState = input.dismissible,
                secondaryText = joinTexts(prefixText, secondPart)
            )
        )
    }
    override val uiState: StateFlow<ContentItem> = _uiState.asStateFlow()

    override val message = error.detail ?: ""
    override val hint = error.label ?: ""

    override val dismissEvents = OneShotLiveData.create<Unit>()

    override fun dismiss() =
        onPrimaryAction()

    override val sessionState = LoginState.INITIAL

    private fun subscribe(single: Single<LoginConstants>) {
        single.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updateState(it) }, LogErrorLambda5)
            .also { addDisposable(it) }
    }

    override fun onPrimaryAction() {
        dismissEvents.emit(Unit)

        if (input.pushTanChallenge != null) {
            navigationDirections.emit(
                ContentDirectionFactoryKeeper.contentAppDirectionsDefault(
                    false, pushTanChallenge = input.pushTanChallenge
                )
            )
            return
        }

        error.primaryAction?.let { action ->
            action.invoke()?.let { subscribe(it) }
        }
    }

    override fun onSecondaryAction() {
        error.secondaryAction?.let { action ->
            action.invoke()?.let { subscribe(it) }
        }
    }
}
