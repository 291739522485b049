/*
 * Produces NavDirections for the photoTAN screens by forwarding each request to
 * ComposeDefaults.DEFAULT. Instance methods pass a numeric id and their arguments to instanceCall,
 * and the static ...Default helpers pass theirs to staticCall. Both take the id modulo a value
 * derived at runtime from DispatchKey, pick a branch by the remainder, and return null when no
 * branch matches. Static helpers take an ignored owner, a bit mask and a trailing marker, and each
 * set mask bit swaps one argument for a fixed fallback. Branches that require a PostLoginData or
 * Purpose check it for null first, so a null there throws instead of reaching ComposeDefaults.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.jvm.internal.Intrinsics

/**
 * Has no state of its own: every method either forwards to ComposeDefaults.DEFAULT through a
 * dispatcher or calls the dispatcher directly.
 */
class PhotoTanDirections3() {

    /**
     * The marker is accepted only to fit the signature and is discarded; the object is built
     * exactly as the no-argument constructor builds it.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    /**
     * The id goes through the runtime modulus, so which ComposeDefaults method answers depends on
     * the remainder it produces; a null from the else branch passes through the nullable cast.
     */
    fun action(): NavDirections? = instanceCall(713973) as NavDirections?

    fun toBackPage(): NavDirections? = instanceCall(440008) as NavDirections?

    fun dispatch(id: Int, vararg args: Any?): Any? = instanceCall(id, *args)

    /**
     * Same pattern as action; only the id differs, so the remainder and therefore the target
     * branch differ.
     */
    fun formAction(): NavDirections? = instanceCall(199251) as NavDirections?

    fun dataPurpose(data: PostLoginData?, purpose: Purpose?): NavDirections? =
        instanceCall(489822, data, purpose) as NavDirections?

    /** Routes [id] to its body; the divisor is only known at runtime. */
    private fun instanceCall(id: Int, vararg args: Any?): Any? {
        // Each matching branch assigns this exactly once and the else branch returns early, so it
        // is always set when execution reaches the return.
        val directions: NavDirections
        // The sign of a Kotlin remainder follows the dividend, so a negative id passed through
        // dispatch gives a negative remainder and falls to else; if the XOR yields zero, % throws
        // ArithmeticException.
        when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
            // Branches 1 to 3 ignore args entirely and forward to the argument-free
            // ComposeDefaults methods.
            1 -> directions = ComposeDefaults.DEFAULT.action()
            2 -> directions = ComposeDefaults.DEFAULT.toBackPage()
            3 -> directions = ComposeDefaults.DEFAULT.formAction()
            4 -> {
                // Arguments are positional as dataPurpose passes them: data at index 0 and purpose
                // at index 1; an argument of the wrong type throws ClassCastException here.
                val data = args[0] as PostLoginData?
                val purpose = args[1] as Purpose?

                val dataKey = (DispatchKey.value() xor (ParamNameKey.value() xor (0x69e47c22 xor 0xd4e0583b.toInt()))).toShort()
                // dataKey is a fixed offset and dataStep is multiplied by the character position,
                // so the shift grows with each character of the name built below.
                val dataStep = (DispatchKey.value() xor (ParamNameStepKey.value() xor (0x2db14609 xor 0x28b93b30))).toShort()
                // One slot per UTF-16 char of the source is enough, because a string never holds
                // more code points than chars.
                val dataName = IntArray("".length)
                val dataReader = CodePointReader("")
                var dataCount = 0
                // Builds the parameter name one code point at a time; dataCount is both the write
                // index and the character position used in the shift.
                while (dataReader.hasNext()) {
                    val c = dataReader.next()
                    val codec = GlyphCodec.forChar(c)
                    // The table is used cyclically: position 5 with a 4-entry table reads entry 1.
                    val tableValue = KeyTable.VALUES[dataCount % KeyTable.VALUES.size]
                    val step = dataCount * dataStep
                    // The character's codec index is lowered by the table entry XORed with
                    // (position × dataStep + dataKey) and then mapped back through the same codec.
                    dataName[dataCount] = codec.fromIndex(codec.toIndex(c) - (tableValue.toInt() xor (step + dataKey)))
                    dataCount++
                }
                // Throws if data is null, with the name built above in the message; this runs
                // before the purpose check, so when both are null, data is the one reported.
                Intrinsics.checkNotNullParameter(data, String(dataName, 0, dataCount))

                // purposeKey and purposeShift work differently from the data keys: each is added
                // or subtracted directly, with no table lookup.
                val purposeKey = (StringSeedKey.value() xor (ParamNameKey.value() xor (0xfe0d2cf6.toInt() xor 0x43096891))).toShort()
                val purposeShift = (StringSeedKey.value() xor (TraceKey.value() xor (0x17219fa9 xor 0xe7f36273.toInt()))).toShort()
                val purposeName = IntArray("".length)
                val purposeReader = CodePointReader("")
                var purposeCount = 0
                while (purposeReader.hasNext()) {
                    val c = purposeReader.next()
                    val codec = GlyphCodec.forChar(c)
                    // The net change is purposeShift − purposeKey − position, so at position 2 the
                    // index becomes index − purposeKey − 2 + purposeShift.
                    val shifted = codec.toIndex(c) - (purposeKey + purposeCount)
                    purposeName[purposeCount] = codec.fromIndex(shifted + purposeShift)
                    purposeCount++
                }
                // Throws if purpose is null, with the name built in the loop above in the message.
                Intrinsics.checkNotNullParameter(purpose, String(purposeName, 0, purposeCount))

                // Neither !! can throw here, because both checks above have already thrown on
                // null.
                directions = ComposeDefaults.DEFAULT.dataPurpose(data!!, purpose!!)
            }
            else -> return null
        }
        // Reached only from a matched branch; null returns happen earlier.
        return directions
    }

    /**
     * Static entry points that take the default-mask form of each navigation call.
     */
    companion object {
        /** Default-argument bodies: each bit of the mask replaces one argument with its default. */
        @JvmStatic
        fun staticCall(id: Int, vararg args: Any?): Any? {
            val directions: NavDirections
            // The divisor comes from the same expression as in instanceCall, and the branch labels
            // 7 to 19 here do not overlap 1 to 4 there.
            when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
                7 -> {
                    // args[0] is the owner and is never read, so the real arguments start at index
                    // 1; the mask follows them, and the trailing marker is never read.
                    val data = args[1] as PostLoginData?
                    val mask = args[2] as Int
                    // Bit 1 set sends null instead of data; this rule is shared by branches 7 to
                    // 9.
                    directions = ComposeDefaults.DEFAULT.pushBackParams(if ((mask and 1) != 0) null else data)
                }
                8 -> {
                    val data = args[1] as PostLoginData?
                    val mask = args[2] as Int
                    directions = ComposeDefaults.DEFAULT.between(if ((mask and 1) != 0) null else data)
                }
                9 -> {
                    val data = args[1] as PostLoginData?
                    val mask = args[2] as Int
                    directions = ComposeDefaults.DEFAULT.toOrError(if ((mask and 1) != 0) null else data)
                }
                // Four arguments have fallbacks: message, error and challenge fall back to null,
                // and iteration falls back to true.
                10 -> {
                    val message = args[1] as String?
                    val error = args[2] as PhotoTanError?
                    val challenge = args[3] as PushTanChallenge?
                    val iteration = args[4] as Boolean
                    val mask = args[5] as Int
                    // Worked example: mask 5 sets bits 1 and 4, so message and challenge become
                    // null while error and iteration pass through unchanged.
                    directions = ComposeDefaults.DEFAULT.dest(
                        if ((mask and 1) != 0) null else message,
                        if ((mask and 2) != 0) null else error,
                        if ((mask and 4) != 0) null else challenge,
                        if ((mask and 8) != 0) true else iteration,
                    )
                }
                11 -> {
                    val purpose = args[1] as Purpose?
                    val flag = args[2] as Boolean
                    val mask = args[3] as Int
                    // Only bit 2 is honoured here: purpose has no fallback and must be non-null
                    // whatever bit 1 says, while flag falls back to false.
                    val value = if ((mask and 2) != 0) false else flag
                    // The parameter name is produced by StringDecoder from a key built from
                    // TraceKey and PurposeNameKey; the call throws before route runs if purpose is
                    // null.
                    Intrinsics.checkNotNullParameter(
                        purpose,
                        StringDecoder.decode("", (TraceKey.value() xor (PurposeNameKey.value() xor 0x234e18de)).toShort()),
                    )
                    directions = ComposeDefaults.DEFAULT.route(purpose!!, value)
                }
                12 -> {
                    val purpose = args[1] as Purpose?
                    var flag = args[2] as Boolean
                    val mask = args[3] as Int
                    // Same rule as branch 11, but applied by reassigning flag rather than through
                    // a conditional expression.
                    if ((mask and 2) != 0) {
                        flag = false
                    }
                    // This single seed is the only key for the loop below; it is combined from
                    // StringSeedKey and fixed constants.
                    val seed = (StringSeedKey.value() xor (0x39861dce xor 0x10ad29b8 xor 0xd6d4e829.toInt())).toShort()
                    val purposeName = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val codec = GlyphCodec.forChar(c)
                        // Each code point is lowered by three times the seed plus its position, so
                        // consecutive characters shift by one more step each.
                        purposeName[count] = codec.fromIndex(codec.toIndex(c) - (seed + seed + seed + count))
                        count++
                    }
                    // A null purpose throws here, so the !! on the next line cannot fail.
                    Intrinsics.checkNotNullParameter(purpose, String(purposeName, 0, count))
                    directions = ComposeDefaults.DEFAULT.purposeFlag(purpose!!, flag)
                }
                13 -> {
                    val flag = args[1] as Boolean
                    val mask = args[2] as Int
                    // Unlike branch 7, this branch falls back to true, not null.
                    directions = ComposeDefaults.DEFAULT.flagOnly(if ((mask and 1) != 0) true else flag)
                }
                14 -> {
                    val data = args[1] as PostLoginData?
                    val purpose = args[2] as Purpose?
                    val iteration = args[3] as Boolean
                    val mask = args[4] as Int
                    // Worked example: mask 6 sets bits 2 and 4, so purpose becomes null and
                    // iteration becomes false, while data passes through.
                    directions = ComposeDefaults.DEFAULT.dataPurposeFlag(
                        if ((mask and 1) != 0) null else data,
                        if ((mask and 2) != 0) null else purpose,
                        if ((mask and 4) != 0) false else iteration,
                    )
                }
                15 -> {
                    val data = args[1] as PostLoginData?
                    val purpose = args[2] as Purpose?
                    val option = args[3] as Boolean
                    val mask = args[4] as Int
                    // Has the same mask layout as branch 14 but forwards to dataPurposeOption.
                    directions = ComposeDefaults.DEFAULT.dataPurposeOption(
                        if ((mask and 1) != 0) null else data,
                        if ((mask and 2) != 0) null else purpose,
                        if ((mask and 4) != 0) false else option,
                    )
                }
                16 -> {
                    val visible = args[1] as Boolean
                    val content = args[2] as SnackBarContent?
                    val large = args[3] as Boolean
                    val toggle = args[4] as Boolean
                    val app2AppPushTanValidation = args[5] as App2App?
                    val nextPushTanChallenge = args[6] as PushTanChallenge?
                    val mask = args[7] as Int
                    // Six bits cover the six arguments; mask 0x21 sets visible to true and
                    // nextPushTanChallenge to null and passes the other four through.
                    directions = ComposeDefaults.DEFAULT.onBack(
                        if ((mask and 1) != 0) true else visible,
                        if ((mask and 2) != 0) null else content,
                        if ((mask and 4) != 0) false else large,
                        if ((mask and 8) != 0) false else toggle,
                        if ((mask and 0x10) != 0) null else app2AppPushTanValidation,
                        if ((mask and 32) != 0) null else nextPushTanChallenge,
                    )
                }
                17 -> {
                    val visible = args[1] as Boolean
                    val data = args[2] as PostLoginData?
                    val purpose = args[3] as Purpose?
                    val mask = args[4] as Int
                    // The first argument falls back to true, and data and purpose fall back to
                    // null.
                    directions = ComposeDefaults.DEFAULT.flagDataPurpose(
                        if ((mask and 1) != 0) true else visible,
                        if ((mask and 2) != 0) null else data,
                        if ((mask and 4) != 0) null else purpose,
                    )
                }
                18 -> {
                    val toggle = args[1] as Boolean
                    val mask = args[2] as Int
                    // The fallback here is true, while toggleFlag in the next branch falls back to
                    // false.
                    directions = ComposeDefaults.DEFAULT.negateFlagOnly(if ((mask and 1) != 0) true else toggle)
                }
                19 -> {
                    val toggle = args[1] as Boolean
                    val mask = args[2] as Int
                    directions = ComposeDefaults.DEFAULT.toggleFlag(if ((mask and 1) != 0) false else toggle)
                }
                else -> return null
            }
            // Reached only from a matched branch; an unmatched remainder has already returned
            // null.
            return directions
        }

        /**
         * Each helper passes its own id together with owner and marker; neither is read by
         * staticCall. betweenDefault passes 8 directly, which reaches branch 8 only when the
         * divisor's absolute value is above 8.
         */
        @JvmStatic
        fun pushBackParamsDefault(owner: PhotoTanDirections3?, data: PostLoginData?, mask: Int, marker: Any?): NavDirections? =
            staticCall(74725, owner, data, mask, marker) as NavDirections?

        @JvmStatic
        fun betweenDefault(owner: PhotoTanDirections3?, data: PostLoginData?, mask: Int, marker: Any?): NavDirections? =
            staticCall(8, owner, data, mask, marker) as NavDirections?

        @JvmStatic
        fun toOrErrorDefault(owner: PhotoTanDirections3?, data: PostLoginData?, mask: Int, marker: Any?): NavDirections? =
            staticCall(481525, owner, data, mask, marker) as NavDirections?

        @JvmStatic
        fun destDefault(
            owner: PhotoTanDirections3?,
            message: String?,
            error: PhotoTanError?,
            challenge: PushTanChallenge?,
            iteration: Boolean,
            mask: Int,
            marker: Any?,
        ): NavDirections? =
            staticCall(365298, owner, message, error, challenge, iteration, mask, marker) as NavDirections?

        @JvmStatic
        fun routeDefault(owner: PhotoTanDirections3?, purpose: Purpose?, flag: Boolean, mask: Int, marker: Any?): NavDirections? =
            staticCall(232467, owner, purpose, flag, mask, marker) as NavDirections?

        @JvmStatic
        fun purposeFlagDefault(owner: PhotoTanDirections3?, purpose: Purpose?, flag: Boolean, mask: Int, marker: Any?): NavDirections? =
            staticCall(572850, owner, purpose, flag, mask, marker) as NavDirections?

        @JvmStatic
        fun flagOnlyDefault(owner: PhotoTanDirections3?, flag: Boolean, mask: Int, marker: Any?): NavDirections? =
            staticCall(315489, owner, flag, mask, marker) as NavDirections?

        @JvmStatic
        fun dataPurposeFlagDefault(
            owner: PhotoTanDirections3?,
            data: PostLoginData?,
            purpose: Purpose?,
            iteration: Boolean,
            mask: Int,
            marker: Any?,
        ): NavDirections? =
            staticCall(689080, owner, data, purpose, iteration, mask, marker) as NavDirections?

        @JvmStatic
        fun dataPurposeOptionDefault(
            owner: PhotoTanDirections3?,
            data: PostLoginData?,
            purpose: Purpose?,
            option: Boolean,
            mask: Int,
            marker: Any?,
        ): NavDirections? =
            staticCall(340397, owner, data, purpose, option, mask, marker) as NavDirections?

        @JvmStatic
        fun onBackDefault(
            owner: PhotoTanDirections3?,
            visible: Boolean,
            content: SnackBarContent?,
            large: Boolean,
            toggle: Boolean,
            app2AppPushTanValidation: App2App?,
            nextPushTanChallenge: PushTanChallenge?,
            mask: Int,
            marker: Any?,
        ): NavDirections? =
            staticCall(
                788706,
                owner,
                visible,
                content,
                large,
                toggle,
                app2AppPushTanValidation,
                nextPushTanChallenge,
                mask,
                marker,
            ) as NavDirections?

        @JvmStatic
        fun flagDataPurposeDefault(
            owner: PhotoTanDirections3?,
            visible: Boolean,
            data: PostLoginData?,
            purpose: Purpose?,
            mask: Int,
            marker: Any?,
        ): NavDirections? =
            staticCall(697385, owner, visible, data, purpose, mask, marker) as NavDirections?

        @JvmStatic
        fun negateFlagOnlyDefault(owner: PhotoTanDirections3?, toggle: Boolean, mask: Int, marker: Any?): NavDirections? =
            staticCall(772104, owner, toggle, mask, marker) as NavDirections?

        @JvmStatic
        fun toggleFlagDefault(owner: PhotoTanDirections3?, toggle: Boolean, mask: Int, marker: Any?): NavDirections? =
            staticCall(481535, owner, toggle, mask, marker) as NavDirections?
    }
}
