/*
 * Holds the onboarding screen state: four pages, each pairing a decoded title and subtitle with an
 * icon id, plus two button texts, packed into one initial Record2 that starts disabled. That
 * record sits in a MutableStateFlow built during init and exposed read-only through state and
 * observeState. dispatch maps seed-reduced keys to actions: one returns the state flow, one posts
 * navigation directions built with false, and every other key falls through to the base class.
 * reset does nothing but send a fixed key through dispatch.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OnboardingViewModel(
    repositoryProvider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper
) : BaseViewModel(repositoryProvider, errorMapper), ChallengeStateHolder {

    // Each text below is decoded at runtime from an obfuscated literal.
    private val titles = arrayListOf(
        run {
            // toShort keeps the low 16 bits and toInt sign-extends them, so 0x00018000 becomes
            // -32768.
            val seed = (ShiftSeed.getSeedInt() xor 0x4A81).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                // The table is walked cyclically, so index equal to its size reuses entry 0.
                val key = EntryRenderers.keyTable[index % EntryRenderers.keyTable.size].toInt()
                // Each output code is the input code plus (key xor (2*seed + index)); with seed 3
                // at index 2 the inner term is 3+3+2 = 8.
                codes[index] = codec.fromCode((key xor (seed + seed + index)) + code)
                index++
            }
            String(codes, 0, index)
        },
        run {
            val seed = (ShiftSeed.getSeedInt() xor 0xDCB1F3D5.toInt() xor MaskSeed.getSeedInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // Here the mask is subtracted instead, and it is index xor seed, so consecutive
                // characters get different shifts.
                codes[index] = codec.fromCode(codec.toCode(ch) - (index xor seed))
                index++
            }
            String(codes, 0, index)
        },
        ShortKeyDecoder.decode("", (ShiftSeed.getSeedInt() xor 0x234E798C xor ShiftSeed.getSeedInt()).toShort()),
        TextDecoder.decode("", (BiasSeed.getSeedInt() xor 0x8748D7CB.toInt() xor SeedProvider.getSeedInt()).toShort())
    )

    private val subtitles = arrayListOf(
        run {
            val base = (ShiftSeed.getSeedInt() xor 0x3CC1).toShort().toInt()
            val step = (ShiftSeed.getSeedInt() xor 0x1DED).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                // The added mask grows with the position: (index*step) xor base, so index 0 adds
                // just base.
                codes[index] = codec.fromCode(((index * step) xor base) + code)
                index++
            }
            String(codes, 0, index)
        },
        run {
            val offset = OffsetSeed.getSeedInt()
            val base = (SeedProvider.getSeedInt() xor 0xFFFFEDAA.toInt()).toShort().toInt()
            val step = (SeedProvider.getSeedInt() xor (offset xor 0xBEE9EEDF.toInt())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                // Same shape as the previous entry but subtracting the mask, with base and step
                // taken from SeedProvider and OffsetSeed.
                codes[index] = codec.fromCode(code - ((index * step) xor base))
                index++
            }
            String(codes, 0, index)
        },
        run {
            val base = (ShiftSeed.getSeedInt() xor 0x6E73).toShort().toInt()
            val shift = (ShiftSeed.getSeedInt() xor 0x42E1).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                // The shift is linear in the position: base - shift + index, e.g. base 10 and
                // shift 4 give +6 at index 0 and +7 at index 1.
                codes[index] = codec.fromCode(base + index + code - shift)
                index++
            }
            String(codes, 0, index)
        },
        run {
            val offset = OffsetSeed.getSeedInt() xor 0xBEE99B27.toInt()
            val seed = (SeedProvider.getSeedInt() xor offset).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                // The per-character addend is seed xor index.
                codes[index] = codec.fromCode((seed xor index) + code)
                index++
            }
            String(codes, 0, index)
        }
    )

    /**
     * Supplies each page's position by index, so its order must match titles and subtitles.
     */
    val iconIds = arrayListOf(
        ResourceIds19.ICON_1,
        ResourceIds19.ICON_2,
        ResourceIds19.ICON_3,
        ResourceIds19.ICON_4
    )

    /**
     * Assigned only at the end of init, after the pages and button texts are built.
     */
    private val mutableState: MutableStateFlow<Record2>

    init {
        // Builds indexes 0 to LEGACY_SIZE - 1, and each index reads titles, subtitles and iconIds
        // at the same position; any of those lists with fewer than LEGACY_SIZE entries would throw
        // IndexOutOfBoundsException.
        val pages = (0..LEGACY_SIZE - 1).map {
            PageItem(
                title = CmsPreviewConfig(
                    cmsFile = DualKeyDecoder.decode(
                        "",
                        (SaltSeed.getSeedInt() xor 0x798E).toShort(),
                        (SaltSeed.getSeedInt() xor 0x5291).toShort()
                    ),
                    contentId = (titles[it])
                ),
                subtitle = CmsPreviewConfig(
                    cmsFile = PairedKeyDecoder.decode(
                        "",
                        (ShiftSeed.getSeedInt() xor (OffsetSeed.getSeedInt() xor 0x41164AC9)).toShort(),
                        (ShiftSeed.getSeedInt() xor (OffsetSeed.getSeedInt() xor 0x4116137F)).toShort()
                    ),
                    contentId = (subtitles[it])
                ),
                position = iconIds[it]
            )
        }

        // mask serves as the second key for the button2Text cmsFile decoding.
        val mask = MaskSeed.getSeedInt() xor 0x42FBE85F
        val button2Text = CmsPreviewConfig(
            cmsFile = SplitKeyDecoder.decode(
                "",
                (BiasSeed.getSeedInt() xor 0x725A).toShort(),
                (BiasSeed.getSeedInt() xor mask).toShort()
            ),
            contentId = run {
                val base = (SeedProvider.getSeedInt() xor 0xFFFF8ACE.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    val code = codec.toCode(ch)
                    // base is added twice plus the index, so the shift rises by one per character.
                    codes[index] = codec.fromCode(base + base + index + code)
                    index++
                }
                String(codes, 0, index)
            }
        )

        // Two decoded texts go through resolveText, and its result becomes the record's label.
        val button1Text = resolveText(
            run {
                val seed = (MaskSeed.getSeedInt() xor 0xFFFFDB29.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    val code = codec.toCode(ch)
                    val key = EntryRenderers.keyTable[index % EntryRenderers.keyTable.size].toInt()
                    // The key from the table is xored with seed + index and subtracted from each
                    // code.
                    codes[index] = codec.fromCode(code - (key xor (seed + index)))
                    index++
                }
                String(codes, 0, index)
            },
            ShortKeyDecoder.decodeSecondary(
                "",
                (BiasSeed.getSeedInt() xor 0x78B75F82 xor BiasSeed.getSeedInt()).toShort()
            )
        )

        // The state starts with enabled false; nothing shown here changes it afterwards.
        mutableState = MutableStateFlow(
            Record2(
                enabled = false,
                items = pages,
                label = button1Text,
                options = button2Text
            )
        )
    }

    /**
     * Must stay below init, because it reads mutableState, which init is what assigns.
     */
    val state: StateFlow<Record2> = mutableState.asStateFlow()

    /**
     * Fulfils ChallengeStateHolder by returning the same read-only flow as state.
     */
    override fun observeState(): StateFlow<Record2> = state

    // Routes an obfuscated call key to its action; unknown keys go to the base class.
    override fun dispatch(i: Int, vararg os: Any?): Any? = when (val key = i % (SeedProvider.getSeedInt() xor 0xda69ca01.toInt())) {
        // The else branch forwards the reduced key, not the raw i, so the base class matches on
        // the same residue.
        7961 -> state

        8259 -> {
            // Posts the directions as data and yields null, so callers get no value from this key.
            navigationDirections.postData(OnboardingNavigation.directions(false))
            null
        }

        else -> super.dispatch(key, *os)
    }

    /**
     * Which action this key reaches depends on the seed-derived divisor in dispatch.
     */
    override fun reset() {
        dispatch(232413)
    }

    companion object {
        /**
         * Sets the page count that init builds.
         */
        private const val LEGACY_SIZE = 4
        private val placeholder = run {
            val first = SeedProvider.getSeedInt() xor 0xDA69C786.toInt()
            val second = SeedProvider.getSeedInt() xor 0xDA69EBF8.toInt()
            // Both seed values are mixed with OffsetSeed before truncation to 16 bits, giving base
            // and step.
            val base = (first xor OffsetSeed.getSeedInt()).toShort().toInt()
            val step = (second xor OffsetSeed.getSeedInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                val key = EntryRenderers.keyTable[index % EntryRenderers.keyTable.size].toInt()
                // Subtracts key xor (index*step + base), so the mask depends on the table entry
                // and a linear function of the position.
                codes[index] = codec.fromCode(code - (key xor (index * step + base)))
                index++
            }
            String(codes, 0, index)
        }
    }
}
