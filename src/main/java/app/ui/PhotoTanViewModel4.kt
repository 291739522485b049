/*
 * Builds four texts once in init from seed values, decoded literals and the inherited resolveText,
 * then publishes them as one AlertDialogParams in a StateFlow. Continue posts to the inherited
 * refresh signal, abort posts a snackbar navigation direction, and a companion helper checks a
 * file against a set of digest keys.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.Unit

class PhotoTanViewModel4(
    appConfigProvider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
) : BaseViewModel(appConfigProvider, errorMapper), CancelableStateHolder {

    /**
     * Assigned once at the end of init; nothing in this class updates it afterwards.
     */
    val state: StateFlow<AlertDialogParams>

    init {
        // Operand pairs of the form (a.inv() and b) or (b.inv() and a), or (a or b) and (a.inv()
        // or b.inv()), are each a xor b; results are cut to 16 bits by toShort.
        val linkMask = 0x1faa855d xor 0xc1b2ea
        val linkKey = (linkMask or 0xe09490bd.toInt()) and (linkMask.inv() or (-527134531).inv())
        val linkSeed = SeedGenerator.getSeedInt()
        val linkValue = StringDecoder6.decodeLiteral(
            "",
            ((linkKey.inv() and linkSeed) or (linkSeed.inv() and linkKey)).toShort(),
            (SeedGenerator.getSeedInt() xor
                (((-1876769041).inv() and 0x6fdd1417) or (1876759575.inv() and 0x9022c6ef.toInt()))).toShort(),
        )
        val baseMask = 0x5264afa9 xor 0xad9b37c9.toInt()
        val baseShift = KeySource.getSeedInt() xor
            ((0x1e46e44a or 0x990e2827.toInt()) and (507962442.inv() or (-1727125465).inv()))
        val baseFirstSeed = SecureRandomSource.getSeedInt()
        val baseSecondSeed = SecureRandomSource.getSeedInt()
        val baseKey = StringDecoderB3.decodeText(
            "",
            ((baseFirstSeed or baseMask) and (baseFirstSeed.inv() or baseMask.inv())).toShort(),
            ((baseShift.inv() and baseSecondSeed) or (baseSecondSeed.inv() and baseShift)).toShort(),
        )
        // baseKey is reused below as the key for the help link and the hint.
        val toolbarLink = resolveText(baseKey, linkValue)

        val router = this
        val titleSeed = SeedState.getStateKey()
        val titleMask = (2129597192.inv() and 0x71c25054) or (1908559956.inv() and 0x7eef1308)
        val titleKey = (titleMask.inv() and titleSeed) or (titleSeed.inv() and titleMask)
        val titleShift = (0x2d54c0d or 0x2d525ae) and (47533069.inv() or 47523246.inv())
        val titleFirstSeed = SeedState.getStateKey()
        val titleSecondSeed = SeedState.getStateKey()
        val titleText = LabelDecoder.decodeText(
            "",
            ((titleFirstSeed or titleKey) and (titleFirstSeed.inv() or titleKey.inv())).toShort(),
            ((titleSecondSeed or titleShift) and (titleSecondSeed.inv() or titleShift.inv())).toShort(),
        )
        val fallbackMask = SecureRandomSource.getSeedInt() xor
            ((0xa9c6437 or 0x2f0a3a76) and (178021431.inv() or 789199478.inv()))
        val fallbackSeed = SecureRandomSource.getSeedInt()
        // Unlike the three texts keyed by baseKey, the title uses its own decoded text as the key.
        val toolbarTitle = router.resolveText(
            titleText,
            EventConsumer.decodeString(
                "",
                ((fallbackMask.inv() and fallbackSeed) or (fallbackSeed.inv() and fallbackMask)).toShort(),
            ),
        )

        val helpMask = PseudoRandom.getSeedInt() xor
            ((0x24fed493 or 0x547b85a0) and (620680339.inv() or 1417381280.inv()))
        val helpSeed = SeedGenerator.getSeedInt()
        val helpLink = resolveText(
            baseKey,
            SingleMapper4.decode("", ((helpMask.inv() and helpSeed) or (helpSeed.inv() and helpMask)).toShort()),
        )

        val hintMask = 0x729b9520 xor 0x8d64006c.toInt()
        val hintSeed = SeedOffset.getSeedInt()
        val hintKey = ((hintSeed or hintMask) and (hintSeed.inv() or hintMask.inv())).toShort()
        // Sized by UTF-16 length, which can exceed the code point count, so only the first index
        // entries become the string.
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        // Each code point is shifted back by three times the key plus its position.
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // The carry loop adds hintKey to itself: for key 5, sum 0 carry 10, then sum 10 carry
            // 0.
            var sum = hintKey.toInt()
            var carry = hintKey.toInt()
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // (x and y) + (x or y) equals x + y, so key 5 gives 10 + 5 = 15.
            val offset = (sum and hintKey.toInt()) + (sum or hintKey.toInt())
            // Same identity: at index 2 the value drops by 15 + 2 = 17.
            codePoints[index] = codec.fromValue(value - ((offset and index) + (offset or index)))
            index++
        }
        val toolbarHint = resolveText(baseKey, String(codePoints, 0, index))

        // Argument order is link, title, hint, help link.
        state = MutableStateFlow(AlertDialogParams(toolbarLink, toolbarTitle, toolbarHint, helpLink))
    }

    override fun state(): StateFlow<AlertDialogParams> = state

    override fun stateLiveData(): OneShotLiveData<NavDirections> = navigationDirections

    override fun onContinueClicked() {
        refreshSignal.postValue(Unit)
    }

    override fun onAbortClicked() {
        navigationDirections.postData(NavGraphDirections.actionSnackBar(true, null, false, false, null, null))
    }

    companion object {
        @JvmStatic
        fun isKnownFile(file: File, digest: MessageDigest, keySet: Set<ByteKey>): Boolean {
            // Reset first because the passed-in digest may hold earlier input; reset, update and
            // digest all mutate it, so it must not be shared concurrently.
            digest.reset()
            // Input is the name followed by the decimal length, e.g. a 12-byte file a.bin hashes
            // a.bin12; membership rests on ByteKey's equality.
            digest.update("${file.name}${file.length()}".toByteArray())
            return ByteKey(digest.digest()) in keySet
        }
    }
}
