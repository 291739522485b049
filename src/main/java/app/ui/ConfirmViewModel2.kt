/*
 * Holds a confirmation screen's state as a CredentialInfo flow and routes each overridden property
 * read and action call through one private switch keyed by an integer id. The switch reduces the
 * id modulo a value mixed from a fixed constant and getSeedInt(), so which case a given literal id
 * reaches is settled at runtime. Unmatched ids go to the base class. The state flow is seeded once
 * at construction with a title, subtitle and banner, each built by shifting the code points of a
 * stored string by a seed-derived key and then looked up through resolveText.
 */
package app.ui

import androidx.lifecycle.LiveData

import de.garmerex.phototan.infrastructure.common.provider.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ConfirmViewModel2(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    args: OrderActivationLetterErrorFragmentArgs
) : BaseViewModel(provider, errorMapper), TanViewModel4 {

    private fun dispatch38
            (id: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the sign of id, so a positive id gives a caseId from zero up to one
        // less than the divisor's magnitude; a zero divisor would throw ArithmeticException.
        val caseId = id % (0xda69ca01.toInt() xor getSeedInt())
        // Unmatched values are forwarded to super.dispatch with the reduced caseId, not the
        // original id. The action cases return null, so callers get no value back from them.
        return when (caseId) {
            7955 -> ownerName
            7961 -> readOnlyState
            8115 -> {
                navigationDirections.postData(NavGraphDirections.actionFlag(false))
                null
            }
            8143 -> navigationEvent
            8211 -> {
                navigationEvent.postValue(Unit)
                null
            }
            7908 -> {
                hideProgress()
                null
            }
            else -> super.dispatch(caseId, *args)
        }
    }

    /**
     * The unchecked cast throws if the case reached returns null or an object of another type.
     */
    override val messages: LiveData<Unit>
        get() = dispatch38(738719) as LiveData<Unit>

    companion object {
        const val VERSION = 8
    }

    /**
     * Exposes the same switch to callers holding the interface, with no extra handling.
     */
    override fun dispatch
    (id: Int, vararg args: Any?): Any? {
        return dispatch38(id, *args)
    }

    /**
     * Each of close, cancel and reset only sends its own fixed id; what it does depends on the
     * case that id reduces to.
     */
    override fun close() {
        dispatch38(647465)
    }

    override fun cancel() {
        dispatch38(315289)
    }

    override fun reset() {
        dispatch38(647162)
    }

    val mutableState = MutableStateFlow(run {
        // The texts below are stored obfuscated and decoded at runtime.
        val titleKey = TextDecoder.decode(
            "", (ShortKeySeed.value() xor (0x057ffbc2 xor 0xfa803dc6.toInt())).toShort())

        // The key is the low 16 bits of the mixed seeds, sign-extended again by toInt, so 0x1FFFF
        // becomes -1.
        val groupMask = MaskSeed.value() xor 0xdcb1f8c6.toInt()
        val groupKey = (getSeedInt() xor groupMask).toShort()
        val groupReader = CodePointReader("")
        // The buffer is sized by char count, which is never below the code point count, and the
        // running length marks how many slots are filled.
        val groupCodes = IntArray("".length)
        var groupLength = 0
        while (groupReader.hasNext()) {
            val codePoint = groupReader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is lowered by its index xor the key; with key 5, the code point at
            // index 2 drops by 7.
            groupCodes[groupLength] = codec.encode(codec.decode(codePoint) - (groupLength xor groupKey.toInt()))
            groupLength++
        }
        val group = String(groupCodes, 0, groupLength)
        val title = resolveText(group, titleKey)

        val subtitleKey = (OffsetSeed.value() xor (0x78570087 xor 0x19cbaf2e xor 0x9e6366c1.toInt())).toShort()
        val subtitleReader = CodePointReader("")
        val subtitleCodes = IntArray("".length)
        var subtitleLength = 0
        while (subtitleReader.hasNext()) {
            val codePoint = subtitleReader.next()
            val codec = CharCodec.of(codePoint)
            subtitleCodes[subtitleLength] = codec.encode(codec.decode(codePoint) - (subtitleKey + subtitleLength))
            subtitleLength++
        }
        val subtitle = resolveText(group, String(subtitleCodes, 0, subtitleLength))

        // When ScaleSeed.value() returns the same value on both reads, the two xors cancel and
        // only the constant shapes the key.
        val headlineKey = (ScaleSeed.value() xor 0x78b73e8c xor ScaleSeed.value()).toShort()
        val headlineReader = CodePointReader("")
        val headlineCodes = IntArray("".length)
        var headlineLength = 0
        while (headlineReader.hasNext()) {
            val codePoint = headlineReader.next()
            val codec = CharCodec.of(codePoint)
            // Unlike the subtitle loop, this one adds key plus index instead of subtracting it.
            headlineCodes[headlineLength] = codec.encode(codec.decode(codePoint) + (headlineKey + headlineLength))
            headlineLength++
        }
        val headline = resolveText(group, String(headlineCodes, 0, headlineLength))

        val offsetSeed = OffsetSeed.value()
        val pivotSeed = PivotSeed.value()
        val textGroupBase = (PivotSeed.value() xor ((0x64ab2b0e xor 0x2650cda8) xor offsetSeed)).toShort()
        // pivotSeed was read from PivotSeed just above, so the same cancelling applies when both
        // reads agree.
        val textGroupStep = (PivotSeed.value() xor (pivotSeed xor (0x2830787 xor 0xdae2a44))).toShort()
        val textGroupReader = CodePointReader("")
        val textGroupCodes = IntArray("".length)
        var textGroupLength = 0
        while (textGroupReader.hasNext()) {
            val codePoint = textGroupReader.next()
            val codec = CharCodec.of(codePoint)
            textGroupCodes[textGroupLength] = codec.encode(
                codec.decode(codePoint) + ((textGroupLength * textGroupStep.toInt()) xor textGroupBase.toInt()))
            textGroupLength++
        }
        val textGroup = String(textGroupCodes, 0, textGroupLength)

        val textKeyBase = ((0x33797448 xor 0x1f6fb037 xor 0x2c16c2fb) xor ScaleSeed.value()).toShort()
        val textKeyStep = (ScaleSeed.value() xor (0x5307cac7 xor 0x5307cb52)).toShort()
        val textKeyReader = CodePointReader("")
        val textKeyCodes = IntArray("".length)
        var textKeyLength = 0
        while (textKeyReader.hasNext()) {
            val codePoint = textKeyReader.next()
            val codec = CharCodec.of(codePoint)
            textKeyCodes[textKeyLength] = codec.encode(
                codec.decode(codePoint) - (textKeyBase.toInt() xor (textKeyLength * textKeyStep.toInt())))
            textKeyLength++
        }
        // The banner text is the only one looked up in textGroup; title, subtitle and headline all
        // use group.
        val bannerText = resolveText(textGroup, String(textKeyCodes, 0, textKeyLength))

        val noticeBanner = NoticeBanner(headline, bannerText)

        CredentialInfo(title, subtitle, noticeBanner)
    })

    private val readOnlyState = mutableState.asStateFlow()

    /**
     * Computed once at construction: a null ownerName argument becomes an empty string before
     * errorMapper maps it, and only its message is kept.
     */
    val ownerName = errorMapper.mapError(args.ownerName.orEmpty()).message

    override val state: StateFlow<CredentialInfo>
        get() = dispatch38(140793) as StateFlow<CredentialInfo>

    override val label: String
        get() = dispatch38(713625, ) as

                String

    /**
     * Case 8211 posts Unit here.
     */
    val navigationEvent = SingleEventLiveData<Unit>()
}
