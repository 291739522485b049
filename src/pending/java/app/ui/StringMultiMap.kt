/*
 * Keeps a mutable map from string names to collections of string values, stored under
 * CaseInsensitiveName keys so that lookups follow that type's equality. Names in the companion's
 * single-value table behave differently: get returns at most their last stored value, and append
 * replaces their values. forEachValue reads the same tables to decide whether to join a name's
 * values, pass only its last value, or pass each value separately. All tables and KEY_ constants
 * are companion fields built once, in declaration order, when the class is initialized.
 */
package app.ui

class StringMultiMap : MutableMap<String, Collection<String>> {
    /**
     * Public and exposed as a plain field, so Java callers can change the stored collections
     * directly without going through put or append.
     */
    @JvmField
    val backingMap = HashMap<CaseInsensitiveName, Collection<String>>()

    /**
     * Counts distinct wrapped names, so two keys that CaseInsensitiveName treats as equal count
     * once.
     */
    override val size: Int
        get() = backingMap.size

    /**
     * Builds a new map on each access, so changing the returned entries or their values never
     * reaches backingMap; each key is the actualName kept in the wrapper.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<String, Collection<String>>>
        get() =
            backingMap
                .mapKeys { it.key.actualName }
                .toMutableMap()
                .entries

    override fun isEmpty(): Boolean =
        backingMap.isEmpty()

    // the contract in Kotlin never takes `null` keys and requires that the key _is_ a string, even if legally, a map can let you try to `get(null)` on any map.
    override fun containsKey(key: String): Boolean =
        backingMap.containsKey(CaseInsensitiveName(key))

    /**
     * Also a fresh set on each access, so removing from it leaves the map unchanged.
     */
    override val keys: MutableSet<String>
        get() =
            HashSet(
                backingMap
                    .keys
                    .map { it.actualName }
            ).toMutableSet()

    /**
     * Unlike keys and entries, this is the HashMap's live values view, so removing from it removes
     * entries from the map.
     */
    override val values: MutableCollection<Collection<String>>
        get() =
            backingMap.values

    // get has the same behavior issue. It can return `null` for any key, but it will tell the compiler a String is required.
    operator override fun get(key: String): Collection<String> {
        // Wrapping the key makes lookup go by CaseInsensitiveName equality rather than the exact
        // string.
        val name = CaseInsensitiveName(key)
        // A missing name yields an empty list instead of null, so callers of get never see null.
        val stored = backingMap[name] ?: emptyList()
        // For a single-value name stored as ["a", "b"], only ["b"] is returned; an empty stored
        // list stays empty because listOfNotNull drops the null from lastOrNull.
        return when (isSingleValue(name)) {
            true -> listOfNotNull(stored.lastOrNull())
            false -> stored
        }
    }

    /**
     * Compares against the raw stored collections, not the filtered result that get returns for
     * single-value names.
     */
    override fun containsValue(value: Collection<String>): Boolean =
        backingMap.containsValue(value)

    override fun clear() {
        backingMap.clear()
    }

    /**
     * Returns the raw stored collection, even for single-value names, or null when the name is
     * absent.
     */
    override fun remove(key: String): Collection<String>? =
        backingMap.remove(CaseInsensitiveName(key))

    /**
     * Replaces any existing values for the name and returns the previous raw collection.
     */
    override fun put(key: String, value: Collection<String>): Collection<String>? =
        backingMap.put(CaseInsensitiveName(key), value)

    /**
     * First merges from into a temporary map with appendAll, so source keys equal under
     * CaseInsensitiveName are combined into one entry, for example {"A": ["1"], "a": ["2"]}
     * becomes a single entry with both values in source iteration order; each merged entry then
     * replaces what this map held.
     */
    override fun putAll(from: Map<out String, Collection<String>>) {
        copyOf(from).forEach {
            put(it.key, it.value)
        }
    }

    override fun toString(): String =
        backingMap.toString()

    /**
     * Single-value names keep only the newest value; for other names, stored ["a"] followed by
     * append("b") gives ["a", "b"]. Any value is stored through toString.
     */
    fun append(key: String, value: Any): StringMultiMap =
        when (isSingleValue(CaseInsensitiveName(key))) {
            true -> putSingle(key, value.toString())
            // Builds a new list from get plus the value, so the collection already stored is never
            // modified in place.
            false -> putValues(key, get(key) + value.toString())
        }

    /**
     * Does not check the single-value table: for such a name holding ["x"], appendAll with ["y",
     * "z"] stores ["x", "y", "z"], though get then returns only ["z"].
     */
    fun appendAll(key: String, values: Collection<*>): StringMultiMap {
        put(key, get(key) + values.map { it.toString() })
        return this
    }

    /**
     * Wraps the value in a one-element list, replacing all earlier values for the name.
     */
    fun putSingle(key: String, value: String): StringMultiMap {
        put(key, listOf(value))
        return this
    }

    /**
     * Stores the caller's collection as given, so later changes the caller makes to a mutable
     * collection are visible through this map.
     */
    fun putValues(key: String, values: Collection<String>): StringMultiMap {
        put(key, values)
        return this
    }

    // Joined or single values go to onSingle, every value of other names goes to onEach.
    fun forEachValue(onSingle: (String, String) -> Any?, onEach: (String, String) -> Any? = onSingle) {
        // Iterates over the copy built by entries, so the callbacks can change this map without
        // disturbing the loop; the values seen are raw stored ones, not the filtered result of
        // get.
        for ((key, values) in this) {
            val name = CaseInsensitiveName(key)
            // The joinable check comes first: a name in neither table is joined, for example ["a",
            // "b"] becomes "a, b", while single-value names are never joinable because isJoinable
            // negates isSingleValue.
            when (isJoinable(name)) {
                true -> onSingle(key, joinValues(name, values))
                false -> when (isSingleValue(name)) {
                    // A single-value name with no stored values triggers no callback at all.
                    true -> values.lastOrNull()?.let { onSingle(key, it) }
                    false -> values.forEach { onEach(key, it) }
                }
            }
        }
    }

    companion object {
        // Each name is decoded from its masked form when the class is initialized.
        @JvmField
        val KEY_FIRST: String = run {
            val mask = MaskSeed.value() xor (0x3531fd1e xor 0xef580829.toInt())
            val shift = ShiftSeed.value()
            LetterCipher.decode("", (ShiftSeed.value() xor mask).toShort(), (ShiftSeed.value() xor (shift xor 0x41166089)).toShort())
        }

        @JvmField
        val KEY_SECOND: String = run {
            val offset = OffsetSeed.value() xor 0xdcb1f03f.toInt()
            val first = (SaltSeed.value() xor (0x5a9ee99a xor 0xa5612fc3.toInt())).toShort()
            GlyphCipher.decode("", first, (offset xor SaltSeed.value()).toShort())
        }

        @JvmField
        val KEY_THIRD: String = RuneCipher.decode("", (BiasSeed.value() xor ((0x7da8fe4c xor 0x20ee5c51) xor 0x5d46eee1)).toShort())

        @JvmField
        val KEY_FOURTH: String = run {
            val offset = OffsetSeed.value()
            val shift = (PadSeed.value() xor ((0x6915339d xor 0x4a5b718f) xor offset)).toShort()
            decodeEach("") { index, code -> code - (CipherKey.table[index % CipherKey.table.size].toInt() xor (shift + index)) }
        }

        @JvmField
        val KEY_FIFTH: String = run {
            val seed = ShiftSeed.value()
            val shift = (PadSeed.value() xor (seed xor 0x4116327d)).toShort()
            decodeEach("") { index, code -> code - (shift + shift + shift + index) }
        }

        @JvmField
        val KEY_SIXTH: String = run {
            val first = OffsetSeed.value() xor (0x00a81f4b xor 0x23e63a14)
            val second = TweakSeed.value() xor (0x70da033e xor 0x8a2dd45d.toInt())
            SignCipher.decode("", (first xor ShiftSeed.value()).toShort(), (ShiftSeed.value() xor second).toShort())
        }

        @JvmField
        val KEY_SEVENTH: String = run {
            val bias = BiasSeed.value() xor (0x759504ad xor 0x0d224afd)
            val shift = (bias xor ShiftSeed.value()).toShort()
            val offset = (ShiftSeed.value() xor (0x133ac0a4 xor 0x133aa149)).toShort()
            decodeEach("") { index, code -> code - (shift + index) + offset }
        }

        @JvmField
        val KEY_EIGHTH: String = run {
            val pad = PadSeed.value() xor (0x2df0f8f5 xor 0x22ddc90d)
            val shift = (pad xor ShiftSeed.value()).toShort()
            decodeEach("") { index, code -> code - (shift + shift + index) }
        }

        @JvmField
        val KEY_NINTH: String = run {
            val pad = PadSeed.value() xor 0xf0d2811e.toInt()
            MarkCipher.decode("", (pad xor TweakSeed.value()).toShort())
        }

        @JvmField
        val KEY_TENTH: String = run {
            val tweak = TweakSeed.value() xor (0x2b10bccc xor 0xd1e749a0.toInt())
            TokenCipher.decode("", (BiasSeed.value() xor tweak).toShort())
        }

        @JvmField
        val KEY_ELEVENTH: String = ScriptCipher.decode("", ((0x2e1c5105 xor 0x5395fe23 xor 0x82763a7b.toInt()) xor MaskSeed.value()).toShort())

        @JvmField
        val KEY_TWELFTH: String = CharCipher.decode("", (BiasSeed.value() xor (0x61eddf51 xor 0x61edb060)).toShort())

        @JvmField
        val KEY_THIRTEENTH: String = run {
            val tweak = TweakSeed.value() xor 0x05087745
            val first = (TweakSeed.value() xor ((0x2f431822 xor 0x0b1aa264) xor 0xdba619d5.toInt())).toShort()
            WordCipher.decode("", first, (tweak xor TweakSeed.value()).toShort())
        }

        @JvmField
        val KEY_FOURTEENTH: String = run {
            val mask = (0x0acc054b xor 0x7fd4224c) xor 0x8ae7e975.toInt()
            val offset = OffsetSeed.value()
            val first = (mask xor TweakSeed.value()).toShort()
            SymbolCipher.decode("", first, (TweakSeed.value() xor (offset xor 0xdcb1c5d9.toInt())).toShort())
        }

        @JvmField
        val KEY_FIFTEENTH: String = run {
            val shift = ShiftSeed.value() xor 0x41166fbe
            val first = (shift xor BiasSeed.value()).toShort()
            PhraseCipher.decode("", first, ((0x08d3d179 xor 0x08d3803c) xor BiasSeed.value()).toShort())
        }

        @JvmField
        val KEY_SIXTEENTH: String = run {
            val tweak = TweakSeed.value() xor (0x1e7168a2 xor 0x1b790efd)
            val shift = (SpinSeed.value() xor tweak).toShort()
            decodeEach("") { index, code -> (shift.toInt() xor index) + code }
        }

        @JvmField
        val KEY_SEVENTEENTH: String = run {
            val spin = SpinSeed.value()
            ScrollCipher.decode("", (PadSeed.value() xor ((0x51b02f11 xor 0xdeca94e8.toInt()) xor spin)).toShort())
        }

        @JvmField
        val KEY_EIGHTEENTH: String = run {
            val shift = (OffsetSeed.value() xor ((0x0dde848e xor 0x08313596) xor 0x05ef91dc)).toShort()
            val step = (OffsetSeed.value() xor (0x49ffe2bd xor 0x49fffd70)).toShort()
            decodeEach("") { index, code -> (CipherKey.table[index % CipherKey.table.size].toInt() xor (shift + shift + index * step)) + code }
        }

        @JvmField
        val KEY_NINETEENTH: String = run {
            val seed = ShiftSeed.value() xor (0x3addefd0 xor 0x84342432.toInt())
            val shift = (SaltSeed.value() xor seed).toShort()
            val offset = ((0x0c36f432 xor 0xf3c9445c.toInt()) xor SaltSeed.value()).toShort()
            decodeEach("") { index, code -> code - (shift + index) - offset }
        }

        /**
         * Holds one name mapped to false, which makes isJoinable skip its default; that name then
         * reaches onEach, value by value, unless it is also single-valued.
         */
        private val joinableNames: Map<CaseInsensitiveName, Boolean> = run {
            val spin = SpinSeed.value() xor (0x36994318 xor 0x461c716f)
            val first = ((0x00a9a00e xor 0x7b2ae866 xor 0x847cb639.toInt()) xor SaltSeed.value()).toShort()
            val name = GlyphCipher.decode("", first, (SaltSeed.value() xor spin).toShort())
            mapOf(CaseInsensitiveName(name) to false)
        }

        /**
         * Every entry maps to true, so membership alone decides isSingleValue; the nine names are
         * produced with several different decoders and parameters.
         */
        private val singleValueNames: Map<CaseInsensitiveName, Boolean> = run {
            val firstShift = (BiasSeed.value() xor ((0x4e8f4378 xor 0x00d25ea3) xor 0x4e5d41db)).toShort()
            val first = decodeEach("") { index, code -> (firstShift + firstShift + index) + code }
            val second = CodeCipher.decode("", (BiasSeed.value() xor (0x5cfffa8d xor 0x5cffc9d3)).toShort())
            val thirdBias = BiasSeed.value() xor (0x6f862244 xor 0xe8ce866b.toInt())
            val thirdShift = (MaskSeed.value() xor thirdBias).toShort()
            val third = decodeEach("") { index, code -> code - (thirdShift + thirdShift + thirdShift + index) }
            val fourthMask = MaskSeed.value() xor (0x5a6d381b xor 0x8004dcf0.toInt())
            val fourthBias = BiasSeed.value() xor 0x78b757d5
            val fourth = SignCipher.decode("", (fourthMask xor BiasSeed.value()).toShort(), (fourthBias xor BiasSeed.value()).toShort())
            val fifthSeed = ShiftSeed.value() xor 0x411642f4
            val fifthMask = MaskSeed.value() xor 0xda69e770.toInt()
            val fifthShift = (BiasSeed.value() xor fifthSeed).toShort()
            val fifthOffset = (BiasSeed.value() xor fifthMask).toShort()
            val fifth = decodeEach("") { index, code -> code - (fifthShift + index) + fifthOffset }
            val sixthPad = PadSeed.value() xor 0x0f2d6403
            val sixth = ScriptCipher.unmask("", (sixthPad xor ShiftSeed.value()).toShort())
            val seventhShift = (BiasSeed.value() xor (0x64bb3315 xor 0x64bb2eab)).toShort()
            val seventh = decodeEach("") { index, code -> (CipherKey.table[index % CipherKey.table.size].toInt() xor (seventhShift + seventhShift + index)) + code }
            val eighthBias = BiasSeed.value() xor 0x8748b02a.toInt()
            val eighthShift = (eighthBias xor TweakSeed.value()).toShort()
            val eighth = decodeEach("") { index, code -> code - (eighthShift.toInt() xor index) }
            val ninthMask = MaskSeed.value() xor 0x25961ebe
            val ninthShift = (SpinSeed.value() xor ninthMask).toShort()
            val ninth = decodeEach("") { index, code -> code - (ninthShift + index) }
            mapOf(
                CaseInsensitiveName(first) to true,
                CaseInsensitiveName(second) to true,
                CaseInsensitiveName(third) to true,
                CaseInsensitiveName(fourth) to true,
                CaseInsensitiveName(fifth) to true,
                CaseInsensitiveName(sixth) to true,
                CaseInsensitiveName(seventh) to true,
                CaseInsensitiveName(eighth) to true,
                CaseInsensitiveName(ninth) to true
            )
        }

        /**
         * Gives one name its own join separator; every other joined name falls back to ", ".
         */
        private val separators: Map<CaseInsensitiveName, String> = run {
            val tweak = TweakSeed.value()
            val name = CaseInsensitiveName(CharCipher.decode("", (BiasSeed.value() xor (tweak xor (0x00fada8b xor 0x05f286bc).inv())).toShort()))
            val spin = SpinSeed.value()
            val first = (OffsetSeed.value() xor ((0x6f2e7927 xor 0x380b0942) xor 0x57257145)).toShort()
            mapOf(name to WordCipher.decode("", first, (OffsetSeed.value() xor (spin xor (0x0bb2c37b xor 0x84c86aff.toInt()))).toShort()))
        }

        /**
         * Only names present in joinableNames override the default, which is to join unless the
         * name is single-valued.
         */
        fun isJoinable(name: CaseInsensitiveName): Boolean =
            joinableNames[name] ?: !isSingleValue(name)

        /**
         * Absent names count as multi-valued.
         */
        fun isSingleValue(name: CaseInsensitiveName): Boolean =
            singleValueNames[name] ?: false

        /**
         * Empty values give an empty string; a single value is returned without any separator.
         */
        fun joinValues(name: CaseInsensitiveName, values: Collection<String>): String =
            values.joinToString(separators[name] ?: ", ")

        /**
         * Uses appendAll rather than put, so keys equal under CaseInsensitiveName add to one entry
         * instead of overwriting each other.
         */
        fun copyOf(source: Map<out String, Collection<String>>): StringMultiMap {
            val copy = StringMultiMap()
            source.forEach { copy.appendAll(it.key, it.value) }
            return copy
        }

        // Applies the per-character shift to every code point of the encoded text and rebuilds the string.
        private inline fun decodeEach(encoded: String, shift: (index: Int, code: Int) -> Int): String {
            // The array is sized by UTF-16 length, which is never smaller than the number of code
            // points read, so every decoded code fits.
            val codes = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCode()
                val codec = CharCodec.forCode(codePoint)
                // The shift lambda receives the code-point position (not the char position) and
                // the decoded value, and its result is encoded again by the same codec chosen for
                // the input code point.
                codes[index] = codec.encode(shift(index, codec.decode(codePoint)))
                index++
            }
            // Only the first index slots were filled, one per code point, so the string is built
            // from exactly those.
            return String(codes, 0, index)
        }
    }
}
