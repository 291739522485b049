/*
 * Composes a pager card and its preview through one integer-keyed entry point: `dispatch` reduces
 * its selector modulo a key-derived divisor, handles results 7 (the card) and 8 (the preview), and
 * hands every other result to `dispatch2` with the same arguments. Each branch follows Compose's
 * restart-group protocol: it works out per-parameter change flags, skips the body when nothing
 * changed, and otherwise emits layout nodes. At the end it registers a restart object that carries
 * the same arguments and caller flags. The card is a rounded, padded background holding a column.
 * That column contains a header row (a weighted subtitle-and-title column, a spacer and an action
 * button) and, when `showControls` is set, a controls row (page indicator, weighted spacer and
 * button). Every node and source marker opened along the way is closed in reverse order before the
 * restart group ends.
 */
package app.ui

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

// Layout constants and the dispatch entry that draws the pager card (title, subtitle,
// action button and page controls) and its preview.
object PagerArrowLayouts {
    const val ARROW_SLOT_WEIGHT = 3
    const val ARROW_SCALE = 2.0f
    const val ARROW_GRAVITY_CODE = 2
    const val ROTATION_DEGREES = 90.0f
    const val ARROW_ROTATION_DEGREES = 270.0f
    const val ARROW_DIRECTION_FLAG = 5
    const val ARROW_DEFAULT_FLAG = 1
    const val halfTurn = 180.0f
    /**
     * Start and end offsets mirror each other around zero, so the same arrow geometry can be
     * flipped by swapping them.
     */
    val ARROW_START_OFFSET = Dp(-4.2f)
    val ARROW_END_OFFSET = Dp(4.2f)
    /**
     * Computed once, when the object is first initialised, from whatever `SeedKey.value()` returns
     * at that moment, so it does not track later changes to that key.
     */
    val ARROW_BOTTOM_OFFSET = Dp((SeedKey.value() xor 0x050802dd).toFloat())

    /**
     * The suppression covers the casts of `os` entries to function types, which the runtime cannot
     * check beyond the function interface.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun dispatch(i: Int, vararg os: Any?): Any? {
        // Kotlin's `%` keeps the sign of the dividend, so a negative `i` gives a negative or zero
        // selector, which matches neither branch and goes to `dispatch2`.
        val selector = i % (0xda69ca01.toInt() xor BaseKey.value())
        when (selector) {
            7 -> {
                // `os` carries the arguments by fixed position; an entry of the wrong type throws
                // `ClassCastException` here, and too few entries throw an index exception before
                // any composition starts.
                val modifier = os[0] as Modifier
                // The colour travels as its raw Long value and is passed straight to the
                // background modifier.
                val backgroundColor = os[1] as Long
                val title = os[2] as String
                // The only nullable argument; a null or empty subtitle hides the subtitle text and
                // allows the title more lines.
                val subtitle = os[3] as String?
                val showControls = os[4] as Boolean
                val indicatorEnabled = os[5] as Boolean
                val state = os[6] as PagerState
                val pageCount = os[7] as Int
                // Called by the page indicator with the chosen page index.
                val onPageSelected = os[8] as (Int) -> Unit
                val actionText = os[9] as String
                val onAction = os[10] as () -> Unit
                val contentDescription = os[11] as String
                val buttonEnabled = os[12] as Boolean
                val onButtonClick = os[13] as () -> Unit
                val buttonText = os[14] as String
                // The caller's composer, plus two flag words: `changed` holds three bits for each
                // of the first ten parameters, and `changed1` holds three bits for each of the
                // remaining five.
                val parentComposer = os[15] as Composer
                val changed = os[16] as Int
                val changed1 = os[17] as Int
                // This group must be closed by `endRestartGroup` on both the skipping and the
                // composing path, because the restart scope is taken from that call.
                val composer = parentComposer.startRestartGroup(0xd98b4182.toInt())

                // Dirty flags of the first ten parameters
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(modifier)) 4 else 2) or changed
                } else {
                    // Nonzero caller bits mean the caller already knows this parameter's state, so
                    // the slot table is not consulted. For example, with zero caller bits and a
                    // new `modifier`, `composer.changed` returns true and `dirty` gains 4; an
                    // equal modifier adds 2 instead.
                    changed
                }
                // Each parameter's slot moves three bits higher; mask 0x30 is `backgroundColor`'s
                // pair of caller bits, and a new value sets a key-derived flag where an unchanged
                // one sets 16.
                if ((changed and 0x30) == 0) {
                    val flag = if (composer.changed(backgroundColor)) MaskKey.value() xor 0x42fbfae7 else 16
                    dirty = dirty or flag
                }
                if ((changed and 0x180) == 0) {
                    dirty = dirty or (if (composer.changed(title)) 256 else 128)
                }
                if ((changed and 0xc00) == 0) {
                    // `composer.changed` also compares null, so switching the subtitle between
                    // null and text counts as a change.
                    dirty = dirty or (if (composer.changed(subtitle)) MaskKey.value() xor 0x42fbf2c7 else 1024)
                }
                if ((changed and 0x6000) == 0) {
                    val flag = if (composer.changed(showControls)) 16384 else BaseKey.value() xor 0xda69ca6f.toInt()
                    dirty = dirty or flag
                }
                if ((changed and 0x30000) == 0) {
                    val flag = if (composer.changed(indicatorEnabled)) {
                        ShiftKey.value() xor 0x234c4c3a
                    } else {
                        SaltKey.value() xor 0x0f2c6ec4
                    }
                    dirty = dirty or flag
                }
                // The mask for `state`'s slot is key-derived rather than literal; the same
                // compare-and-record pattern applies.
                if ((changed and (BaseKey.value() xor 0xda71ea6f.toInt())) == 0) {
                    val flag = if (composer.changed(state)) {
                        SeedKey.value() xor 0xfae7fd22.toInt()
                    } else {
                        SaltKey.value() xor 0x0f256ec4
                    }
                    dirty = dirty or flag
                }
                if ((changed and 0xc00000) == 0) {
                    // For `pageCount`, 0x800000 records a new value and 0x400000 an unchanged one.
                    dirty = dirty or (if (composer.changed(pageCount)) 0x800000 else 0x400000)
                }
                if ((changed and 0x6000000) == 0) {
                    // Lambdas go through `changedInstance`, which compares by identity, so a newly
                    // created lambda with the same body still counts as changed.
                    dirty = dirty or (if (composer.changedInstance(onPageSelected)) 0x4000000 else 0x2000000)
                }
                if ((changed and 0x30000000) == 0) {
                    val flag = if (composer.changed(actionText)) 0x20000000 else SaltKey.value() xor 0x1f2d6ec4
                    dirty = dirty or flag
                }

                // Dirty flags of the remaining parameters
                var dirty1 = if ((changed1 and 6) == 0) {
                    // The second flag word restarts at bit 1: `onAction` takes the first slot, and
                    // an unchanged instance records 2.
                    val flag = if (composer.changedInstance(onAction)) SaltKey.value() xor 0x0f2d6ec0 else 2
                    changed1 or flag
                } else {
                    changed1
                }
                if ((changed1 and 0x30) == 0) {
                    val flag = if (composer.changed(contentDescription)) MaskKey.value() xor 0x42fbfae7 else 16
                    dirty1 = dirty1 or flag
                }
                if ((changed1 and 0x180) == 0) {
                    dirty1 = dirty1 or (if (composer.changed(buttonEnabled)) 256 else 128)
                }
                if ((changed1 and 0xc00) == 0) {
                    // `onButtonClick` is compared by identity; a new instance records 2048.
                    val flag = if (composer.changedInstance(onButtonClick)) 2048 else OffsetKey.value() xor 0x78b711a0
                    dirty1 = dirty1 or flag
                }
                if ((changed1 and 0x6000) == 0) {
                    val flag = if (composer.changed(buttonText)) {
                        ShiftKey.value() xor 0x234e0c3a
                    } else {
                        MixKey.value() xor 0x8f7afa24.toInt()
                    }
                    dirty1 = dirty1 or flag
                }

                // The body is skipped only when the masked bits of both flag words match their
                // expected patterns and the composer reports that it may skip. Any parameter
                // marked as changed breaks the match and forces the whole card to recompose.
                if ((dirty and 0x12492493) == (SeedKey.value() xor 0xe8bed9b0.toInt()) &&
                    (dirty1 and 0x2493) == (BaseKey.value() xor 0xda69cefd.toInt()) && composer.skipping
                ) {
                    // Skipping keeps every node emitted by the previous composition untouched.
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        val traceName = TraceNameDecoder.decode(
                            "",
                            (PadKey.value() xor 0x3ffe).toShort(),
                            (PadKey.value() xor 0x090e).toShort()
                        )
                        // Trace events receive both dirty words, so a trace records which
                        // parameters caused the recomposition.
                        ComposerKt.traceEventStart(0xd98b4182.toInt(), dirty, dirty1, traceName)
                    }
                    // The background is applied before the padding, so the padding sits inside the
                    // coloured, rounded area rather than around it.
                    val cardModifier = BackgroundKt.background_bw27NRU(
                        modifier, backgroundColor,
                        RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dimens.cornerRadius)
                    )
                    val paddedModifier = PaddingKt.padding_qDBjuR0(
                        cardModifier, Dimens.horizontalPadding, Dimens.verticalPadding,
                        Dimens.horizontalPadding, Dimens.verticalPadding
                    )

                    // Outer column
                    val columnKey = ShiftKey.value() xor 0xdcb190f1.toInt()
                    // Four markers open for each layout: layout kind, layout body, node and scope.
                    // They are closed in reverse after the children, with `endNode` after the
                    // innermost one.
                    ComposerKt.sourceInformationMarkerStart(
                        composer, 0xe32f0e82.toInt(),
                        ColumnInfoDecoder.decode(
                            "",
                            (BaseKey.value() xor columnKey).toShort(),
                            (BaseKey.value() xor 0xffffb8df.toInt()).toShort()
                        )
                    )
                    // The outer column stacks its children from the top and aligns them to the
                    // start edge.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val layoutInfo = LayoutInfoDecoder.decode(
                        "",
                        (SaltKey.value() xor 0x0bb3).toShort(),
                        (SaltKey.value() xor 0x213d).toShort()
                    )
                    ComposerKt.sourceInformationMarkerStart(composer, 0xb1164626.toInt(), layoutInfo)
                    // The key hash, local map and materialised modifier are read before the node
                    // starts, because they describe the position and modifier of the node about to
                    // be emitted.
                    val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier)
                    val columnConstructor = ComposeUiNode.Constructor
                    val nodeShift = ShiftKey.value() xor 0x234e3457
                    val nodeInfo = NodeInfoDecoder.decode("", (SaltKey.value() xor nodeShift).toShort())
                    ComposerKt.sourceInformationMarkerStart(composer, 0xd6bd0031.toInt(), nodeInfo)
                    // `invalidApplier` throws before anything is emitted if the applier check
                    // fails.
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    // On first composition a fresh layout node is created; on later passes the
                    // existing node at this position is reused and only its properties are updated
                    // below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnComposer = Updater.constructor_impl(composer)
                    // Measure policy and composition locals are written on every pass; `Updater`
                    // applies them to the node.
                    Updater.set_impl_2(columnComposer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl_2(columnComposer, columnLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val columnSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insertion or when it differs from the
                    // remembered one, which avoids a node update on every recomposition.
                    if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                        columnComposer.updateRememberedValue(columnKeyHash)
                        columnComposer.apply(columnKeyHash, columnSetKeyHash)
                    }
                    // The modifier is set last, after the policy, locals and key hash are in
                    // place.
                    Updater.set_impl_2(columnComposer, columnMaterialized, ComposeUiNode.SetModifier)
                    val columnScopeKey = MaskKey.value() xor 0xabe9a1a0.toInt()
                    ComposerKt.sourceInformationMarkerStart(
                        composer, columnScopeKey,
                        ColumnScopeInfoDecoder.decode("", (SaltKey.value() xor 0x2f).toShort())
                    )

                    // Header row
                    val rowKey = SaltKey.value() xor 0x267fd9dc
                    // Builds the header row's marker text from its input's code points. Each code
                    // is lowered by three times `rowSalt` plus its position, so equal characters
                    // at different positions map to different codes.
                    val rowShift = OffsetKey.value() xor 0x78b7382d
                    val rowSalt = (PadKey.value() xor rowShift).toShort()
                    // Sized by the input's char count, which is enough because a string never has
                    // more code points than chars.
                    val rowCodes = IntArray("".length)
                    val rowIterator = CodePointIterator("")
                    var rowLength = 0
                    while (rowIterator.hasNext()) {
                        val codePoint = rowIterator.next()
                        val codec = CharCodec.of(codePoint)
                        rowCodes[rowLength] = codec.fromCode(
                            codec.toCode(codePoint) - (rowSalt + rowSalt + rowSalt + rowLength)
                        )
                        rowLength++
                    }
                    ComposerKt.sourceInformationMarkerStart(composer, rowKey, String(rowCodes, 0, rowLength))
                    // The header row places its children from the start edge, aligned to the top.
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    ComposerKt.sourceInformationMarkerStart(composer, 0xb1164626.toInt(), layoutInfo)
                    val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val rowLocalMap = composer.currentCompositionLocalMap
                    // The header row itself has no modifier of its own; the plain `Modifier` is
                    // materialised.
                    val rowMaterialized = ComposedModifierKt.materializeModifier(composer, Modifier)
                    val rowConstructor = ComposeUiNode.Constructor
                    ComposerKt.sourceInformationMarkerStart(composer, 0xd6bd0031.toInt(), nodeInfo)
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val rowComposer = Updater.constructor_impl(composer)
                    Updater.set_impl_2(rowComposer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl_2(rowComposer, rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val rowSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
                        rowComposer.updateRememberedValue(rowKeyHash)
                        rowComposer.apply(rowKeyHash, rowSetKeyHash)
                    }
                    Updater.set_impl_2(rowComposer, rowMaterialized, ComposeUiNode.SetModifier)
                    val rowScopeKey = ShiftKey.value() xor 0xc4fc3880.toInt()
                    val rowScopePad = PadKey.value()
                    // Here the per-character offset mixes a cycling entry from `KeyTable.offsets`
                    // with a step that grows linearly with the position.
                    val rowScopeStep = BaseKey.value() xor 0xda69f25e.toInt()
                    val rowScopeBase = (SaltKey.value() xor (rowScopePad xor 0x41165ab3)).toShort()
                    val rowScopeMultiplier = (rowScopeStep xor SaltKey.value()).toShort()
                    val rowScopeCodes = IntArray("".length)
                    val rowScopeIterator = CodePointIterator("")
                    var rowScopeLength = 0
                    while (rowScopeIterator.hasNext()) {
                        val codePoint = rowScopeIterator.next()
                        val codec = CharCodec.of(codePoint)
                        val code = codec.toCode(codePoint)
                        val offset = KeyTable.offsets[rowScopeLength % KeyTable.offsets.size]
                        val step = rowScopeLength * rowScopeMultiplier
                        rowScopeCodes[rowScopeLength] = codec.fromCode(code - (offset.toInt() xor (step + rowScopeBase)))
                        rowScopeLength++
                    }
                    ComposerKt.sourceInformationMarkerStart(
                        composer, rowScopeKey, String(rowScopeCodes, 0, rowScopeLength)
                    )
                    val rowScope = RowScopeInstance
                    // Weight gives the text column the header row's width left over after the
                    // spacer and action button are measured; `false` means it is not forced to
                    // fill that share.
                    val textColumnModifier = RowScope.`weight$default`(
                        rowScope, Modifier, 1.0f, false,
                        BaseKey.value() xor 0xda69ea6d.toInt(), null
                    )
                    val textColumnAlignment = Alignment.Start

                    // Title and subtitle column
                    val textColumnMask = MaskKey.value() xor 0x42fbcda1
                    // This marker loop lowers each code by `textColumnBase` plus its position and
                    // then adds `textColumnShift`.
                    val textColumnBase = (PadKey.value() xor 0x64cf).toShort()
                    val textColumnShift = (textColumnMask xor PadKey.value()).toShort()
                    val textColumnCodes = IntArray("".length)
                    val textColumnIterator = CodePointIterator("")
                    var textColumnLength = 0
                    while (textColumnIterator.hasNext()) {
                        val codePoint = textColumnIterator.next()
                        val codec = CharCodec.of(codePoint)
                        textColumnCodes[textColumnLength] = codec.fromCode(
                            codec.toCode(codePoint) - (textColumnBase + textColumnLength) + textColumnShift
                        )
                        textColumnLength++
                    }
                    ComposerKt.sourceInformationMarkerStart(
                        composer, 0xe32f0e82.toInt(), String(textColumnCodes, 0, textColumnLength)
                    )
                    val textColumnArrangement = Arrangement.Top
                    // Children stack from the top and align to the start edge; the `48` flag tells
                    // the policy builder that its inputs are stable.
                    val textColumnPolicy = ColumnKt.columnMeasurePolicy(
                        textColumnArrangement, textColumnAlignment, composer, 48
                    )
                    ComposerKt.sourceInformationMarkerStart(composer, 0xb1164626.toInt(), layoutInfo)
                    val textColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val textColumnLocalMap = composer.currentCompositionLocalMap
                    // The weighted modifier from the row scope is materialised here, so the weight
                    // applies to this column node.
                    val textColumnMaterialized = ComposedModifierKt.materializeModifier(composer, textColumnModifier)
                    val textColumnConstructor = ComposeUiNode.Constructor
                    ComposerKt.sourceInformationMarkerStart(composer, 0xd6bd0031.toInt(), nodeInfo)
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(textColumnConstructor)
                    } else {
                        composer.useNode()
                    }
                    val textColumnComposer = Updater.constructor_impl(composer)
                    Updater.set_impl_2(textColumnComposer, textColumnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl_2(
                        textColumnComposer, textColumnLocalMap, ComposeUiNode.SetResolvedCompositionLocals
                    )
                    val textColumnSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (textColumnComposer.inserting || textColumnComposer.rememberedValue() != textColumnKeyHash) {
                        textColumnComposer.updateRememberedValue(textColumnKeyHash)
                        textColumnComposer.apply(textColumnKeyHash, textColumnSetKeyHash)
                    }
                    Updater.set_impl_2(textColumnComposer, textColumnMaterialized, ComposeUiNode.SetModifier)
                    val textScopeKey = SaltKey.value() xor 0xe63f35a3.toInt()
                    val textScopeShift = OffsetKey.value() xor 0x78b72930
                    // The offset subtracted in this loop is twice the salt plus the character
                    // position.
                    val textScopeSalt = (OffsetKey.value() xor textScopeShift).toShort()
                    val textScopeCodes = IntArray("".length)
                    val textScopeIterator = CodePointIterator("")
                    var textScopeLength = 0
                    while (textScopeIterator.hasNext()) {
                        val codePoint = textScopeIterator.next()
                        val codec = CharCodec.of(codePoint)
                        textScopeCodes[textScopeLength] = codec.fromCode(
                            codec.toCode(codePoint) - (textScopeSalt + textScopeSalt + textScopeLength)
                        )
                        textScopeLength++
                    }
                    ComposerKt.sourceInformationMarkerStart(
                        composer, textScopeKey, String(textScopeCodes, 0, textScopeLength)
                    )

                    // Optional subtitle, one bold line
                    composer.startReplaceGroup(ShiftKey.value() xor 0x5e2376ac)
                    // A null or empty subtitle emits nothing inside the group, so the title
                    // becomes the column's only child.
                    if (subtitle != null && subtitle.length != 0) {
                        composer.startReplaceGroup(0x7d6d4d30)
                        // The subtitle semantics block is stored on the first composition, when
                        // the slot reads `Composer.Empty`, and is reused afterwards without
                        // comparison.
                        var subtitleSemantics = composer.rememberedValue()
                        if (subtitleSemantics == Composer.Empty) {
                            subtitleSemantics = SubtitleSemantics.INSTANCE
                            composer.updateRememberedValue(subtitleSemantics)
                        }
                        composer.endReplaceGroup()
                        // Default mask 1 leaves the merge-descendants flag at its default.
                        val subtitleModifier = SemanticsModifierKt.`semantics$default`(
                            Modifier, false, subtitleSemantics as (SemanticsPropertyReceiver) -> Unit, 1, null
                        )
                        val subtitleText = subtitle ?: ""
                        val subtitleColor = AppTheme.colors(composer, 6).textColor
                        val subtitleStyle = AppTheme.typography(composer, 6).labelStyle
                        val bold = FontWeight.Bold
                        val subtitleDefaults = PadKey.value() xor 0x4116c0a2
                        // Changed bits 0x30000 mark the bold weight argument, and 0xc00 marks the
                        // `maxLines` value of 1, both as fixed; the subtitle is therefore drawn
                        // bold on a single line, above the title.
                        TextKt.Text__4IGK_g(
                            subtitleText, subtitleModifier, subtitleColor, 0L, null, bold, null, 0L, null, null,
                            0L, 0, false, 1, 0, null, subtitleStyle, composer, 0x30000, 0xc00, subtitleDefaults
                        )
                    }
                    composer.endReplaceGroup()

                    // Title; its semantics are rebuilt when the title or the description changes
                    composer.startReplaceGroup(ShiftKey.value() xor 0x5e23c8a2)
                    // `descriptionChanged` tests `contentDescription`'s slot in `dirty1`.
                    // `titleChanged` is true only when the title's "different" bit (256) is set
                    // and its neighbours 128 and 512 are clear.
                    val descriptionChanged = (dirty1 and 112) == (OffsetKey.value() xor 0x78b71580)
                    val titleChanged = (dirty and 0x380) == 256
                    var titleSemantics = composer.rememberedValue()
                    // For example, a new title gives 256 in its slot, `titleChanged` becomes true,
                    // and a fresh `TitleSemantics` holding the current description and title
                    // replaces the remembered one. An unchanged title and description reuse the
                    // stored block.
                    if (descriptionChanged || titleChanged || titleSemantics == Composer.Empty) {
                        titleSemantics = TitleSemantics(contentDescription, title)
                        composer.updateRememberedValue(titleSemantics)
                    }
                    composer.endReplaceGroup()
                    val titleModifier = SemanticsModifierKt.`semantics$default`(
                        Modifier, false, titleSemantics as (SemanticsPropertyReceiver) -> Unit, 1, null
                    )
                    val titleColor = AppTheme.colors(composer, 6).textColor
                    val titleStyle = AppTheme.typography(composer, 6).bodyStyle
                    // Moves the subtitle's three-bit slot down to the first parameter position for
                    // the trace event. An unchanged subtitle recorded as 1024 gives (1024 >> 9) &
                    // 14 = 2.
                    val linesChanged = (dirty shr 9) and 14
                    val linesGroupKey = 0x536e6754
                    composer.startReplaceGroup(linesGroupKey)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            linesGroupKey, linesChanged, -1,
                            ConfigTraceDecoder.decode("", (0xffffad9a.toInt() xor BaseKey.value()).toShort())
                        )
                    }
                    // The local configuration is read so the line limit can react to the user's
                    // font scale.
                    val localConfiguration = AndroidCompositionLocals_androidKt.getLocalConfiguration()
                    val configSalt = (SaltKey.value() xor 0x0745).toShort()
                    val configCodes = IntArray("".length)
                    val configIterator = CodePointIterator("")
                    var configLength = 0
                    while (configIterator.hasNext()) {
                        val codePoint = configIterator.next()
                        val codec = CharCodec.of(codePoint)
                        configCodes[configLength] = codec.fromCode(
                            codec.toCode(codePoint) - (configSalt.toInt() xor configLength)
                        )
                        configLength++
                    }
                    // This marker's text lowers each code by the salt XOR its position.
                    ComposerKt.sourceInformationMarkerStart(
                        composer, 0x789c5f52, String(configCodes, 0, configLength)
                    )
                    // Consuming the local subscribes this composition to configuration changes, so
                    // a font-scale change recomposes the card.
                    val configuration = composer.consume(localConfiguration)
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    val fontScale = configuration.fontScale
                    // Without a subtitle the title may take more lines, five at large font scales
                    val maxLines = if (subtitle.isNullOrEmpty()) {
                        val scaleKey = MixKey.value()
                        if (fontScale >= Float.fromBits(scaleKey xor 0xcf7ada24.toInt())) {
                            5
                        } else {
                            if (!subtitle.isNullOrEmpty()) 2 else 3
                        }
                    } else {
                        if (!subtitle.isNullOrEmpty()) 2 else 3
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    composer.endReplaceGroup()
                    val ellipsis = TextOverflow.Ellipsis
                    val titleDefaults = SeedKey.value() xor 0xfaf72ada.toInt()
                    // `(dirty >> 6) & 0xe` moves the title's slot to `Text`'s first parameter, so
                    // a new title recorded as 256 arrives as 4. The value 48 in the second word
                    // marks the ellipsis overflow argument as fixed.
                    TextKt.Text__4IGK_g(
                        title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L,
                        ellipsis, false, maxLines, 0, null, titleStyle, composer, (dirty shr 6) and 0xe,
                        48, titleDefaults
                    )
                    // Closes the text column: the scope marker, then the node, then the node, body
                    // and kind markers.
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    composer.endNode()
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    ComposerKt.sourceInformationMarkerEnd(composer)

                    // A fixed-width gap equal to the corner radius separates the text column from
                    // the action button.
                    SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier, Dimens.cornerRadius), composer, 6)
                    val shiftedDirty1 = dirty1 shl 3
                    // Shifting right by 27 moves `actionText`'s slot to the button's first
                    // parameter, so a new text recorded as 0x20000000 arrives as 4. Shifting
                    // `dirty1` left by 3 moves `onAction`'s slot to the second parameter.
                    PagerActionButton(actionText, onAction, composer, ((dirty shr 27) and 0xe) or (0x70 and shiftedDirty1))
                    // Closes the header row in the same order it was opened.
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    composer.endNode()
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    ComposerKt.sourceInformationMarkerEnd(composer)

                    // Page indicator and button row
                    composer.startReplaceGroup(0x15a5a85c)
                    if (showControls) {
                        // Default mask 13 leaves start, end and bottom padding at their defaults,
                        // so only the top receives `verticalPadding`; the row then fills the
                        // card's width.
                        val controlsModifier = SizeKt.`fillMaxWidth$default`(
                            PaddingKt.`padding_qDBjuR0$default`(
                                Modifier, 0.0f, Dimens.verticalPadding, 0.0f, 0.0f, 13, null
                            ),
                            0.0f, 1, null
                        )
                        ComposerKt.sourceInformationMarkerStart(
                            composer, 0x2952b718,
                            RowInfoDecoder.decode("", (0xffffd81d.toInt() xor BaseKey.value()).toShort())
                        )
                        // The controls row places its children from the start edge, aligned to the
                        // top.
                        val controlsPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                        ComposerKt.sourceInformationMarkerStart(composer, SeedKey.value() xor 0x4be1bb04, layoutInfo)
                        val controlsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                        val controlsLocalMap = composer.currentCompositionLocalMap
                        val controlsMaterialized = ComposedModifierKt.materializeModifier(composer, controlsModifier)
                        val controlsConstructor = ComposeUiNode.Constructor
                        ComposerKt.sourceInformationMarkerStart(composer, SeedKey.value() xor 0x2c4afd13, nodeInfo)
                        if (composer.applier !is Applier<*>) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(controlsConstructor)
                        } else {
                            composer.useNode()
                        }
                        val controlsComposer = Updater.constructor_impl(composer)
                        Updater.set_impl_2(controlsComposer, controlsPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater.set_impl_2(
                            controlsComposer, controlsLocalMap, ComposeUiNode.SetResolvedCompositionLocals
                        )
                        val controlsSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (controlsComposer.inserting || controlsComposer.rememberedValue() != controlsKeyHash) {
                            controlsComposer.updateRememberedValue(controlsKeyHash)
                            controlsComposer.apply(controlsKeyHash, controlsSetKeyHash)
                        }
                        Updater.set_impl_2(controlsComposer, controlsMaterialized, ComposeUiNode.SetModifier)
                        val controlsScopeKey = BaseKey.value() xor 0x3ddb9ed5
                        ComposerKt.sourceInformationMarkerStart(
                            composer, controlsScopeKey,
                            RowScopeInfoDecoder.decode("", (0x6d9e xor PadKey.value()).toShort())
                        )
                        val controlsScope = RowScopeInstance
                        val indicatorDefaults = PadKey.value() xor 0x41161c9b
                        // Each shift moves one caller slot to the indicator's own parameter
                        // position: `pageCount` to the second, `state` to the third and
                        // `indicatorEnabled` to the fifth, and `onPageSelected` to the second slot
                        // of the second word. The constants 0xc00 and 6 mark the literal `true`
                        // arguments as fixed.
                        PagerIndicator.render(
                            null, pageCount, state, true, indicatorEnabled, 0.0f, null, 0.0f, 0L, 0L, true,
                            onPageSelected, composer,
                            ((dirty shr 18) and 0x70) or 0xc00 or ((dirty shr 12) and 0x380) or ((dirty shr 3) and 0xe000),
                            ((dirty shr 21) and 0x70) or 6,
                            indicatorDefaults
                        )
                        // A weighted spacer takes the row's remaining width between the indicator
                        // and the button, which pushes the button toward the end edge.
                        SpacerKt.Spacer(
                            RowScope.`weight$default`(
                                controlsScope, Modifier, Float.fromBits(ShiftKey.value() xor 0x1cce4c3a), false, 2, null
                            ),
                            composer, 0
                        )
                        val buttonPadding = PaddingKt.PaddingValues_YgX7TsA(
                            Dimens.buttonHorizontalPadding, Dimens.buttonVerticalPadding
                        )
                        // `buttonText`'s slot moves down to the first parameter, `buttonEnabled`
                        // keeps its position as the third, and 3072 marks the padding argument as
                        // fixed. `onButtonClick` arrives as the fifth parameter through the
                        // shifted word, and default mask 2 leaves the second argument at its
                        // default.
                        val buttonChanged = (((dirty1 shr 12) and 14) or 3072) or (dirty1 and 896)
                        ActionButton.render(
                            buttonText, null, buttonEnabled, buttonPadding, onButtonClick, composer,
                            buttonChanged or (shiftedDirty1 and 0xe000), 2
                        )
                        // Closes the controls row in reverse order of its four markers and its
                        // node.
                        ComposerKt.sourceInformationMarkerEnd(composer)
                        composer.endNode()
                        ComposerKt.sourceInformationMarkerEnd(composer)
                        ComposerKt.sourceInformationMarkerEnd(composer)
                        ComposerKt.sourceInformationMarkerEnd(composer)
                    }
                    // The replace group closes on both paths, so the group structure is identical
                    // whether or not the controls were emitted.
                    composer.endReplaceGroup()
                    // Closes the outer column last, after both of its child regions.
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    composer.endNode()
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    ComposerKt.sourceInformationMarkerEnd(composer)
                    // Ends the trace event opened after the skip check; it runs only when tracing
                    // is active, matching the start.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                // `endRestartGroup` returns null when nothing read in this group can trigger
                // recomposition; otherwise the restart object receives every argument and the
                // original caller flags, so a later recomposition replays the call with the same
                // inputs.
                val scope = composer.endRestartGroup()
                scope?.updateScope(
                    PagerCardRestart(
                        modifier, backgroundColor, title, subtitle, showControls, indicatorEnabled, state,
                        pageCount, onPageSelected, actionText, onAction, contentDescription, buttonEnabled,
                        onButtonClick, buttonText, changed, changed1
                    )
                )
            }
            // The preview branch takes only a composer and a single flag word.
            8 -> {
                val parentComposer = os[0] as Composer
                val changed = os[1] as Int
                val groupKey = 0x8ae16723.toInt()
                val composer = parentComposer.startRestartGroup(groupKey)
                // With no caller flags and a composer that may skip, the preview is reused
                // unchanged.
                if (changed == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        val traceKey = MixKey.value() xor 0x708525db
                        val traceSalt = SaltKey.value()
                        val traceMix = MixKey.value() xor 0x8f7ae901.toInt()
                        val traceFirst = (OffsetKey.value() xor (traceSalt xor 0x0f2d47db)).toShort()
                        val traceSecond = (OffsetKey.value() xor traceMix).toShort()
                        ComposerKt.traceEventStart(
                            groupKey, changed, traceKey,
                            PreviewTraceDecoder.decode("", traceFirst, traceSecond)
                        )
                    }
                    // Renders the preview content inside a preview surface; 0x30 marks the content
                    // argument as fixed and default mask 1 leaves the first argument at its
                    // default.
                    PreviewSurface.render(false, PreviewContent.content, composer, 0x30, 1)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                // As in the card branch, the restart object keeps the caller's flags so a
                // recomposition repeats the same preview call.
                val scope = composer.endRestartGroup()
                scope?.updateScope(PagerCardPreviewRestart(changed))
            }
            else -> return dispatch2(selector, *os)
        }
        // Both handled branches produce their output through the composer and return null; only
        // the `dispatch2` path returns a result of its own.
        return null
    }
}
