/*
 * Holds screen state for a login view: a Selection built in init from a banner and three links
 * resolved against one base, exposed read-only through state, plus a visible flag and a fixed
 * LoginState. Every public member forwards a code to dispatch. dispatch reduces the code modulo a
 * seed-mixed value and picks a case. The three navigation cases record a tracking event, build
 * directions from a decoded string and post them to navigationDirections. Selectors with no case
 * here go to the inherited dispatch.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PhotoTanViewModel8(provider: Provider<ContentRepository3>, errorMapper: PhotoTanErrorMapper) : BaseViewModel(provider, errorMapper), UiStateHolder {
    /**
     * Writable holder of the current Selection; init seeds it with the banner and links, and all
     * later updates must go through it.
     */
    @JvmField
    val mutableState: MutableStateFlow<Selection>
    /**
     * Read-only view over mutableState, so observers cannot replace the Selection.
     */
    @JvmField
    val state: StateFlow<Selection>
    /**
     * Starts as false in init.
     */
    @JvmField
    val visible: MutableLiveData<Boolean>
    /**
     * A val assigned LOGGED_OUT in init, so case 7846 returns that same value for the life of the
     * object.
     */
    @JvmField
    val currentStep: LoginState
    /**
     * Evaluated through dispatch on every read, so it yields whatever the matched case returns,
     * cast to LiveData.
     */
    @Suppress("UNCHECKED_CAST")
    override val busyState: LiveData<Boolean> get() = dispatch(663800) as LiveData<Boolean>

    fun getSessionState(): LoginState = dispatch(663704) as LoginState

    override fun uiState(): StateFlow<Selection> = dispatch(547591) as StateFlow<Selection>

    override fun onDismiss() {
        dispatch(373348)
    }

    override fun onBackPressed() {
        dispatch(447932)
    }

    override fun onRetry() {
        dispatch(713632)
    }

    override fun clearBusy() {
        dispatch(755171)
    }

    /**
     * Overrides the inherited dispatch, so calls made through the base type reach these cases
     * first; anything unmatched is handed back at the else branch.
     */
    override fun dispatch(i: Int, vararg o: Any?): Any? = apply(i, *o)

    override fun reset() {
        dispatch(597664)
    }

    override fun onShown() {
        dispatch(298641)
    }

    private fun apply(i: Int, vararg o: Any?): Any? {
        // The remainder of i by a constant xored with a runtime seed, so which case a code reaches
        // depends on that seed; cases match on this remainder, not on i.
        val selector = i % (0xDA69CA01.toInt() xor SecureRandomSource.getSeedInt())
        when (selector) {
            7846 -> return this.currentStep
            // Writing Unit to the inherited refreshSignal emits a signal to its observers; this
            // case then returns null.
            8222 -> this.refreshSignal.value = Unit
            7926 -> {
                val tracker = this
                val event = LoginState.BACK_PRESSED
                val simpleName = javaClass.simpleName
                val trackMaskKey = 0x4D350A2D xor 0x37939929
                TrackingSupport.track(tracker, event, simpleName, null, null,
                    (2057736968.inv() and trackMaskKey) or (trackMaskKey.inv() and 0x7AA69308), null)
                val navigation = navigationDirections
                val factory: LoginDirectionsFactory = LoginDirections.factory
                val offsetKey = SeedHolder.currentSeed() xor 0x42FBC493
                val subtrahendSeed = SeedGenerator.getSeedInt()
                val subtrahendKey = (0x6B819331 or 0x91766EE0.toInt()) and (1803653937.inv() or (-1854509344).inv())
                // Both values are cut to Short, so only the low 16 bits of each seed mix are kept;
                // toInt widens them again inside the loop.
                val offset = (SeedGenerator2.getIntSeed() xor offsetKey).toShort()
                val subtrahend = (SeedGenerator2.getIntSeed() xor
                        ((subtrahendSeed or subtrahendKey) and (subtrahendSeed.inv() or subtrahendKey.inv()))).toShort()
                // decode the obfuscated destination string
                val codePoints = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                // index counts the code points written and also serves as the final length passed
                // to String.
                while (cursor.hasMore()) {
                    val c = cursor.nextChar()
                    val codec = Codec.forIndex(c)
                    val width = codec.width(c)
                    var sum = offset.toInt()
                    var carry = index
                    // Adds index to offset without +: xor gives the sum without carries, and
                    // shifted and gives the carries, until none are left; offset 2 and index 3 end
                    // with sum 5.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // Each code point is the character's codec width minus (offset + index) minus
                    // subtrahend, mapped back through the same codec.
                    codePoints[index] = codec.offset(width - sum - subtrahend)
                    // (index and 1) + (index or 1) equals index + 1: for index 2 it is 0 + 3 = 3.
                    index = (index and 1) + (index or 1)
                }
                // Only the first index code points form the string; the directions built from it
                // go to navigationDirections through postData.
                navigation.postData(factory.directionsFor(String(codePoints, 0, index)))
            }
            8060 -> {
                val tracker = this
                val event = LoginState.DISMISSED
                val simpleName = javaClass.simpleName
                // Records the DISMISSED event under this class's simple name before the directions
                // are built.
                TrackingSupport.track(tracker, event, simpleName, null, null, 0x36A5832B xor 0x36A58327, null)
                val navigation = navigationDirections
                val factory: LoginDirectionsFactory = LoginDirections.factory
                val stateKey = SeedState.getStateKey() xor 0xF2D77B0
                // Keeps only the low 16 bits of the seed xored with stateKey.
                val shift = (RandomSource2.nextIntSeeded() xor stateKey).toShort()
                // decode the obfuscated destination string
                val codePoints = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val c = cursor.nextChar()
                    val codec = Codec.forIndex(c)
                    var width = codec.width(c)
                    var doubled = shift.toInt()
                    var carry = shift.toInt()
                    // With both doubled and carry starting at shift, this carry loop adds shift to
                    // itself, so doubled ends as 2 * shift.
                    while (carry != 0) {
                        val partial = doubled xor carry
                        carry = (doubled and carry) shl 1
                        doubled = partial
                    }
                    // (a and b) + (a or b) equals a + b, so sum starts at 3 * shift + index; with
                    // shift 1 and index 0 that is 3.
                    var sum = (doubled and shift.toInt()) + (doubled or shift.toInt()) + index
                    // Adds width to sum with the same carry method; in the example, width 5 makes
                    // sum 8.
                    while (width != 0) {
                        val partial = sum xor width
                        width = (sum and width) shl 1
                        sum = partial
                    }
                    // Unlike the back-press case, the width is added to the shifted index here
                    // rather than reduced by it.
                    codePoints[index] = codec.offset(sum)
                    index = (index and 1) + (index or 1)
                }
                val directions = factory.directionsFor(String(codePoints, 0, index))
                val mixSeed = SeedMixer.getCachedInt()
                navigation.postData(directions)
            }
            7942 -> return this.visible
            7961 -> return this.state
            8071 -> {
                // no-op
            }
            7991 -> {
                // no-op
            }
            7962 -> {
                val tracker = this
                val event = LoginState.RETRY
                val simpleName = javaClass.simpleName
                TrackingSupport.track(tracker, event, simpleName, null, null,
                    (0x1B7537D3 or 0x1B7537DF) and (460666835.inv() or 460666847.inv()), null)
                val navigation = navigationDirections
                val factory: LoginDirectionsFactory = LoginDirections.factory
                val directionKeyBase = 0x4DBD3BAA xor 0x470794FF
                // Both constants name the same bit pattern, so this form equals directionKeyBase
                // xor that constant.
                val directionKey = (directionKeyBase or 0xF545378D.toInt()) and (directionKeyBase.inv() or (-180013171).inv())
                val directionSeed = SecureRandomSource3.nextInt2()
                // The 16-bit key passed to decrypt is directionSeed xor directionKey.
                val directions = factory.directionsFor(StringDecrypter.decrypt("",
                    ((directionSeed or directionKey) and (directionSeed.inv() or directionKey.inv())).toShort()))
                val navSeed = SeedHolder.currentSeed()
                val navKey = (695315050.inv() and 0x6B8A50AF) or (1804226735.inv() and 0x2971AA6A)
                navigation.postData(directions)
            }
            else -> return super.dispatch(selector, *o)
        }
        // Cases that do not return a value, including the navigation and no-op ones, yield null.
        return null
    }

    init {
        // The and/or form equals the xor of the two constants, and pathShift below is pathSeed xor
        // pathKey cut to 16 bits.
        val pathKey = (0x3911E94D or 0x3911D979) and (957475149.inv() or 957471097.inv())
        val pathSeed = RandomSource2.nextIntSeeded()
        val pathShift = ((pathSeed or pathKey) and (pathSeed.inv() or pathKey.inv())).toShort()
        // decode the obfuscated banner path
        val pathCodePoints = IntArray("".length)
        val pathCursor = CharCursor("")
        var pathIndex = 0
        while (pathCursor.hasMore()) {
            val c = pathCursor.nextChar()
            val codec = Codec.forIndex(c)
            // (pathShift and pathIndex) + (pathShift or pathIndex) is pathShift + pathIndex, so
            // each code point is the width minus (shift + position).
            pathCodePoints[pathIndex] = codec.offset(codec.width(c) - ((pathShift.toInt() and pathIndex) + (pathShift.toInt() or pathIndex)))
            pathIndex++
        }
        val bannerPath = String(pathCodePoints, 0, pathIndex)
        val baseSeed = SeedGenerator.getSeedInt()
        val baseKey = (baseSeed or 0xFAF7A670.toInt()) and (baseSeed.inv() or (-84433296).inv())
        val baseState = SeedState.getStateKey()
        // base is unpacked with the low 16 bits of baseState xor baseKey, and resolveText puts it
        // in front of the banner path and all three links.
        val base = StringUnpacker.unpack("", ((baseState or baseKey) and (baseState.inv() or baseKey.inv())).toShort())
        val bannerUrl = resolveText(base, bannerPath)
        val bannerMaskKey = (1522036561.inv() and 0xC1439D9) or (202652121.inv() and 0x5AB86F51)
        // The banner carries only the resolved URL; the second argument is null and both flags are
        // false.
        val banner = NoticeBanner(bannerUrl, null, false, false)

        val firstKey = ((-899157186).inv() and 0x35983B5B) or (899169115.inv() and 0xCA67F33E.toInt())
        val firstStateKey = SeedState.getStateKey() xor (0xEE352CA xor 0xFE319412.toInt())
        val firstSeed = SeedHolder.currentSeed()
        val firstSeed2 = SeedHolder.currentSeed()
        // Each link decoder takes two shorts; here they are firstSeed xor firstKey and firstSeed2
        // xor firstStateKey, both written in and/or form.
        val firstLink = resolveText(base,
            StringDecoderC.decodeStringC("",
                ((firstSeed or firstKey) and (firstSeed.inv() or firstKey.inv())).toShort(),
                ((firstStateKey.inv() and firstSeed2) or (firstSeed2.inv() and firstStateKey)).toShort()))

        val secondKey = ((43228015.inv() and 0x205719F2) or (542579186.inv() and 0x2939B6F)) xor 0xDD3B2411.toInt()
        val secondKeyBase = (795333620.inv() and 0xA373CD8) or (171392216.inv() and 0x2F67D3F4)
        val secondKey2 = ((-626046101).inv() and secondKeyBase) or (secondKeyBase.inv() and 0xDAAF4B6B.toInt())
        val secondSeed = SecureRandomSource3.nextInt2()
        val secondSeed2 = SecureRandomSource3.nextInt2()
        val secondLink = resolveText(base,
            PostTrueAction.decodeString("",
                ((secondKey.inv() and secondSeed) or (secondSeed.inv() and secondKey)).toShort(),
                ((secondKey2.inv() and secondSeed2) or (secondSeed2.inv() and secondKey2)).toShort()))

        val thirdKey = 0x2F82613 xor 0x737D4A99 xor 0x8E7A9028.toInt()
        val thirdSeedBase = SeedGenerator2.getIntSeed()
        val thirdMask = 0x531B3D45 xor 0x8FAAD1DA.toInt()
        val thirdKey2 = (thirdSeedBase or thirdMask) and (thirdSeedBase.inv() or thirdMask.inv())
        val thirdSeed = SecureRandomSource.getSeedInt()
        val thirdSeed2 = SecureRandomSource.getSeedInt()
        // Uses the same decoder as the second link, with its keys xored against values from
        // SecureRandomSource and SeedGenerator2.
        val thirdLink = resolveText(base,
            PostTrueAction.decodeString("",
                ((thirdSeed or thirdKey) and (thirdSeed.inv() or thirdKey.inv())).toShort(),
                ((thirdKey2.inv() and thirdSeed2) or (thirdSeed2.inv() and thirdKey2)).toShort()))

        // The order of the links is fixed by the order of the arguments: first, second, third.
        val links = LegalLinks(firstLink, secondLink, thirdLink)
        mutableState = MutableStateFlow(Selection(banner, links))
        // The four fields get their values only here at the end of init, after all decoding is
        // done.
        state = mutableState.asStateFlow()
        val b = false
        visible = MutableLiveData(b)
        currentStep = LoginState.LOGGED_OUT
    }
}
