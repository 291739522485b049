/*
 * Routes numbered calls to composable bodies: one lays out a pager column with an arrow offset,
 * the other lays out a padded box that takes pointer input. dispatchPagerContent reduces the code
 * to an index, runs the body for 9 or 10 inline and passes any other index to dispatch. dispatch
 * reads a height state for 11, calls layoutThree or layoutTwo for 12 and 13, and hands the rest to
 * dispatchPagerHelpers. Each body takes its arguments as an untyped array in a fixed order, ending
 * with the Composer, one or two change words and a default mask. Restart groups, replace groups,
 * markers and nodes must open and close in matched nested order, and per-parameter change bits are
 * moved into each callee's parameter order before a nested layout call.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.PagerStateKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

object PagerArrowLayouts {

    const val ARROW_GRAVITY_CODE = 2

    val ARROW_START_OFFSET: Dp = Dp(-4.2f)

    // Runs the composable body selected by the index; other indices go on to [dispatch].
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dispatchPagerContent(code: Int, vararg args: Any?): Any? {
        // The divisor is a constant xored with SeedProvider's seed, so which body runs depends on
        // both the code and the seed. Kotlin's % keeps the sign of the dividend, so a negative
        // code never gives 9 or 10 and goes on to dispatch. A divisor of zero would throw
        // ArithmeticException.
        val index = code % (0xda69ca01.toInt() xor SeedProvider.getSeedInt())
        when (index) {
            // Arguments 0 to 16 are the layout parameters, 17 is the Composer, and 18 and 19 are
            // the change words for parameters 0–9 and 10–16. Argument 20 is the bit mask of
            // parameters left to their defaults: bit 0 for modifier, bit 1 for color, bit 2 for
            // subtitle, and so on up the list.
            9 -> {
                // The parameters are declared var because the defaults block below may replace the
                // caller's value, and the restarter at the end captures the value after
                // defaulting.
                var modifier = args[0] as Modifier?
                var color = args[1] as Long
                var subtitle = args[2] as String?
                val title = args[3] as String
                var caption = args[4] as String?
                var arrangement = args[5] as PagerArrangement?
                var fraction = args[6] as Float
                var isDynamicHeight = args[7] as Boolean
                var isCompact = args[8] as Boolean
                var state = args[9] as PagerState?
                var contentPadding = args[10] as Int
                // onPageChanged and onSecondaryAction are later compared with changedInstance,
                // which checks identity, so a new lambda object counts as changed even if it
                // behaves the same.
                var onPageChanged = args[11] as ((Int) -> Unit)?
                var isEnabled = args[12] as Boolean
                var secondaryActionText = args[13] as String?
                var onSecondaryAction = args[14] as (() -> Unit)?
                val actionText = args[15] as String
                val onAction = args[16] as () -> Unit
                // From here on the body uses only the Composer returned by startRestartGroup,
                // never the one passed in.
                val composer = args[17] as Composer
                val changed = args[18] as Int
                val changed1 = args[19] as Int
                val defaultMask = args[20] as Int
                // The restart group key is built only from constants, so it is the same on every
                // composition, which the slot table needs to match this group with its earlier
                // contents.
                val restartKeyMask = (0x1f1c56d3 or 0x16f8027e) and (521950931.inv() or 385352318.inv())
                val groupComposer = composer.startRestartGroup(
                    (996694783.inv() and restartKeyMask) or (restartKeyMask.inv() and 0x3b685aff)
                )
                // -1 - ((-1 - a) or (-1 - b)) is a and b written through complements. With
                // defaultMask 3 it gives -1 - (-4 or -2) = -1 - (-2) = 1, so modifierDefault is
                // nonzero exactly when bit 0 is set.
                val modifierDefault = -1 - ((-1 - defaultMask) or (-1 - 1))
                // dirty starts from changed and gains a 3-bit slot per parameter, with slot n at
                // bits 3n+1 to 3n+3. A defaulted parameter gets both check bits of its slot. An
                // empty slot gets the changed or same code from the composer, and a slot the
                // caller already filled is kept.
                var dirty: Int
                if (modifierDefault != 0) {
                    dirty = changed or 6
                } else if ((changed and 6) == 0) {
                    // -1 - ((-1 - x) and (-1 - y)) is x or y. The two constant expressions are the
                    // changed and unchanged codes for slot 0, and exactly one of them is joined to
                    // changed.
                    dirty = -1 - ((-1 - (if (groupComposer.changed(modifier))
                        ((0x43385bc3 or 0x43385bc7) and (1127766979.inv() or 1127766983.inv()))
                    else
                        ((0x6a104072 or 0x6a104070) and (1779449970.inv() or 1779449968.inv())))) and (-1 - changed))
                } else {
                    dirty = changed
                }
                // The color slot is filled even when color is defaulted.
                // groupComposer.changed(color) is asked only when bit 1 of defaultMask is clear,
                // and both result codes come from a seed combined with a constant.
                if ((changed and 0x30) == 0) {
                    val colorBits: Int
                    // defaultMask + 2 - (defaultMask or 2) equals defaultMask and 2. With
                    // defaultMask 6 this is 6 + 2 - 6 = 2, so the color default bit is set and
                    // changed(color) is not called.
                    if (defaultMask + 2 - (defaultMask or 2) == 0 && groupComposer.changed(color)) {
                        colorBits = MixSeed.getSeedInt() xor 0x41161f5a
                    } else {
                        val seed = MaskSeed.getSeedInt()
                        colorBits = (seed or 0xf2d6ed4) and (seed.inv() or 254635732.inv())
                    }
                    // The slot is still empty in dirty here, because dirty copied changed and the
                    // test above found this slot empty there, so or-ing in the code does not mix
                    // two codes.
                    dirty = dirty or colorBits
                }
                val subtitleDefault = -1 - ((-1 - defaultMask) or (-1 - 4))
                // changedBit holds the changed code of the third slot. It is reused for isEnabled,
                // which sits in the same slot position of the second word.
                val changedBit = 256
                if (subtitleDefault != 0) {
                    // dirty + 384 - (dirty and 0x180) equals dirty or 0x180. With dirty 0x80 this
                    // is 0x80 + 384 - 0x80 = 384, which fills both subtitle bits.
                    dirty = dirty + 384 - (dirty and 0x180)
                } else if ((changed and 0x180) == 0) {
                    // For subtitle the changed code is 256 and the same code is 128, the two
                    // single bits of the 0x180 slot.
                    dirty = dirty or (if (groupComposer.changed(subtitle)) 256 else 128)
                }
                // Bit 3 of defaultMask belongs to title; when it is set, slot 3 (bits 10 and 11,
                // 3072) is filled.
                if ((defaultMask and 8) != 0) {
                    dirty = -1 - ((-1 - dirty) and (-1 - 3072))
                } else if (-1 - ((-1 - changed) or (-1 - 3072)) == 0) {
                    val titleBits: Int
                    if (groupComposer.changed(title)) {
                        val seed = FlagSeed.getSeedInt()
                        titleBits = (seed or 0x78b71da0) and (seed.inv() or 2025266592.inv())
                    } else {
                        titleBits = MixSeed.getSeedInt() xor (0xda0e6cf xor 0x4cb6fdb5)
                    }
                    // dirty + x - (dirty and x) is dirty or x. For example, dirty 0x400 with x
                    // 0x800 gives 0x400 + 0x800 - 0 = 0xc00.
                    dirty = dirty + titleBits - (dirty and titleBits)
                }
                // caption is parameter 4, so its default bit is 16 and its slot is 0x6000 in both
                // dirty and changed.
                val captionDefault = -1 - ((-1 - defaultMask) or (-1 - 16))
                if (captionDefault != 0) {
                    dirty = dirty or 0x6000
                } else if (changed + 24576 - (changed or 0x6000) == 0) {
                    val captionBits: Int
                    if (groupComposer.changed(caption)) {
                        captionBits = (0x310b2620 or 0x310b6620) and (822814240.inv() or 822830624.inv())
                    } else {
                        val seed = KeySeed.getSeedInt()
                        captionBits = (seed or 0x234e6c3a) and (seed.inv() or 592342074.inv())
                    }
                    dirty = dirty + captionBits - (dirty and captionBits)
                }
                // arrangement uses default bit 32. Its slot mask, staticBitsAt15, is rebuilt from
                // constants and reused for actionText, which holds the same slot position in the
                // second word.
                val arrangementDefault = defaultMask + 32 - (defaultMask or 0x20)
                val staticBitsAt15 = (1166927404.inv() and 0x458ee62c) or (1166992940.inv() and 0x458de62c)
                if (arrangementDefault != 0) {
                    dirty = dirty + staticBitsAt15 - (dirty and staticBitsAt15)
                } else if (changed + staticBitsAt15 - (changed or staticBitsAt15) == 0) {
                    val arrangementBits: Int
                    if (groupComposer.changed(arrangement)) {
                        arrangementBits = KeySeed.getSeedInt() xor
                            ((1482315235.inv() and 0x7b1619d9) or (2065045977.inv() and 0x585a55e3))
                    } else {
                        arrangementBits = KeySeed.getSeedInt() xor 0x234f4c3a
                    }
                    dirty = dirty + arrangementBits - (dirty and arrangementBits)
                }
                // fraction's slot mask comes from TraceSeed xored with a constant. The same
                // staticBitsAt18 serves onAction in the second word.
                val fractionDefault = defaultMask + 64 - (defaultMask or 0x40)
                val fractionSeed = TraceSeed.getSeedInt()
                val fractionKey = 0x14e71aad xor 0x9b85c089.toInt()
                val staticBitsAt18 = (fractionSeed or fractionKey) and (fractionSeed.inv() or fractionKey.inv())
                if (fractionDefault != 0) {
                    dirty = dirty + staticBitsAt18 - (dirty and staticBitsAt18)
                } else if (changed + staticBitsAt18 - (changed or staticBitsAt18) == 0) {
                    val fractionBits: Int
                    // The Float overload of changed compares by value, so a later call with an
                    // equal fraction counts as unchanged.
                    if (groupComposer.changed(fraction)) {
                        fractionBits = (734793759.inv() and 0x2bdc101f) or (735842335.inv() and 0x2bcc101f)
                    } else {
                        fractionBits = (2131266792.inv() and 0x7f008ce8) or (2130742504.inv() and 0x7f088ce8)
                    }
                    dirty = dirty + fractionBits - (dirty and fractionBits)
                }
                // isDynamicHeight uses default bit 128. Its unchanged code is mixed from FlagSeed
                // and a constant mask, and the result is joined with or rather than with the sum
                // form.
                val dynamicHeightDefault = -1 - ((-1 - defaultMask) or (-1 - 128))
                val dynamicHeightStatic = (0x5c6ea9c6 or 0x5caea9c6) and (1550756294.inv() or 1554950598.inv())
                if (dynamicHeightDefault != 0) {
                    dirty = dirty + dynamicHeightStatic - (dirty and dynamicHeightStatic)
                } else if (-1 - ((-1 - changed) or (-1 - dynamicHeightStatic)) == 0) {
                    val dynamicHeightBits: Int
                    if (groupComposer.changed(isDynamicHeight)) {
                        dynamicHeightBits =
                            ((0x5aaaed48 or 0x6c62bfae) and (1521151304.inv() or 1818410926.inv())) xor 0x364852e6
                    } else {
                        val seed = FlagSeed.getSeedInt()
                        val mask = (823762424.inv() and 0x49ee8858) or (1240369240.inv() and 0x31199df8)
                        dynamicHeightBits = (mask.inv() and seed) or (seed.inv() and mask)
                    }
                    dirty = dirty or dynamicHeightBits
                }
                // isCompact uses default bit 256 and a slot mask made from SeedProvider xored with
                // a constant. The complement form in the default branch again works out to dirty
                // or compactStatic.
                val compactDefault = -1 - ((-1 - defaultMask) or (-1 - 256))
                val compactSeed = SeedProvider.getSeedInt()
                val compactKey = 0x45dea484 xor 0x99b74eeb.toInt()
                val compactStatic = (compactSeed or compactKey) and (compactSeed.inv() or compactKey.inv())
                if (compactDefault != 0) {
                    dirty = -1 - ((-1 - dirty) and (-1 - compactStatic))
                } else if (changed + compactStatic - (changed or compactStatic) == 0) {
                    dirty = -1 - ((-1 - dirty) and (-1 - (if (groupComposer.changed(isCompact))
                        ((1396343128.inv() and 0x573a8158) or (1463451992.inv() and 0x533a8158))
                    else
                        (KeySeed.getSeedInt() xor 0x214e4c3a))))
                }
                // state has no default-only branch. Its slot is filled whenever the caller's bits
                // are empty, and changed(state) is asked only when bit 9 (0x200) of defaultMask is
                // clear, as with color.
                val stateSeed = MaskSeed.getSeedInt()
                val stateKey = (0x5202554f or 0x6d2f3b8b) and (1375884623.inv() or 1831811979.inv())
                if ((changed and ((stateSeed or stateKey) and (stateSeed.inv() or stateKey.inv()))) == 0) {
                    val stateBits: Int
                    // A defaulted state is not compared here, since the defaults block replaces it
                    // with a remembered pager state later in this pass.
                    if ((defaultMask and 0x200) == 0 && groupComposer.changed(state)) {
                        val seed = KeySeed.getSeedInt()
                        stateBits = (55462970.inv() and seed) or (seed.inv() and 0x34e4c3a)
                    } else {
                        stateBits = (0x12f5e0db or 0x2f5e0db) and (318103771.inv() or 49668315.inv())
                    }
                    dirty = dirty or stateBits
                }
                // The second word, dirty1, starts from changed1. It covers contentPadding,
                // onPageChanged, isEnabled, secondaryActionText, onSecondaryAction, actionText and
                // onAction in that slot order, with default bits from 0x400 on.
                val contentPaddingDefault = defaultMask + 1024 - (defaultMask or 0x400)
                var dirty1: Int
                if (contentPaddingDefault != 0) {
                    // changed1 + 6 - (changed1 and 6) is changed1 or 6, which fills slot 0 of the
                    // second word for a defaulted contentPadding.
                    dirty1 = changed1 + 6 - (changed1 and 6)
                } else if (-1 - ((-1 - changed1) or (-1 - 6)) == 0) {
                    val paddingBits: Int
                    if (groupComposer.changed(contentPadding)) {
                        paddingBits = (408355301.inv() and 0x185701e1) or (408355297.inv() and 0x185701e5)
                    } else {
                        val seed = FlagSeed.getSeedInt()
                        val key = 0x4d8ed280 xor 0x3539c722
                        paddingBits = (seed or key) and (seed.inv() or key.inv())
                    }
                    dirty1 = -1 - ((-1 - changed1) and (-1 - paddingBits))
                } else {
                    dirty1 = changed1
                }
                // onPageChanged uses default bit 2048. A null or a new lambda object is checked by
                // identity through changedInstance.
                val pageChangedDefault = -1 - ((-1 - defaultMask) or (-1 - 2048))
                if (pageChangedDefault != 0) {
                    dirty1 = dirty1 or 0x30
                } else if (-1 - ((-1 - changed1) or (-1 - 48)) == 0) {
                    dirty1 = -1 - ((-1 - dirty1) and (-1 - (if (groupComposer.changedInstance(onPageChanged))
                        (0x393ea445 xor 0x2672564b xor 0x1f4cf22e)
                    else
                        ((0x3600c01 or 0x3600c11) and (56626177.inv() or 56626193.inv())))))
                }
                // isEnabled uses the plain 0x1000 default bit. Its changed path reuses changedBit
                // (256) because it sits in the same slot position as subtitle.
                val enabledDefault = defaultMask and 0x1000
                if (enabledDefault != 0) {
                    dirty1 = -1 - ((-1 - dirty1) and (-1 - 384))
                } else if ((changed1 and 0x180) == 0) {
                    dirty1 = dirty1 or (if (!groupComposer.changed(isEnabled)) 128 else changedBit)
                }
                // defaultMask + 8192 - (defaultMask or 0x2000) is defaultMask and 0x2000, which
                // picks out the secondaryActionText default bit.
                val secondaryTextDefault = defaultMask + 8192 - (defaultMask or 0x2000)
                if (secondaryTextDefault != 0) {
                    dirty1 = dirty1 + 3072 - (dirty1 and 0xc00)
                } else if (-1 - ((-1 - changed1) or (-1 - 3072)) == 0) {
                    val secondaryTextBits: Int
                    if (groupComposer.changed(secondaryActionText)) {
                        secondaryTextBits = 0x24cf4a29 xor 0x24cf4229
                    } else {
                        secondaryTextBits = MixSeed.getSeedInt() xor
                            ((0x1d0f3675 or 0x5c192d0f) and (487536245.inv() or 1545153807.inv()))
                    }
                    dirty1 = dirty1 + secondaryTextBits - (dirty1 and secondaryTextBits)
                }
                // onSecondaryAction is parameter 4 of the second word, so its slot mask 24576
                // matches caption's slot in the first word.
                val secondaryActionDefault = -1 - ((-1 - defaultMask) or (-1 - 16384))
                if (secondaryActionDefault != 0) {
                    dirty1 = -1 - ((-1 - dirty1) and (-1 - 24576))
                } else if (changed1 + 24576 - (changed1 or 0x6000) == 0) {
                    val secondaryActionBits: Int
                    if (groupComposer.changedInstance(onSecondaryAction)) {
                        val seed = MaskSeed.getSeedInt()
                        val key = (0x7dca06fc or 0x72e72838) and (2110392060.inv() or 1927751736.inv())
                        secondaryActionBits = (seed or key) and (seed.inv() or key.inv())
                    } else {
                        val seed = SaltSeed.getSeedInt()
                        val key = 0x63280992 xor 0x21d3d355
                        secondaryActionBits = (seed or key) and (seed.inv() or key.inv())
                    }
                    dirty1 = dirty1 or secondaryActionBits
                }
                // The default bit for actionText is computed from constants rather than written as
                // a literal, but the test is still defaultMask and that bit, in complement form.
                if (-1 - ((-1 - defaultMask) or
                        (-1 - ((0x302a6d5b or 0x302aed5b) and (808086875.inv() or 808119643.inv())))) != 0
                ) {
                    dirty1 = dirty1 + staticBitsAt15 - (dirty1 and staticBitsAt15)
                } else if (-1 - ((-1 - changed1) or (-1 - staticBitsAt15)) == 0) {
                    val actionTextBits: Int
                    if (groupComposer.changed(actionText)) {
                        val seed = MixSeed.getSeedInt()
                        val key = 0xe09e8f9 xor 0x4f1df783
                        actionTextBits = (key.inv() and seed) or (seed.inv() and key)
                    } else {
                        actionTextBits = (318580189.inv() and 0x12fc25dd) or (318514653.inv() and 0x12fd25dd)
                    }
                    dirty1 = -1 - ((-1 - dirty1) and (-1 - actionTextBits))
                }
                // onAction's default bit is likewise built from constants with xor; when it is
                // set, the staticBitsAt18 slot is filled.
                if (-1 - ((-1 - defaultMask) or (-1 - (((1937683653.inv() and 0x1d4b9364) or
                        (491492196.inv() and 0x737eb4c5)) xor 0x6e3427a1))) != 0
                ) {
                    dirty1 = dirty1 or staticBitsAt18
                } else if (changed1 + staticBitsAt18 - (changed1 or staticBitsAt18) == 0) {
                    dirty1 = dirty1 or (if (groupComposer.changedInstance(onAction))
                        ((1830714878.inv() and 0x6d0e7dfe) or (1829666302.inv() and 0x6d1e7dfe))
                    else
                        (ShiftSeed.getSeedInt() xor
                            (((-1389968998).inv() and 0x57d93cb8) or (1473854648.inv() and 0xad26c19a.toInt()))))
                }
                // The skip test masks dirty and dirty1 with patterns built from seeds and
                // constants and compares each with an expected pattern. The whole body is replaced
                // by skipToGroupEnd only when both match and the composer reports skipping.
                val skipSeed = SaltSeed.getSeedInt()
                val skipKey = (0x5db2537a or 0xd008d2e) and (1571967866.inv() or 218139950.inv())
                val skipExpected = (0x42e5be72 or 0x6d5d9ffb) and (1122352754.inv() or 1834852347.inv())
                // The labelled run lets the skip path leave with return@body and still reach
                // endRestartGroup and the scope update below, which every path needs.
                run body@{
                    if (-1 - ((-1 - dirty) or (-1 - ((skipSeed or skipKey) and (skipSeed.inv() or skipKey.inv()))))
                        == ((1039205659.inv() and skipExpected) or (skipExpected.inv() and 0x3df1051b))
                    ) {
                        val seed = MaskSeed.getSeedInt()
                        if (-1 - ((-1 - ((1744615543.inv() and 0x67f59ce4) or (1744149732.inv() and 0x67fcb877)))
                                or (-1 - dirty1)) == ((seed or 0xf244a56) and (seed.inv() or 254036566.inv()))
                            && groupComposer.skipping
                        ) {
                            // skipToGroupEnd keeps the group's earlier contents as they are, so
                            // none of the layout below runs in this pass.
                            groupComposer.skipToGroupEnd()
                            return@body
                        }
                    }
                    // Default values are worked out between startDefaults and endDefaults, so the
                    // composer can track whether they must be computed again.
                    groupComposer.startDefaults()
                    // Bit 0 of changed, together with valid defaults, means the defaults were
                    // settled in an earlier pass, so their code is skipped. The color and state
                    // slots are still cleared for defaulted parameters, matching what the other
                    // branch leaves in dirty.
                    if ((changed and 1) != 0 && !groupComposer.defaultsInvalid) {
                        groupComposer.skipToGroupEnd()
                        if (defaultMask + 2 - (defaultMask or 2) != 0) {
                            // 0xffffff8f is the inverse of 0x70 (112), so dirty - 113 - (dirty or
                            // 0xffffff8f) equals dirty and the inverse of 0x70. With dirty 0x76
                            // the result is 0x06: only color's slot is cleared.
                            dirty = dirty - 113 - (dirty or 0xffffff8f.toInt())
                        }
                        if (-1 - ((-1 - defaultMask) or (-1 - 512)) != 0) {
                            val seed = FlagSeed.getSeedInt()
                            val mask = ((-146216353).inv() and seed) or (seed.inv() and 0xf748ea5f.toInt())
                            // dirty + mask - (dirty or mask) is dirty and mask, keeping only the
                            // bits present in the FlagSeed-derived mask.
                            dirty = dirty + mask - (dirty or mask)
                        }
                    } else {
                        if (modifierDefault != 0) {
                            modifier = Modifier
                        }
                        if (-1 - ((-1 - defaultMask) or (-1 - 2)) != 0) {
                            // The theme's primary color is read inside composition. Color's slot
                            // is then cleared with the same mask as above, so dirty no longer
                            // marks it as known.
                            color = AppTheme.colors(groupComposer, 0x4c61cb92 xor 0x661d6f05 xor 0x2a7ca491).primary
                            dirty = dirty - 113 - (dirty or 0xffffff8f.toInt())
                        }
                        if (subtitleDefault != 0) {
                            subtitle = null
                        }
                        if (captionDefault != 0) {
                            caption = null
                        }
                        if (arrangementDefault != 0) {
                            // PagerArrangement.INSTANCE is also the value the layout branch below
                            // tests against, so a defaulted arrangement takes the layoutOne
                            // branch.
                            arrangement = PagerArrangement.INSTANCE
                        }
                        if (fractionDefault != 0) {
                            // With 0.5f, arrowOffset below becomes half of the height left after
                            // dimen02 is subtracted.
                            fraction = 0.5f
                        }
                        if (dynamicHeightDefault != 0) {
                            isDynamicHeight = false
                        }
                        if (compactDefault != 0) {
                            isCompact = false
                        }
                        // The default pager state gets its own replace group, so the remembered
                        // page-count provider and the pager state take slots only while state is
                        // defaulted.
                        if ((defaultMask and 0x200) != 0) {
                            groupComposer.startReplaceGroup(
                                MaskSeed.getSeedInt() xor
                                    ((0x4cd20752 or 0x50df0b36) and (1288832850.inv() or 1356794678.inv()))
                            )
                            var remembered = groupComposer.rememberedValue()
                            // Composer.Empty marks a slot that has never been written, so the
                            // provider is stored on the first composition and reused after that.
                            if (remembered === Composer.Empty) {
                                remembered = DefaultPageCount.INSTANCE
                                groupComposer.updateRememberedValue(remembered)
                            }
                            // The remembered value is cast back to the page-count function type
                            // that rememberPagerState takes.
                            val pageCount = remembered as () -> Int
                            groupComposer.endReplaceGroup()
                            state = PagerStateKt.rememberPagerState(0, 0.0f, pageCount, groupComposer, 390, 2)
                            // This clears state's slot through a seed-derived mask, using the
                            // complement form of and, as was done for color.
                            dirty = -1 - ((-1 - (ShiftSeed.getSeedInt() xor 0x750802dd)) or (-1 - dirty))
                        }
                        if (contentPaddingDefault != 0) {
                            // These are the fallbacks for the second word: padding 5, no page
                            // callback, enabled, and no secondary action.
                            contentPadding = 5
                        }
                        if (pageChangedDefault != 0) {
                            onPageChanged = null
                        }
                        if (enabledDefault != 0) {
                            isEnabled = true
                        }
                        if (secondaryTextDefault != 0) {
                            secondaryActionText = ""
                        }
                        if (secondaryActionDefault != 0) {
                            onSecondaryAction = null
                        }
                    }
                    groupComposer.endDefaults()
                    // Tracing starts only when a trace is active. Its key and name are worked out
                    // at call time, and traceEventEnd at the end of the body closes it.
                    if (isTraceInProgress()) {
                        val traceSeed = TraceSeed.getSeedInt()
                        val traceKey = ((-1611347087).inv() and 0x22021f07) or (570564359.inv() and 0x9ff4cb71.toInt())
                        val nameSeed = MaskSeed.getSeedInt()
                        val nameKey = (0x16a9444e or 0x1984417b) and (380191822.inv() or 428097915.inv())
                        val nameMask = (nameKey.inv() and nameSeed) or (nameSeed.inv() and nameKey)
                        val nameShortSeed = KeySeed.getSeedInt()
                        traceEventStart(
                            (traceKey.inv() and traceSeed) or (traceSeed.inv() and traceKey), dirty, dirty1,
                            TraceNameDecoder.decode(
                                "",
                                ((nameShortSeed or nameMask) and (nameShortSeed.inv() or nameMask.inv())).toShort()
                            )
                        )
                    }
                    // The height state is remembered once in its own replace group, starting at
                    // DimensDp.dimen55. Later compositions keep whatever value was last written
                    // into it.
                    groupComposer.startReplaceGroup(0x15be6c5a xor 0x69ee7ff)
                    var heightState = groupComposer.rememberedValue()
                    if (heightState === Composer.Empty) {
                        heightState = mutableStateOf(DimensDp.dimen55)
                        groupComposer.updateRememberedValue(heightState)
                    }
                    val columnHeight = heightState as MutableState<Dp>
                    groupComposer.endReplaceGroup()
                    // LocalDensity is read inside a source-information marker pair. The markers
                    // only annotate the slot table and do not change the value that is consumed.
                    val localDensity = LocalDensity
                    val densityMarkerMask = (0x29d52af8 or 0x49698781) and (701836024.inv() or 1231652737.inv())
                    val densityMarkerKey =
                        (densityMarkerMask or 0x1820f22b) and (densityMarkerMask.inv() or 404812331.inv())
                    val baseKeyMask = MaskSeed.getSeedInt() xor
                        (((-1306642911).inv() and 0x42cc9a6c) or (1120705132.inv() and 0xb21e3621.toInt()))
                    val markerBase = (SeedProvider.getSeedInt() xor baseKeyMask).toShort()
                    val markerStep = (SeedProvider.getSeedInt() xor (0x1687b11a xor 0xe9782407.toInt())).toShort()
                    // The marker text is built by walking the input's code points. Each one is
                    // converted through GlyphCodec, offset by twice markerBase plus its index
                    // times markerStep xored with a DecoderKeyTable entry, then converted back and
                    // stored.
                    val markerCodes = IntArray("".length)
                    val markerReader = CodePointReader("")
                    var markerLength = 0
                    while (markerReader.hasNext()) {
                        val codePoint = markerReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        val code = codec.toCode(codePoint)
                        val keyPart = DecoderKeyTable.keys[markerLength % DecoderKeyTable.keys.size].toInt()
                        var sum = markerBase.toInt()
                        var carry = markerBase.toInt()
                        // This adds carry into sum without using +: each pass keeps the bits that
                        // differ and moves the shared bits up one place. For 3 plus 1 the passes
                        // give (2, 2), then (0, 4), then sum 4 with carry 0. Starting both at
                        // markerBase doubles it.
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        var addend = markerLength * markerStep.toInt()
                        while (addend != 0) {
                            val partial = sum xor addend
                            addend = (sum and addend) shl 1
                            sum = partial
                        }
                        val mixed = (sum.inv() and keyPart) or (keyPart.inv() and sum)
                        // (a and b) + (a or b) equals a + b, so this stores the code plus the
                        // mixed key.
                        markerCodes[markerLength] = codec.fromCode((mixed and code) + (mixed or code))
                        // This adds 1 to markerLength with the same carry loop. markerLength is
                        // both the write position and, at the end, the length passed to String.
                        var increment = 1
                        while (increment != 0) {
                            val partial = markerLength xor increment
                            increment = (markerLength and increment) shl 1
                            markerLength = partial
                        }
                    }
                    sourceInformationMarkerStart(groupComposer, densityMarkerKey, String(markerCodes, 0, markerLength))
                    // This first density read serves only as the key for the remembered positioned
                    // callback below.
                    val density = groupComposer.consume(localDensity)
                    sourceInformationMarkerEnd(groupComposer)
                    val measureLocalDensity = LocalDensity
                    val localMarkerMask = MaskSeed.getSeedInt() xor
                        ((11354920.inv() and 0xf806987) or (260073863.inv() and 0xad4328))
                    val localMarkerKey = (MaskSeed.getSeedInt() xor
                        ((0x12afb93a or 0x12af8639) and (313506106.inv() or 313493049.inv()))).toShort()
                    val localMarkerSeed = MaskSeed.getSeedInt()
                    sourceInformationMarkerStart(
                        groupComposer,
                        ((0x6448ae77 or 0x2b663748) and (1682484855.inv() or 728119112.inv())) xor 0x37b2c66d,
                        LocalMarkerDecoder.decode(
                            "", localMarkerKey,
                            ((localMarkerMask.inv() and localMarkerSeed) or (localMarkerSeed.inv() and localMarkerMask))
                                .toShort()
                        )
                    )
                    // This second density read converts between Dp and pixels for the arrow
                    // offset.
                    val measureDensity = groupComposer.consume(measureLocalDensity)
                    sourceInformationMarkerEnd(groupComposer)
                    // readDpState is given the height state, and the Dp it returns is turned into
                    // pixels with the measure density.
                    val heightPx = with(measureDensity) { readDpState(columnHeight).toPx() }
                    // Worked example: 100dp at density 2 is 200px. If dimen02 came to 4px, (200 -
                    // 4) * 0.5 = 98px, which toDp turns back into 49dp.
                    val arrowOffset =
                        with(measureDensity) { ((heightPx - DimensDp.dimen02.toPx()) * fraction).toDp() }
                    val baseModifier: Modifier = Modifier
                    val callbackKeyMask = 0x3f3695e xor 0xe468db3
                    groupComposer.startReplaceGroup(
                        (callbackKeyMask or 0x1e95551b) and (callbackKeyMask.inv() or 513103131.inv())
                    )
                    // The positioned callback is rebuilt on first composition and whenever density
                    // changes, and it receives both the density and the height state.
                    val densityChanged = groupComposer.changed(density)
                    var callback = groupComposer.rememberedValue()
                    if (densityChanged || callback === Composer.Empty) {
                        callback = SizeToDpUpdater(density, columnHeight)
                        groupComposer.updateRememberedValue(callback)
                    }
                    val positionedCallback = callback as (LayoutCoordinates) -> Unit
                    groupComposer.endReplaceGroup()
                    // onGloballyPositioned hands the column's LayoutCoordinates to that callback
                    // after each placement.
                    val columnModifier = baseModifier.onGloballyPositioned(positionedCallback)
                    val columnMarkerMask = 0x68310ba5 xor 0x776d5632
                    val columnMarkerKey = 0x1dfb917f xor 0x1dfbd7e3
                    val columnMarkerBase = (FlagSeed.getSeedInt() xor
                        ((columnMarkerMask or 0x1f5c21aa) and (columnMarkerMask.inv() or 526131626.inv()))).toShort()
                    val columnMarkerSeed = FlagSeed.getSeedInt()
                    sourceInformationMarkerStart(
                        groupComposer, 0x4a321f7e xor 0x48491441 xor 0xe15405bd.toInt(),
                        ColumnMarkerDecoder.decode(
                            "", columnMarkerBase,
                            ((columnMarkerSeed or columnMarkerKey) and (columnMarkerSeed.inv() or columnMarkerKey.inv()))
                                .toShort()
                        )
                    )
                    // The column stacks its children from the top, aligned to the start.
                    val measurePolicy =
                        ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, groupComposer, 0)
                    val layoutMarkerSeed = MaskSeed.getSeedInt()
                    val layoutMarkerKey = 0xaffeb1f xor 0xb4c4c3fd.toInt()
                    val layoutNameSeed = ShiftSeed.getSeedInt()
                    val layoutNameMask = (layoutNameSeed or 0x5081d62) and (layoutNameSeed.inv() or 84417890.inv())
                    val layoutNameKey = SeedProvider.getSeedInt()
                    sourceInformationMarkerStart(
                        groupComposer,
                        (layoutMarkerKey.inv() and layoutMarkerSeed) or (layoutMarkerSeed.inv() and layoutMarkerKey),
                        LayoutMarkerDecoder.decode(
                            "",
                            ((layoutNameMask.inv() and layoutNameKey) or (layoutNameKey.inv() and layoutNameMask))
                                .toShort()
                        )
                    )
                    // The composite key hash, the locals and the materialized modifier are read
                    // before the node is emitted, because the updater writes them onto the node.
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(groupComposer, 0)
                    val localMap = groupComposer.currentCompositionLocalMap
                    val materializedModifier = groupComposer.materialize(columnModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(
                        groupComposer, KeySeed.getSeedInt() xor 0xf5f34c0b.toInt(),
                        NodeMarkerDecoder.decode(
                            "",
                            (ShiftSeed.getSeedInt() xor
                                (((-2114557716).inv() and 0x7e09aab9) or (2114562745.inv() and 0x81f668ec.toInt())))
                                .toShort()
                        )
                    )
                    // invalidApplier stops composition with an error when the current applier is
                    // not an Applier.
                    if (groupComposer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // A new ComposeUiNode is created only while inserting; on recomposition the
                    // existing node is reused.
                    groupComposer.startReusableNode()
                    if (groupComposer.inserting) {
                        groupComposer.createNode(nodeFactory)
                    } else {
                        groupComposer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(groupComposer)
                    updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The hash is applied when the node is new or when the remembered hash
                    // differs, so the same hash is not written again.
                    if (groupComposer.inserting || groupComposer.rememberedValue() != compositeKeyHash) {
                        groupComposer.updateRememberedValue(compositeKeyHash)
                        groupComposer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    // The modifier is set last, after the measure policy and locals are already on
                    // the node.
                    updater.set(materializedModifier, ComposeUiNode.SetModifier)
                    val columnScopeKey = 0xf655f02 xor 0xe6770465.toInt()
                    val scopeMarkerMask = (1462307616.inv() and 0x57291d6f) or (1462312303.inv() and 0x57290b20)
                    val scopeMarkerSeed = MixSeed.getSeedInt()
                    val scopeMarkerBase = ((scopeMarkerSeed or scopeMarkerMask) and
                        (scopeMarkerSeed.inv() or scopeMarkerMask.inv())).toShort()
                    // The column-scope marker uses the same pattern: each code point, converted
                    // through GlyphCodec, has three times scopeMarkerBase plus its index
                    // subtracted before being converted back.
                    val scopeMarkerCodes = IntArray("".length)
                    val scopeMarkerReader = CodePointReader("")
                    var scopeMarkerLength = 0
                    while (scopeMarkerReader.hasNext()) {
                        val codePoint = scopeMarkerReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        val code = codec.toCode(codePoint)
                        val base = scopeMarkerBase.toInt()
                        // (x and x) + (x or x) is x + x, so doubled is 2 × base and tripled is 3 ×
                        // base. With base 5 and index 2, 15 + 2 = 17 is subtracted from the code.
                        val doubled = (base and base) + (base or base)
                        val tripled = (doubled and base) + (doubled or base)
                        scopeMarkerCodes[scopeMarkerLength] =
                            codec.fromCode(code - ((tripled and scopeMarkerLength) + (tripled or scopeMarkerLength)))
                        var increment = 1
                        while (increment != 0) {
                            val partial = scopeMarkerLength xor increment
                            increment = (scopeMarkerLength and increment) shl 1
                            scopeMarkerLength = partial
                        }
                    }
                    sourceInformationMarkerStart(
                        groupComposer, columnScopeKey, String(scopeMarkerCodes, 0, scopeMarkerLength)
                    )
                    val columnScope: ColumnScope = ColumnScopeInstance
                    val defaultArrangement = PagerArrangement.INSTANCE
                    val slotSeed = SeedProvider.getSeedInt()
                    val slotKey = (0x4e8177b5 or 0x94d09dda.toInt()) and (1317107637.inv() or (-1798267430).inv())
                    val highSlotMask = (slotSeed or slotKey) and (slotSeed.inv() or slotKey.inv())
                    val midSeed = ShiftSeed.getSeedInt()
                    val midSlotMask = ((-84869854).inv() and midSeed) or (midSeed.inv() and 0xfaf0fd22.toInt())
                    val lowSlotMask =
                        ((1001306562.inv() and 0x621a0600) or (1645872640.inv() and 0x3baeb9c2)) xor 0x59b45fc2
                    // Any arrangement other than INSTANCE or SECONDARY goes to layoutTwo with
                    // fraction, including a null passed without its default bit. The two known
                    // arrangements go to layoutOne with the measured height and the computed
                    // arrowOffset.
                    if (arrangement !== defaultArrangement && arrangement !== PagerArrangement.SECONDARY) {
                        val groupSeed = SeedProvider.getSeedInt()
                        val groupKey = 0x34ebbe11 xor 0xd06aa112.toInt()
                        groupComposer.startReplaceGroup((groupKey.inv() and groupSeed) or (groupSeed.inv() and groupKey))
                        // The bits below move each parameter's 3-bit slot from this function's
                        // order to layoutTwo's, where a shift of 3 moves a slot by one position.
                        // Modifier stays at mask 0xe.
                        val lowFlags = dirty and 0xe
                        // fraction is slot 6 here (bits 19 to 21) and slot 1 in layoutTwo.
                        // Shifting right 15 and keeping 0x70 puts it at bits 4 to 6; for example,
                        // 0x100000 becomes 0x20.
                        val shifted15 = dirty shr 15
                        val shifted15Flags = shifted15 + 112 - (shifted15 or 0x70)
                        val lowAndShifted15 = lowFlags + shifted15Flags - (lowFlags and shifted15Flags)
                        // arrangement moves from slot 5 to slot 2 by shifting right 9 into 896
                        // (0x380), while title stays in slot 3 at 0x1c00.
                        val shifted9Flags = -1 - ((-1 - (dirty shr 9)) or (-1 - 896))
                        val withShifted9 = lowAndShifted15 + shifted9Flags - (lowAndShifted15 and shifted9Flags)
                        val middleFlags = dirty + 7168 - (0x1c00 or dirty)
                        // subtitle moves from slot 2 up to slot 4 by shifting left 6, and color
                        // moves from slot 1 to slot 5 by shifting left 12. Their masks are the
                        // slot masks built above.
                        val withMiddle = -1 - ((-1 - (withShifted9 + middleFlags - (withShifted9 and middleFlags))) and
                            (-1 - (-1 - ((-1 - (dirty shl 6)) or (-1 - lowSlotMask)))))
                        val shifted12Flags = (dirty shl 12) and midSlotMask
                        // isDynamicHeight, isCompact and state each move down one slot, hence the
                        // shift right by 3.
                        val shifted3 = dirty shr 3
                        val firstFlags = -1 - ((-1 - ((withMiddle + shifted12Flags - (withMiddle and shifted12Flags)) or
                            (shifted3 + highSlotMask - (shifted3 or highSlotMask)))) and
                            (-1 - (-1 - ((-1 - (SeedProvider.getSeedInt() xor 0xdba9ea6f.toInt())) or (-1 - shifted3)))))
                        val shifted3Key = 0x785cd1d4 xor 0x765cd1d4
                        val shifted3Flags = shifted3 + shifted3Key - (shifted3 or shifted3Key)
                        // contentPadding is slot 0 of the second word but lands in slot 9 of
                        // layoutTwo's first word, so dirty1 is shifted left 27.
                        val shifted27 = dirty1 shl 27
                        val shifted27Mask = KeySeed.getSeedInt() xor
                            ((201245747.inv() and 0x58b08809) or (1487964169.inv() and 0xbfec433))
                        // For layoutTwo's second word, onPageChanged and actionText move to slots
                        // 0 and 1 (right 3 and right 12), and isEnabled stays in slot 2. onAction
                        // moves to slot 3 (right 9), and caption comes from dirty's slot 4
                        // unchanged. onSecondaryAction moves up one slot (left 3) and
                        // secondaryActionText up three (left 9).
                        val secondLow = (-1 - ((-1 - (dirty1 shr 3)) or (-1 - 14))) or ((dirty1 shr 12) and 0x70)
                        val secondMiddle = -1 - ((-1 - dirty1) or (-1 - 896))
                        val secondShifted9 = dirty1 shr 9
                        val secondCombined = (secondLow + secondMiddle - (secondLow and secondMiddle)) or
                            (secondShifted9 + 7168 - (secondShifted9 or 0x1c00))
                        val lowSlotFlags = dirty and lowSlotMask
                        // layoutTwo receives fraction rather than a measured height or
                        // arrowOffset, with its parameters in its own order.
                        layoutTwo(
                            modifier, fraction, arrangement, title, subtitle, color, isDynamicHeight, isCompact, state,
                            contentPadding, onPageChanged, actionText, isEnabled, onAction, caption, onSecondaryAction,
                            secondaryActionText, groupComposer,
                            (firstFlags + shifted3Flags - (firstFlags and shifted3Flags)) or
                                (shifted27 + shifted27Mask - (shifted27 or shifted27Mask)),
                            (-1 - ((-1 - (secondCombined + lowSlotFlags - (secondCombined and lowSlotFlags))) and
                                (-1 - (-1 - ((-1 - (dirty1 shl 3)) or (-1 - midSlotMask)))))) or
                                ((dirty1 shl 9) and highSlotMask)
                        )
                        groupComposer.endReplaceGroup()
                    } else {
                        // Each branch has its own replace group, so switching arrangement swaps
                        // groups instead of reusing the other branch's slots.
                        val groupKeyMask = (0x5d9dd416 or 0x1ec716ff) and (1570624534.inv() or 516364031.inv())
                        groupComposer.startReplaceGroup(
                            (2105785894.inv() and groupKeyMask) or (groupKeyMask.inv() and 0x7d83be26)
                        )
                        // The height is read again here for layoutOne; arrowOffset was derived
                        // from the same state earlier in this pass.
                        val currentHeight = readDpState(columnHeight)
                        // In layoutOne's first word, modifier stays in place and the computed
                        // height and arrowOffset in slots 1 and 2 get no bits. arrangement moves
                        // from slot 5 to 3 (right 6), title from 3 to 4 (left 3), subtitle from 2
                        // to 5 (left 9) and color from 1 to 6 (left 15). isDynamicHeight,
                        // isCompact and state keep slots 7 to 9.
                        val lowFlags = -1 - ((-1 - dirty) or (-1 - 14))
                        val shifted6 = dirty shr 6
                        val shifted6Flags = shifted6 + 7168 - (shifted6 or 0x1c00)
                        val lowAndShifted6 = (lowFlags + shifted6Flags - (lowFlags and shifted6Flags)) or
                            ((dirty shl 3) and lowSlotMask)
                        val shifted9Flags = (dirty shl 9) and midSlotMask
                        val passSeed = MixSeed.getSeedInt()
                        val passKey = (805381429.inv() and 0x70d73a4f) or (1893153359.inv() and 0x30012535)
                        val passMask = (passKey.inv() and passSeed) or (passSeed.inv() and passKey)
                        val flagSeed = FlagSeed.getSeedInt()
                        val secondShifted9 = dirty1 shr 9
                        // In the second word, contentPadding and onPageChanged keep slots 0 and 1
                        // (mask 126), and actionText and onAction move to slots 2 and 3 (right 9).
                        // caption comes in from dirty. isEnabled moves up three slots,
                        // onSecondaryAction up two and secondaryActionText up four.
                        val secondCombined = -1 - ((-1 - ((dirty1 + 126 - (0x7e or dirty1)) or
                            (0x380 and secondShifted9) or (-1 - ((-1 - secondShifted9) or (-1 - 7168))))) and
                            (-1 - (dirty and lowSlotMask)))
                        val secondShifted9Flags = -1 - ((-1 - (dirty1 shl 9)) or (-1 - midSlotMask))
                        val secondSoFar =
                            secondCombined + secondShifted9Flags - (secondCombined and secondShifted9Flags)
                        val secondShifted6Flags = highSlotMask and (dirty1 shl 6)
                        val highSeed = FlagSeed.getSeedInt()
                        val highKey = (260964094.inv() and 0x76faeb5e) or (1996155742.inv() and 0xf8dfefe)
                        // layoutOne takes the height read just above and the arrowOffset computed
                        // from the same state, ahead of the remaining parameters.
                        layoutOne(
                            modifier, currentHeight, arrowOffset, arrangement, title, subtitle, color,
                            isDynamicHeight, isCompact, state, contentPadding, onPageChanged, actionText, onAction,
                            caption, isEnabled, onSecondaryAction, secondaryActionText, groupComposer,
                            (-1 - ((-1 - (lowAndShifted6 + shifted9Flags - (lowAndShifted6 and shifted9Flags))) and
                                (-1 - ((dirty shl 15) and highSlotMask)))) or
                                (passMask + dirty - (passMask or dirty)) or
                                (-1 - ((-1 - (0x74fddc78 xor 0x7afddc78)) or (-1 - dirty))) or
                                (-1 - ((-1 - ((flagSeed or 0x8b715a0) and (flagSeed.inv() or 146216352.inv()))) or
                                    (-1 - dirty))),
                            (secondSoFar + secondShifted6Flags - (secondSoFar and secondShifted6Flags)) or
                                ((dirty1 shl 12) and ((highSeed or highKey) and (highSeed.inv() or highKey.inv())))
                        )
                        groupComposer.endReplaceGroup()
                    }
                    // These calls close the column-scope, layout-node, layout and column markers,
                    // with endNode between them, in reverse order of their starts.
                    sourceInformationMarkerEnd(groupComposer)
                    groupComposer.endNode()
                    sourceInformationMarkerEnd(groupComposer)
                    sourceInformationMarkerEnd(groupComposer)
                    sourceInformationMarkerEnd(groupComposer)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // endRestartGroup returns null when there is nothing to restart. Otherwise the
                // restarter is registered to run this body again with the same arguments, change
                // words and default mask.
                val scope = groupComposer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(
                        PagerContentRestarter(
                            modifier, color, subtitle, title, caption, arrangement, fraction, isDynamicHeight,
                            isCompact, state, contentPadding, onPageChanged, isEnabled, secondaryActionText,
                            onSecondaryAction, actionText, onAction, changed, changed1, defaultMask
                        )
                    )
                }
            }

            // The box body's arguments are modifier, the BoxScope content lambda, the Composer,
            // the change word and the default mask, with bit 0 for modifier and bit 1 for content.
            10 -> {
                var modifier = args[0] as Modifier?
                val content = args[1] as Function3<BoxScope, Composer, Int, Unit>
                val composer = args[2] as Composer
                val changed = args[3] as Int
                val defaultMask = args[4] as Int
                val groupSeed = TraceSeed.getSeedInt()
                val groupKey = (789677214.inv() and groupSeed) or (groupSeed.inv() and 0x2f11849e)
                val groupComposer = composer.startRestartGroup(groupKey)
                // defaultMask + 1 - (1 or defaultMask) is defaultMask and 1, which picks out the
                // modifier default bit.
                val modifierDefault = defaultMask + 1 - (1 or defaultMask)
                val unchangedFlag = FlagSeed.getSeedInt() xor 0x78b715a2
                var dirty: Int
                if (modifierDefault != 0) {
                    dirty = -1 - ((-1 - changed) and (-1 - 6))
                } else if (-1 - ((-1 - changed) or (-1 - 6)) == 0) {
                    val modifierBits: Int
                    if (groupComposer.changed(modifier)) {
                        val mask = (714343519.inv() and 0x1744a167) or (390373735.inv() and 0x2a94045f)
                        modifierBits = (mask or 0x3dd0a53c) and (mask.inv() or 1037083964.inv())
                    } else {
                        modifierBits = unchangedFlag
                    }
                    // modifierBits + changed - (modifierBits and changed) is modifierBits or
                    // changed, which puts the code into slot 0.
                    dirty = modifierBits + changed - (modifierBits and changed)
                } else {
                    dirty = changed
                }
                // defaultMask + 2 - (2 or defaultMask) is defaultMask and 2; a defaulted content
                // fills slot 1 with 48.
                if (defaultMask + 2 - (2 or defaultMask) != 0) {
                    dirty = -1 - ((-1 - dirty) and (-1 - 48))
                } else if (changed + 48 - (0x30 or changed) == 0) {
                    val contentBits: Int
                    if (groupComposer.changedInstance(content)) {
                        val mask = (988609275.inv() and 0x38c01f98) or (952115096.inv() and 0x3aecfafb)
                        contentBits = (36496707.inv() and mask) or (mask.inv() and 0x22ce543)
                    } else {
                        val seed = SeedProvider.getSeedInt()
                        contentBits = (seed or 0xda69ea7f.toInt()) and (seed.inv() or (-630592897).inv())
                    }
                    dirty = dirty or contentBits
                }
                // dirty + 19 - (0x13 or dirty) is dirty and 0x13, which covers bits 0, 1 and 4. It
                // is compared with a constant pattern, and when they match while the composer is
                // skipping, the body is skipped.
                if (dirty + 19 - (0x13 or dirty) ==
                    ((536144874.inv() and 0x1ff4ebf8) or (536144888.inv() and 0x1ff4ebea)) && groupComposer.skipping
                ) {
                    // On the skip path the modifier keeps the caller's value, which the restarter
                    // then captures.
                    groupComposer.skipToGroupEnd()
                } else {
                    // There is no startDefaults pair here, since the only default, Modifier, needs
                    // no composition.
                    if (modifierDefault != 0) {
                        modifier = Modifier
                    }
                    if (isTraceInProgress()) {
                        val dirty2Mask = (638288260.inv() and 0x15f30f9f) or (368250783.inv() and 0x260b8184)
                        val firstKey = 0x5c6e3804 xor 0x25829aaf
                        val firstMask = (2045563976.inv() and firstKey) or (firstKey.inv() and 0x79ecd448)
                        val secondSeed = MixSeed.getSeedInt()
                        val secondKey = 0x1d45d0a2 xor 0x5c53ecf0
                        val secondMask = (secondSeed or secondKey) and (secondSeed.inv() or secondKey.inv())
                        val firstSeed = FlagSeed.getSeedInt()
                        val secondShortSeed = FlagSeed.getSeedInt()
                        traceEventStart(
                            groupKey, dirty,
                            ((-871927324).inv() and dirty2Mask) or (dirty2Mask.inv() and 0xcc0771e4.toInt()),
                            PreviewTraceDecoder.decode(
                                "",
                                ((firstSeed or firstMask) and (firstSeed.inv() or firstMask.inv())).toShort(),
                                ((secondMask.inv() and secondShortSeed) or (secondShortSeed.inv() and secondMask))
                                    .toShort()
                            )
                        )
                    }
                    val baseModifier: Modifier = Modifier
                    // Horizontal padding and full width come first, then the pointer handler, and
                    // the caller's modifier is appended last, so the padding and input handling
                    // wrap it.
                    val paddedModifier =
                        baseModifier.padding(horizontal = DimensDp.horizontalPadding).fillMaxWidth()
                    val unit = Unit
                    val handlerSeed = SeedProvider.getSeedInt()
                    val handlerKey =
                        ((-1045382607).inv() and 0x5040c87) or (84151431.inv() and 0xc1b0ba31.toInt())
                    // The handler is remembered once in its own replace group. pointerInput keyed
                    // on Unit keeps the same input handling across recompositions.
                    groupComposer.startReplaceGroup((handlerKey.inv() and handlerSeed) or (handlerSeed.inv() and handlerKey))
                    var remembered = groupComposer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = PreviewPointerHandler.INSTANCE
                        groupComposer.updateRememberedValue(remembered)
                    }
                    val handler = remembered as PointerInputEventHandler
                    groupComposer.endReplaceGroup()
                    val pointerModifier = paddedModifier.pointerInput(unit, handler).then(modifier!!)
                    // (dirty shl 6) and 7168 moves content's slot from bits 4–6 to bits 10–12.
                    // Shifting right 6 and keeping 0x70 returns it to slot 1 for the lambda, and
                    // or 6 fills slot 0 for the BoxScope argument. With dirty 0x20: 0x800, then
                    // 0x20, then 0x26.
                    val contentFlags = -1 - ((-1 - (dirty shl 6)) or (-1 - 7168))
                    val boxMarkerKey = ShiftSeed.getSeedInt() xor
                        ((0x7d691746 or 0xac2b5fb3.toInt()) and (2104039238.inv() or (-1406443597).inv()))
                    val boxMarkerMask = ((-219160438).inv() and 0xd107e07) or (219184647.inv() and 0xf2efe08a.toInt())
                    val boxMarkerSeed = SaltSeed.getSeedInt()
                    sourceInformationMarkerStart(
                        groupComposer, boxMarkerKey,
                        BoxMarkerDecoder.decode(
                            "",
                            ((boxMarkerMask.inv() and boxMarkerSeed) or (boxMarkerSeed.inv() and boxMarkerMask))
                                .toShort()
                        )
                    )
                    // Children are placed at the top start, and the box's minimum constraints are
                    // not passed on to them.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val layoutKeyMask = (540883434.inv() and 0x687bd96c) or (1752947052.inv() and 0x203d39ea)
                    val layoutMarkerMask =
                        ((-1243033179).inv() and 0x4a17129d) or (1243026077.inv() and 0xb5e8d1a5.toInt())
                    val layoutMarkerSeed = SaltSeed.getSeedInt()
                    sourceInformationMarkerStart(
                        groupComposer,
                        ((-112154976).inv() and layoutKeyMask) or (layoutKeyMask.inv() and 0xf950a6a0.toInt()),
                        BoxLayoutMarkerDecoder.decode(
                            "",
                            ((layoutMarkerSeed or layoutMarkerMask) and (layoutMarkerSeed.inv() or layoutMarkerMask.inv()))
                                .toShort()
                        )
                    )
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(groupComposer, 0)
                    val localMap = groupComposer.currentCompositionLocalMap
                    val materializedModifier = groupComposer.materialize(pointerModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    val nodeKeySeed = FlagSeed.getSeedInt()
                    val nodeMarkerMask = MixSeed.getSeedInt() xor 0xbee9b234.toInt()
                    val nodeMarkerSeed = ShiftSeed.getSeedInt()
                    sourceInformationMarkerStart(
                        groupComposer,
                        (nodeKeySeed or 0xae0a1591.toInt()) and (nodeKeySeed.inv() or (-1375070831).inv()),
                        BoxNodeMarkerDecoder.decode(
                            "",
                            ((nodeMarkerMask.inv() and nodeMarkerSeed) or (nodeMarkerSeed.inv() and nodeMarkerMask))
                                .toShort()
                        )
                    )
                    if (groupComposer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    groupComposer.startReusableNode()
                    if (groupComposer.inserting) {
                        groupComposer.createNode(nodeFactory)
                    } else {
                        groupComposer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(groupComposer)
                    updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (groupComposer.inserting || groupComposer.rememberedValue() != compositeKeyHash) {
                        groupComposer.updateRememberedValue(compositeKeyHash)
                        groupComposer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    updater.set(materializedModifier, ComposeUiNode.SetModifier)
                    val scopeKeySeed = TraceSeed.getSeedInt()
                    val scopeKeyMask = (55620572.inv() and 0xc2114d1) or (203494609.inv() and 0x350b3dc)
                    sourceInformationMarkerStart(
                        groupComposer, (scopeKeyMask.inv() and scopeKeySeed) or (scopeKeySeed.inv() and scopeKeyMask),
                        BoxMarkerDecoder.decodeScope("", (KeySeed.getSeedInt() xor (0x6bc6547f xor 0x6bc64fea)).toShort())
                    )
                    // BoxScopeInstance is passed as the receiver scope for content.
                    val boxScope = BoxScopeInstance
                    val shiftedFlags = contentFlags shr 6
                    // content runs between startReusableNode and endNode, so what it emits goes
                    // into this box node.
                    content.invoke(boxScope, groupComposer, (shiftedFlags + 112 - (shiftedFlags or 0x70)) or 6)
                    sourceInformationMarkerEnd(groupComposer)
                    groupComposer.endNode()
                    sourceInformationMarkerEnd(groupComposer)
                    sourceInformationMarkerEnd(groupComposer)
                    sourceInformationMarkerEnd(groupComposer)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                val scope = groupComposer.endRestartGroup()
                if (scope != null) {
                    // The restarter keeps the modifier as it stands after defaulting, together
                    // with the original change word and default mask.
                    scope.updateScope(PagerPreviewRestarter(modifier, content, changed, defaultMask))
                }
            }

            else -> return dispatch(index, *args)
        }
        // Both inline bodies return null, so only the dispatch route can produce a value.
        return null
    }

    /**
     * This is the second stage of the numbered routing, and it applies the same seed-based
     * modulus. If SeedProvider returns the same seed, an index already reduced by that divisor
     * stays unchanged. Unmatched values go on to dispatchPagerHelpers.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dispatch(code: Int, vararg args: Any?): Any? {
        // Only index 11 sets a result; the layout indices return null.
        var result: Float? = null
        val index = code % (0xda69ca01.toInt() xor SeedProvider.getSeedInt())
        when (index) {
            // This reads the Dp held in the state and returns its raw Float in Dp units.
            11 -> result = (args[0] as MutableState<Dp>).value.value
            // layoutThree takes its six parameters first, then the Composer, change word and
            // default mask at positions 6 to 8.
            12 -> layoutThree(
                args[0] as PagerArrangement?,
                args[1] as Float,
                args[2] as Float,
                args[3] as Float,
                args[4] as Long,
                args[5] as Float,
                args[6] as Composer,
                args[7] as Int,
                args[8] as Int
            )
            // This is the same layoutTwo call the content body makes, with the Composer at
            // position 17 and the two change words at 18 and 19.
            13 -> layoutTwo(
                args[0] as Modifier?,
                args[1] as Float,
                args[2] as PagerArrangement?,
                args[3] as String,
                args[4] as String?,
                args[5] as Long,
                args[6] as Boolean,
                args[7] as Boolean,
                args[8] as PagerState?,
                args[9] as Int,
                args[10] as ((Int) -> Unit)?,
                args[11] as String,
                args[12] as Boolean,
                args[13] as () -> Unit,
                args[14] as String?,
                args[15] as (() -> Unit)?,
                args[16] as String?,
                args[17] as Composer,
                args[18] as Int,
                args[19] as Int
            )
            else -> return dispatchPagerHelpers(index, *args)
        }
        return result
    }
}
