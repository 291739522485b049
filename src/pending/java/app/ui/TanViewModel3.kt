/*
 * View model for a TAN screen that exposes one text block, built at construction. The title and
 * subtitle are translated under a shared screen key, and the description is formatted from a
 * resource key and a label. Every key comes from seed-derived shifts applied to stored text.
 * Resetting the state bumps a shared retry counter, and refresh navigates to the activation
 * screen.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TanViewModel3(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    val retryCount: ObservableState<Int>
) : BaseViewModel(provider, errorMapper), ViewStateHolder {
    /**
     * The block is computed once, when the view model is created, and no member of this class
     * assigns a new value afterwards.
     */
    private val mutableUiState = MutableStateFlow(
        value = run {
            // Text keys are stored obfuscated and decoded code point by code point
            val titleShift = (SeedCore.value() xor (SeedBase.value() xor 0x8748a894.toInt())).toShort()
            val titleCodes = IntArray("".length)
            val titleCursor = CodePointCursor("")
            var titleLength = 0
            while (titleCursor.hasNext()) {
                val codePoint = titleCursor.next()
                val codec = CharCodec.of(codePoint)
                // Each title code point is lowered by titleShift plus its position, so the same
                // stored character maps to different values at index 0 and at index 1.
                titleCodes[titleLength] = codec.write(codec.read(codePoint) - (titleShift + titleLength))
                titleLength++
            }
            val titleKey = String(titleCodes, 0, titleLength)

            val screenShift = (SeedDelta.value() xor (0x05a566b1 xor 0xfa5aa2cb.toInt())).toShort()
            val screenCodes = IntArray("".length)
            val screenCursor = CodePointCursor("")
            var screenLength = 0
            while (screenCursor.hasNext()) {
                val codePoint = screenCursor.next()
                val codec = CharCodec.of(codePoint)
                // Unlike the title, the screen key's code points are raised by screenShift plus
                // their position.
                screenCodes[screenLength] = codec.write(screenShift + screenLength + codec.read(codePoint))
                screenLength++
            }
            val screenKey = String(screenCodes, 0, screenLength)

            // The title and subtitle are looked up under the same screen key and differ only in
            // their text key.
            val title = translate(screenKey, titleKey)
            val subtitle = translate(
                screenKey,
                StringCipher.reveal(
                    "",
                    (SeedDelta.value() xor (SeedEdge.value() xor (0x4cb19039 xor 0xf1b5fff6.toInt()))).toShort(),
                    (SeedDelta.value() xor (SeedBase.value() xor 0x87489ee6.toInt())).toShort()
                )
            )
            // The description key and its format argument come from two different ciphers, and
            // each gets its own pair of seed-derived shorts.
            val descriptionKey = TextCipher.reveal(
                "",
                (SeedDelta.value() xor (0x022f5df6 xor 0x3dbabdeb xor 0xc06a592a.toInt())).toShort(),
                (SeedDelta.value() xor (0x3044f8df xor 0xcfbb03ad.toInt())).toShort()
            )
            val description = formatResource(
                descriptionKey,
                LabelCipher.reveal(
                    "",
                    (SeedAnchor.value() xor (SeedDelta.value() xor 0xfaf79b4a.toInt())).toShort(),
                    (SeedAnchor.value() xor (SeedDelta.value() xor (0x69b2d728 xor 0x934563c2.toInt()))).toShort()
                )
            )
            TextBlock(title, LabeledText(subtitle, description))
        })
    override val uiState: StateFlow<TextBlock> = mutableUiState.asStateFlow()

    override val initialState: LoginState
        get() = LoginState.DEFAULT

    override fun resetState() {
        super.resetState()
        // This runs after the base reset, so each reset raises the shared retry count by exactly
        // one.
        retryCount.set(retryCount.get() + 1)
    }

    override fun refresh() {
        // Navigates with every flag set to false and every optional argument set to null.
        val directions: NavDirections = ActivateFragmentSelfNew(false, null, false, false, null, null)
        navigation.navigate(directions)
    }

    companion object {
        const val VERSION: Int = 8
    }
}
