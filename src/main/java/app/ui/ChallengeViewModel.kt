/*
 * Backs a PDF challenge screen. The init block decodes two strings and passes them to resolveText
 * to get the PDF URL. That URL seeds mutableState, and state is its read-only view. Every override
 * sends an integer code to dispatch, which reduces the code by a seed-derived modulus. It handles
 * three keys itself and passes any other key, already reduced, to BaseViewModel.dispatch.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ChallengeViewModel(
    val request: ParametersHolderImpl,
    repository: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
) : BaseViewModel(repository, errorMapper), ScreenStateSource {

    val mutableState: MutableStateFlow<PdfScreenParams>
    val state: StateFlow<PdfScreenParams>

    init {
        val challengeId = request.challengeId

        // Both arguments of resolveText are kept encoded and decoded here
        val firstMask = MixSeed.get() xor (0x0a3459c9 xor 0x7ab12190)
        // toShort truncates this to 16 bits; it is widened back to Int when the loop below adds
        // it.
        val firstBase = (ShiftSeed.get() xor (0x7993dde8 xor 0x866c4745.toInt())).toShort()
        val firstOffset = (ShiftSeed.get() xor firstMask).toShort()
        // Sized by char count, which bounds the code-point count, so the index stays in range.
        val firstCodes = IntArray("".length)
        val firstReader = CodePointReader("")
        var firstLength = 0
        while (firstReader.hasNext()) {
            val codePoint = firstReader.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point becomes a value through its codec. The value is shifted by
            // firstBase, its position and firstOffset, then mapped back through the same codec.
            firstCodes[firstLength] = codec.fromValue(firstBase + firstLength + codec.toValue(codePoint) + firstOffset)
            firstLength++
        }
        val first = String(firstCodes, 0, firstLength)

        val secondBase = ((0x1de4202c xor 0x1de41c6b) xor OffsetSeed.get()).toShort()
        val secondCodes = IntArray("".length)
        val secondReader = CodePointReader("")
        var secondLength = 0
        while (secondReader.hasNext()) {
            val codePoint = secondReader.next()
            val codec = GlyphCodec.of(codePoint)
            // Unlike the first loop, the shift is twice secondBase plus the position, with no
            // separate offset. At position 2, a value v becomes 2 * secondBase + 2 + v.
            secondCodes[secondLength] = codec.fromValue(secondBase + secondBase + secondLength + codec.toValue(codePoint))
            secondLength++
        }
        val second = String(secondCodes, 0, secondLength)

        mutableState = MutableStateFlow(PdfScreenParams(
            pdfUrl = resolveText(first, second),
            closeButtonDescription = "",
        ))
        // This must follow the mutableState assignment, since state is a view over it.
        state = mutableState.asStateFlow()
    }

    @Suppress("UNCHECKED_CAST")
    override fun state(): StateFlow<PdfScreenParams> = dispatch(0x1F19) as StateFlow<PdfScreenParams>

    override fun stateLiveData(): OneShotLiveData<NavDirections> = navigationDirections

    override fun hideProgress() {
        dispatch(0x5D265)
    }

    override fun onBackPressed() {
        dispatch(0x2A782)
    }

    override fun dispatch(intArg: Int, vararg anyArgs: Any?): Any? {
        // Because the code is positive, Kotlin's remainder is never negative, whatever the
        // divisor's sign.
        val key = intArg % (0xda69ca01.toInt() xor DispatchSeed.get())
        when (key) {
            0x1EEA -> {
                val commandQueue = navigationDirections
                val screenDirections = NavGraphDirections.Companion
                val challenge: PushTanChallenge = request.challenge
                val directions: NavDirections = screenDirections.actionSnackBar(false, null, false, false, null, challenge)
                // Posts a snack-bar direction carrying the request's challenge onto
                // navigationDirections.
                commandQueue.postData(directions)
            }
            0x1F0F -> onBackPressed()
            0x1F19 -> return state
            else -> return super.dispatch(key, *anyArgs)
        }
        return null
    }
}
