/*
 * Holds the post-login screen state. Construction first derives a credential pair from the login
 * number, then builds the initial LabeledRoute from two decoded labels and a NoticeBanner over
 * that pair. Public actions each pass a fixed key to dispatch, which reduces it modulo a
 * seed-dependent divisor. Depending on the remainder, dispatch exposes stateFlow, posts a
 * NavDirections to navigationDirections, or hands the remainder to the base class.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.login.model.PostLoginData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PostLoginViewModel2(
    productManager: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    @JvmField val loginInfo: DigitalFirstActivationFullScreenErrorFragmentArgs,
) : BaseViewModel(productManager, errorMapper), FlowStateHolder2 {

    /**
     * Computed once at construction from loginInfo.loginNumber and a decoded label. Its key is
     * labelKey XOR a seed, truncated to 16 bits, since (a.inv() and b) or (b.inv() and a) equals a
     * xor b.
     */
    @JvmField
    val credentials: Pair<String, String> = run {
        val loginNumber = loginInfo.loginNumber
        val seed = SecureRandomSource.getSeedInt()
        val maskKey = 0x92efeef xor 0xd3471484.toInt()
        val labelPart = 0x8aa673d xor 0xc3fb2f0
        val labelKey = ((-76923062).inv() and labelPart) or (labelPart.inv() and 0xfb6a3f4a.toInt())
        val labelSeed = SeedGenerator.getSeedInt()
        resolvePair(
            LabelDecoder.decode("", ((labelKey.inv() and labelSeed) or (labelSeed.inv() and labelKey)).toShort()),
            loginNumber,
            emptyList(),
        )
    }

    /**
     * Declared after credentials because Kotlin runs property initializers top to bottom; placed
     * earlier, its initializer would read credentials before assignment.
     */
    @JvmField
    val mutableState: MutableStateFlow<LabeledRoute> = MutableStateFlow(
        value = run {
            val labelPrefix = LabelDecoder.decode(
                "",
                (SeedGenerator2.getIntSeed() xor ((0x7a67709f or 0x7a67192d) and (2053599391.inv() or 2053577005.inv()))).toShort(),
            )
            val labelKeyPart = ((-564322596).inv() and 0x21a28d62) or (564301154.inv() and 0xde5d1edc.toInt())
            val labelStepPart = SeedSource.getSeed() xor 0xdcb1ab69.toInt()
            val labelKeySeed = RandomSource2.nextIntSeeded()
            val labelKey = ((labelKeyPart.inv() and labelKeySeed) or (labelKeySeed.inv() and labelKeyPart)).toShort()
            val labelStepSeed = RandomSource2.nextIntSeeded()
            val labelStep = ((labelStepPart.inv() and labelStepSeed) or (labelStepSeed.inv() and labelStepPart)).toShort()
            // Decodes the label suffix code point by code point.
            val labelCodes = IntArray("".length)
            val labelIterator = CodePointIterator("")
            var labelLength = 0
            // Each code point is shifted by the table entry XOR (2 * labelKey + index *
            // labelStep). The carry loop adds labelKey to itself, and (s and o) + (s or o) equals
            // s + o. For example, labelKey 1, labelStep 2 and index 3 give 2 + 6 = 8.
            while (labelIterator.hasNext()) {
                val codePoint = labelIterator.next()
                val codec = CharCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                val tableKey = KeyTable.values[labelLength % KeyTable.values.size].toInt()
                var sum = labelKey.toInt()
                var carry = labelKey.toInt()
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                val offset = labelLength * labelStep
                val shift = (sum and offset) + (sum or offset)
                labelCodes[labelLength] = codec.encode(((tableKey or shift) and (tableKey.inv() or shift.inv())) + decoded)
                labelLength++
            }
            val sessionLabel = textFor(labelPrefix, String(labelCodes, 0, labelLength))

            val messageKeyPart = (848598337.inv() and 0xecda10f) or (248357135.inv() and 0x32949541)
            val messageKeyMask = (1012490572.inv() and messageKeyPart) or (messageKeyPart.inv() and 0x3c59614c)
            val messageStepPart = 0x29846180 xor 0xb4c452d
            val messageStepMask = (messageStepPart or 0x22c83771) and (messageStepPart.inv() or 583546737.inv())
            val messageKeySeed = SeedState.getStateKey()
            val messageStepSeed = SeedState.getStateKey()
            val messagePrefix = MessageDecoder.decode(
                "",
                ((messageKeyMask.inv() and messageKeySeed) or (messageKeySeed.inv() and messageKeyMask)).toShort(),
                ((messageStepSeed or messageStepMask) and (messageStepSeed.inv() or messageStepMask.inv())).toShort(),
            )
            val codeKeyPart = (1854079496.inv() and 0x3c3760fa) or (1010262266.inv() and 0x6e830208)
            val codeKeyMask = (1387545401.inv() and codeKeyPart) or (codeKeyPart.inv() and 0x52b44339)
            val codeStepMask = ((0x3863250 or 0x5d5c79fe) and (59126352.inv() or 1566341630.inv())) xor 0x5eda509d
            val codeKeySeed = SeedSource.getSeed()
            val codeKey = ((codeKeySeed or codeKeyMask) and (codeKeySeed.inv() or codeKeyMask.inv())).toShort()
            val codeStepSeed = SeedSource.getSeed()
            val codeStep = ((codeStepSeed or codeStepMask) and (codeStepSeed.inv() or codeStepMask.inv())).toShort()
            // Decodes the message suffix code point by code point.
            val messageCodes = IntArray("".length)
            val messageIterator = CodePointIterator("")
            var messageLength = 0
            // Here there is no table entry: the result is codeKey + index + decoded + codeStep.
            // For example, codeKey 4, index 2, decoded 65 and codeStep 1 give 72 before encoding.
            while (messageIterator.hasNext()) {
                val codePoint = messageIterator.next()
                val codec = CharCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                var sum = codeKey.toInt()
                var carry = messageLength
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                val total = sum + decoded
                messageCodes[messageLength] = codec.encode((total and codeStep.toInt()) + (total or codeStep.toInt()))
                messageLength = (messageLength and 1) + (messageLength or 1)
            }
            val routeLabel = textFor(messagePrefix, String(messageCodes, 0, messageLength))

            val first = credentials.first
            val second = credentials.second
            val bannerSeed = SecureRandomSource3.nextInt2()
            // The banner carries both halves of credentials, with its two flags set false.
            val banner = NoticeBanner(
                first,
                second,
                false,
                false,
            )
            LabeledRoute(sessionLabel, routeLabel, banner)
        },
    )

    @JvmField
    val stateFlow: StateFlow<LabeledRoute> = mutableState.asStateFlow()

    /**
     * Relies on the dispatched branch assigning stateFlow to flow; the cast to a non-null
     * StateFlow requires that.
     */
    override fun getUiState(): StateFlow<LabeledRoute>
        = dispatch(597403) as StateFlow<LabeledRoute>

    override fun refresh() {
        dispatch(49461)
    }

    override fun release() {
        dispatch(398309)
    }

    fun continueToActivationFlow() {
        dispatch(556041)
    }

    /**
     * Private helper that re-enters dispatch with its own fixed key.
     */
    private fun navigate() {
        dispatch(107931)
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        var flow: StateFlow<LabeledRoute>? = null
        // caseKey is key modulo a constant XOR SecureRandomSource.getSeedInt(), so branch
        // selection depends on that seed value.
        val caseKey = key % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())
        when (caseKey) {
            5 -> {
                val events = navigationDirections
                val data: PostLoginData? = loginInfo.postLoginData
                // 1 and 6 is 0, so the condition is false and loginInfo.postLoginData is passed on
                // unchanged, null included.
                val postLoginData = if ((1 and 6) != 0) null else data
                // Posts the post-login direction to navigationDirections, with false as the second
                // postData argument.
                events.postData(
                    NavGraphDirections.actionPostLogin(postLoginData, null, false),
                    false,
                )
            }

            7951 -> navigate()

            // This is the only branch that assigns flow; every other matched branch makes dispatch
            // return null.
            7961 -> flow = stateFlow

            8109 -> navigate()

            8115 -> {
                val events = navigationDirections
                // Builds the flag action with false and posts it the same way as the post-login
                // branch.
                val directions: NavDirections = NavGraphDirections.actionFlag(false)
                val seed = SeedGenerator.getSeedInt()
                val mask = ((-2132319144).inv() and 0x7a109978) or (2047908216.inv() and 0x80e76458.toInt())
                events.postData(directions, false)
            }

            else -> return super.dispatch(caseKey, *args)
        }
        return flow
    }
}
