/*
 * Holds the push-TAN dialog state and turns its user actions into navigation. The init block
 * builds the positive and negative button texts once and publishes them as a read-only StateFlow.
 * Each text comes from a string whose code points are shifted by a runtime key plus their
 * position, using CharMapper offsets. The toggle, retry and resend actions each navigate with the
 * fragment arguments or a built text, and dismissError clears the loading flag.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class PushTanViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    private val args: PushTanFragmentArgs
) : BaseViewModel(provider, errorMapper), ActivationViewModel4 {
    /**
     * The value is fixed at INITIAL, since it is a val.
     */
    val sessionState = LoginState.INITIAL
    private val busyLiveData = SingleEventLiveData<Boolean>()
    /**
     * isLoading is the same SingleEventLiveData instance that dismissError writes to.
     */
    override val isLoading = busyLiveData

    private val _uiState: MutableStateFlow<DialogButtonConfig>
    override val uiState: StateFlow<DialogButtonConfig>

    init {
        // Both texts are decoded code point by code point with runtime keys
        val firstKey = (KeySourceDelta.value() xor 0x708530d9 xor KeySource.value()).toShort()
        val firstCodes = IntArray("".length)
        val firstReader = CodePointReader("")
        var firstLength = 0
        while (firstReader.hasNext()) {
            val codePoint = firstReader.next()
            val mapper = CharMapper.forChar(codePoint)
            // Each code point moves back by the key plus its index; with key 5, index 2 and offset
            // 40, the new offset is 40 − 7 = 33.
            firstCodes[firstLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (firstKey + firstLength))
            firstLength++
        }
        // Only the filled slots are used, because surrogate pairs give fewer code points than
        // chars.
        val firstText = String(firstCodes, 0, firstLength)

        val secondKey = (KeySourceGamma.value() xor 0x3174).toShort()
        val secondCodes = IntArray("".length)
        val secondReader = CodePointReader("")
        var secondLength = 0
        while (secondReader.hasNext()) {
            val codePoint = secondReader.next()
            val mapper = CharMapper.forChar(codePoint)
            val offset = mapper.toOffset(codePoint)
            // This loop shifts forward instead, adding the key and the index to each offset.
            secondCodes[secondLength] = mapper.fromOffset(secondKey + secondLength + offset)
            secondLength++
        }
        val secondText = String(secondCodes, 0, secondLength)

        val positiveText = resolveText(secondText, firstText)
        val negativeText = resolveText(
            secondText,
            PairKeyDecoder.decode(
                "",
                (KeySource.value() xor 0xffffe91d.toInt()).toShort(),
                (KeySource.value() xor 0xffffb7dc.toInt()).toShort()
            )
        )
        _uiState = MutableStateFlow(
            DialogButtonConfig(
                positiveButtonText = positiveText,
                negativeButtonText = negativeText
            )
        )
        uiState = _uiState.asStateFlow()
    }

    override fun onToggle(checked: Boolean) {
        // When the toggle is checked the text comes from TextDecoder; otherwise it stays null so
        // that the fallback below runs.
        var text: String? = if (checked) TextDecoder.decode("", (0x2261 xor KeySourceBeta.value()).toShort()) else null
        // Fallback text when the toggle is off or the first text is missing
        if (text == null) {
            val key = (KeySourceEta.value() xor 0xbee9f6c6.toInt() xor KeySource.value()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.forChar(codePoint)
                val offset = mapper.toOffset(codePoint)
                // Three times the key, plus the position, is added to each offset.
                val step = key + key + key
                codes[length] = mapper.fromOffset(step + length + offset)
                length++
            }
            text = String(codes, 0, length)
        }
        navigationDirections.navigate(ErrorChallengeDirections(text, null, null, true))
    }

    override fun onRetry() {
        // Reopens the challenge preview with the name and challenge from the fragment arguments.
        navigationDirections.navigate(
            LoginFragmentDirections.actionLoginToPushTanChallengeDataPreviewFragment(args.name, args.challenge)
        )
    }

    override fun resendCode() {
        navigationDirections.navigate(
            NavGraphDirections.actionSnackBar(false, null, false, false, null, args.challenge)
        )
    }

    override fun dismissError() {
        // Clears the loading flag.
        busyLiveData.setValue(false)
    }

    // The biometric prompt's success and error (BiometryAuthCallback): success goes on to the challenge as onRetry does.
    override fun onClear() = onRetry()

    override fun onStep(offset: Int) {}

    companion object {
        @JvmStatic
        fun loadLibrary(name: String) {
            // Runtime.loadLibrary maps the name to the platform's library file name before loading
            // it.
            Runtime.getRuntime().loadLibrary(name)
        }
    }
}
