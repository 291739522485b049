/*
 * Draws pager arrow indicators and the pager item row around them with Jetpack Compose, through
 * one dispatch function whose selector picks a body. Branch 2 emits a Box holding a single tinted,
 * rotated arrow icon, placed along one of four edges chosen from a BrushHolder direction, with its
 * offset clamped to the edge length. Branch 3 lays out a Row whose measured size is kept in a
 * remembered MutableState. It places an arrow before or after PagerItemBody depending on direction
 * and moves that arrow along the row by a progress fraction. Branch 4 reads the Dp held in such a
 * state. Both composable branches build change bitmasks, may skip their body, and register a
 * restart lambda built from the same arguments.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

const val ARROW_SLOT_WEIGHT = 3
const val ARROW_GRAVITY_CODE = 2
const val ARROW_ROTATION_DEGREES = 270f
const val ARROW_DEFAULT_FLAG = 1
const val ARROW_DIRECTION_FLAG = 5
const val ARROW_SCALE = 2f
/**
 * Built from a raw bit pattern read as a Double and narrowed to Float. Branch 2 uses it as the
 * horizontal offset of the arrow on one of the two height-bound sides.
 */
val ARROW_START_OFFSET: Dp = Dp(Double.fromBits(((-4064158978344016933L).inv() and 0x789f83de5dbef16L)
        or (543238174807944982L.inv() and -0x3866cb0ed6e8dc25L)).toFloat())
/**
 * Same construction as the value above. Branch 2 uses it as the horizontal offset of the arrow on
 * the other height-bound side.
 */
val ARROW_END_OFFSET: Dp = Dp(Double.fromBits(0x10ae7b39f2f33200L xor 0x50beb7f53e3ffecdL).toFloat())
/**
 * Zero vertical offset for the bottom-aligned arrow, so the arrow sits flush against the bottom
 * edge of its width-bound box.
 */
val ARROW_BOTTOM_OFFSET: Dp = Dp(0f)

// Runs one of the arrow layout bodies chosen by the selector; args follow that body's parameter order.
@Suppress("UNCHECKED_CAST")
fun dispatch(selector: Int, vararg args: Any?): Any? {
    // Only branch 4 assigns this. Branches 2 and 3 emit UI and fall through, so their callers
    // receive null.
    var result: Float? = null
    // The selector is reduced modulo a divisor mixed from KeySeed at run time, so more than one
    // selector value can reach the same body. Any remainder other than 2, 3 or 4 returns null at
    // once.
    when (selector % (0xda69ca01.toInt() xor KeySeed.value())) {
        // Arrow body. The arguments are direction, width, height, offset, tint as a packed color
        // Long, rotation, the parent Composer, the change mask and the defaults mask. Each cast
        // throws ClassCastException if a caller passes them in another order or type.
        2 -> {
            val direction = args[0] as BrushHolder
            val width = args[1] as Float
            val height = args[2] as Float
            val offset = args[3] as Float
            val tint = args[4] as Long
            var rotation = args[5] as Float
            val parentComposer = args[6] as Composer
            val changed = args[7] as Int
            val defaults = args[8] as Int
            val keyBase = (0x630fe3cb or 0x7ea2af01) and (1661985739.inv() or 2124590849.inv())
            val groupKey = (keyBase or 0x389b152b) and (keyBase.inv() or 949687595.inv())
            // The restart group lets this arrow recompose on its own. It must be closed by
            // endRestartGroup at the end of the branch on both the skipped path and the full path.
            val composer = parentComposer.startRestartGroup(groupKey)
            var dirty: Int
            // The form a + b - (a or b) equals a and b, so this tests bit 0 of defaults, which is
            // the default flag for direction. In the change mask each parameter owns three bits
            // starting at bit 1: direction 1-3, width 4-6, height 7-9, offset 10-12, tint 13-15,
            // rotation 16-18. A defaulted parameter gets both upper bits of its slot set, here 6.
            if (defaults + 1 - (defaults or 1) != 0) {
                // -1 - x is the bitwise inverse, so -1 - ((-1 - a) and (-1 - b)) equals a or b.
                // This line is therefore changed or 6.
                dirty = -1 - ((-1 - changed) and (-1 - 6))
            } else if ((changed and 6) == 0) {
                // The caller left direction's state unknown (bits 1-2 clear), so the composer
                // compares the value with the last composition and merges in either the changed or
                // the same pattern.
                dirty = -1 - ((-1 - (if (composer.changed(direction))
                    ((1877094658.inv() and 0x6fe23106) or (1877094662.inv() and 0x6fe23102))
                else (KeyMask.value() xor 0x41161f78))) and (-1 - changed))
            } else {
                // The caller already knows direction's state, so its bits pass through untouched.
                dirty = changed
            }
            if (defaults + 2 - (defaults or 2) != 0) {
                // Width is defaulted. Adding 0x30 minus the overlap is the same as dirty or 48.
                dirty = dirty + 48 - (dirty and 0x30)
            } else if (changed + 48 - (changed or 0x30) == 0) {
                val widthBits: Int
                if (composer.changed(width)) {
                    val widthPart = (1917723432.inv() and 0x4b18379f) or (1259878303.inv() and 0x724e2328)
                    widthBits = (widthPart or 0x39561497) and (widthPart.inv() or 961942679.inv())
                } else {
                    widthBits = KeyOffset.value() xor 0x8f7ada34.toInt()
                }
                dirty = -1 - ((-1 - dirty) and (-1 - widthBits))
            }
            if (defaults + 4 - (defaults or 4) != 0) {
                // Height is defaulted, so both upper bits of its slot (384) are set.
                dirty = -1 - ((-1 - dirty) and (-1 - 384))
            } else if ((changed and 0x180) == 0) {
                val heightBits: Int
                if (composer.changed(height)) {
                    heightBits = KeyPad.value() xor 0xf2d6fc4
                } else {
                    val salt = KeySalt.value()
                    val heightPart = (442806418.inv() and 0x62d3a5b2) or (1658037682.inv() and 0x1a64b092)
                    heightBits = (heightPart.inv() and salt) or (salt.inv() and heightPart)
                }
                // a + b - (a and b) equals a or b, which merges the height pattern into dirty.
                dirty = dirty + heightBits - (dirty and heightBits)
            }
            if (defaults + 8 - (defaults or 8) != 0) {
                // Offset is defaulted, so dirty or 3072 marks its slot.
                dirty = -1 - ((-1 - dirty) and (-1 - 3072))
            } else if (-1 - ((-1 - changed) or (-1 - 3072)) == 0) {
                val offsetBits: Int
                if (composer.changed(offset)) {
                    val offsetPart = (0x70b502f1 or 0x21456cb1) and (1890910961.inv() or 558197937.inv())
                    offsetBits = (offsetPart or 0x51f06640) and (offsetPart.inv() or 1374709312.inv())
                } else {
                    offsetBits = ((1486570501.inv() and 0x21033742) or (553858882.inv() and 0x589b4405)) xor 0x79987747
                }
                dirty = -1 - ((-1 - dirty) and (-1 - offsetBits))
            }
            if (defaults + 16 - (defaults or 0x10) != 0) {
                // Tint is defaulted, giving dirty or 24576 (0x6000).
                dirty = dirty + 24576 - (dirty and 0x6000)
            } else if ((changed and 0x6000) == 0) {
                val tintBits: Int
                if (composer.changed(tint)) {
                    val tintPart = 0x7afc3f04 xor 0x8a8b5ec
                    tintBits = (tintPart or 0x7254cae8) and (tintPart.inv() or 1918159592.inv())
                } else {
                    tintBits = ((0x4a024c14 or 0x6fdd81fb) and (1241664532.inv() or 1876787707.inv())) xor 0x25dfedef
                }
                dirty = dirty or tintBits
            }
            // Nonzero when bit 5 of defaults is set, meaning the caller omitted rotation. The
            // value is kept so it can substitute 0 further down.
            val rotationDefault = defaults + 32 - (defaults or 0x20)
            val rotationMask = 0x3633a420 xor 0x3630a420
            if (rotationDefault != 0) {
                dirty = dirty or rotationMask
            } else if (rotationMask + changed - (rotationMask or changed) == 0) {
                val rotationBits: Int
                if (composer.changed(rotation)) {
                    rotationBits = 0x2447c637 xor 0x2445c637
                } else {
                    val pad = KeyPad.value()
                    val rotationPart = 0x6d4b0457 xor 0x62676a93
                    rotationBits = (pad or rotationPart) and (pad.inv() or rotationPart.inv())
                }
                dirty = -1 - ((-1 - dirty) and (-1 - rotationBits))
            }
            // The body is skipped only when the masked dirty bits equal a fixed pattern and the
            // composer reports it may skip. The node emitted earlier then stays exactly as it was.
            if (((0x3f9aaa79 xor 0x3f9b8eea) and dirty) == ((819715700.inv() and 0x30dafae6) or (819657446.inv() and 0x30dbde74))
                && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (rotationDefault != 0) {
                    // Rotation was omitted, so the arrow is drawn unrotated. The restart lambda
                    // below then captures 0 rather than the placeholder the caller passed.
                    rotation = 0.0f
                }
                // Tracing starts only while a trace is in progress. traceEventEnd at the end of
                // this path has the same guard, so the start/end pair stays balanced.
                if (isTraceInProgress()) {
                    val traceSalt = KeySalt.value()
                    val labelPart = (1492015188.inv() and 0x58ee7192) or (1492021650.inv() and 0x58ee5854)
                    val labelMask = KeyMask.value()
                    traceEventStart(groupKey, dirty, ((-2025264545).inv() and traceSalt) or (traceSalt.inv() and 0x8748ea5f.toInt()),
                        TraceLabels.decode("",
                            ((labelMask or labelPart) and (labelMask.inv() or labelPart.inv())).toShort()))
                }
                // The switch map turns the enum ordinal into a side number. Side 1 is compared
                // with a literal and the other three sides with key-mixed numbers. Any other value
                // reaches NoWhenBranchMatchedException.
                val side = BrushHolderSwitchMap.`$SwitchMap$obbezo$BrushHolder`[direction.ordinal]
                val wrapSalt = KeySalt.value()
                val wrapPart = 0x6ad0a236 xor 0x1267b794
                val bottomSide = (wrapSalt or wrapPart) and (wrapSalt.inv() or wrapPart.inv())
                val modifier: Modifier
                // Width-bound side: the box is as wide as width, its content is pinned top-start,
                // and the arrow slides horizontally. The offset is clamped to dimen52..width, so
                // with width 100 dp an offset of 150 dp ends at 100 dp, and an offset below
                // dimen52 is raised to dimen52. coerceIn throws IllegalArgumentException if
                // dimen52 is larger than width.
                if (side == 1) {
                    val sized = Modifier.width(Dp(width)).wrapContentSize(Alignment.TopStart, false)
                    val clampedX = Dp(offset).coerceIn(DimenTokens.dimen52, Dp(width))
                    modifier = sized.offset(clampedX, DimenTokens.arrowTopOffset)
                } else if (side != bottomSide) {
                    val shift = KeyShift.value()
                    val shiftPart = (0x51ed8e4f or 0xab1a736e.toInt()) and (1374522959.inv() or (-1424329874).inv())
                    if (side != ((shift or shiftPart) and (shift.inv() or shiftPart.inv()))) {
                        val salt = KeySalt.value()
                        val saltPart = (1419376852.inv() and 0x2c2eed70) or (741272944.inv() and 0x5499f8d4)
                        // The two remaining sides are both height-bound with the arrow moving
                        // vertically. They differ only in their fixed horizontal offset.
                        if (side != ((saltPart.inv() and salt) or (salt.inv() and saltPart))) {
                            throw NoWhenBranchMatchedException()
                        }
                        // The offset is clamped to dimen52..height. As with width, coerceIn throws
                        // if dimen52 is larger than height.
                        val sized = Modifier.height(Dp(height)).wrapContentSize(Alignment.TopStart, false)
                        val startX = ARROW_START_OFFSET
                        modifier = sized.offset(startX, Dp(offset).coerceIn(DimenTokens.dimen52, Dp(height)))
                    } else {
                        val sized = Modifier.height(Dp(height)).wrapContentSize(Alignment.TopStart, false)
                        val endX = ARROW_END_OFFSET
                        modifier = sized.offset(endX, Dp(offset).coerceIn(DimenTokens.dimen52, Dp(height)))
                    }
                } else {
                    // The last side reuses the width-bound sizing but aligns content to
                    // bottom-start and keeps a zero vertical offset.
                    val sized = Modifier.width(Dp(width)).wrapContentSize(Alignment.BottomStart, false)
                    modifier = sized.offset(Dp(offset).coerceIn(DimenTokens.dimen52, Dp(width)), ARROW_BOTTOM_OFFSET)
                }
                val boxKeyBase = (0x101dd810 or 0x3075a4f8) and (270391312.inv() or 813016312.inv())
                val boxKey = (boxKeyBase or 0xbddc93f) and (boxKeyBase.inv() or 199084351.inv())
                val boxLabelPart = KeySalt.value() xor 0x78b758ba
                val boxLabelSalt = KeySalt.value()
                // Four source-information markers open from here. They are closed by the
                // sourceInformationMarkerEnd calls after the icon, one before endNode and three
                // after it. Dropping either half of a pair unbalances the composer's group stack.
                sourceInformationMarkerStart(composer, boxKey,
                    MarkerLabels.decode("",
                        ((boxLabelSalt or boxLabelPart) and (boxLabelSalt.inv() or boxLabelPart.inv())).toShort()))
                // Box-style measure policy with top-start alignment that does not propagate
                // minimum constraints. The offset modifier, not the policy, decides where the
                // arrow lands.
                val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val layoutTweak = KeyTweak.value()
                val layoutPart = (0x36e65132 or 0xa4be5b2e.toInt()) and (921063730.inv() or (-1531028690).inv())
                val layoutBias = KeyBias.value()
                val layoutBiasPart = (layoutBias or 0xbd0403f6.toInt()) and (layoutBias.inv() or (-1123810314).inv())
                val layoutLabelKey = (KeyOffset.value() xor ((0x6b60bbbf or 0x949f0e6f.toInt()) and (1801501631.inv() or (-1801515409).inv()))).toShort()
                val layoutOffset = KeyOffset.value()
                sourceInformationMarkerStart(composer, (layoutPart.inv() and layoutTweak) or (layoutTweak.inv() and layoutPart),
                    LayoutLabels.decode("",
                        layoutLabelKey, ((layoutOffset or layoutBiasPart) and (layoutOffset.inv() or layoutBiasPart.inv())).toShort()))
                // The key hash, the composition locals and the materialized modifier are read
                // before the node opens, so they describe this call site.
                val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val constructor = ComposeUiNode.Constructor
                val nodeKeyPart = (1658300906.inv() and 0x40491b55) or (1078532949.inv() and 0x62d7a9ea)
                val nodeLabelPart = ((0x66c87c0b or 0x2cb981fd) and (1724414987.inv() or 750354941.inv())) xor 0x4a718750
                val nodePad = KeyPad.value() xor ((167910257.inv() and 0x52f2428) or (86975528.inv() and 0xa021b71))
                val nodeTweak = KeyTweak.value()
                val nodeTweakAgain = KeyTweak.value()
                sourceInformationMarkerStart(composer, ((-198987122).inv() and nodeKeyPart) or (nodeKeyPart.inv() and 0xf423b28e.toInt()),
                    NodeLabels.decode("",
                        ((nodeTweak or nodeLabelPart) and (nodeTweak.inv() or nodeLabelPart.inv())).toShort(),
                        ((nodePad.inv() and nodeTweakAgain) or (nodeTweakAgain.inv() and nodePad)).toShort()))
                // Checks that the composer's applier is an Applier. invalidApplier is called
                // otherwise.
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                // On first composition a new ComposeUiNode is created. On recomposition the
                // existing node is reused, and only the setters below update it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(policy, ComposeUiNode.SetMeasurePolicy)
                updater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is saved in the slot table and pushed to the node only on
                // insert or when it differs, so an unchanged hash causes no node update.
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                    composer.updateRememberedValue(currentCompositeKeyHash)
                    composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
                }
                updater.set(materialized, ComposeUiNode.SetModifier)
                val scopeOffset = KeyOffset.value()
                val scopePart = (0x100f259a or 0x1f7e8297) and (269428122.inv() or 528384663.inv())
                val scopeLabelPart = 0x75de5f3b xor 0x57995bc1 xor 0x2247623b
                val scopeSalt = KeySalt.value()
                sourceInformationMarkerStart(composer, (scopeOffset or scopePart) and (scopeOffset.inv() or scopePart.inv()),
                    MarkerLabels.decodeScoped("",
                        ((scopeLabelPart.inv() and scopeSalt) or (scopeSalt.inv() and scopeLabelPart)).toShort()))
                // Loads the arrow drawable. The icon's size comes from arrowIconWidth and
                // arrowIconHeight, rotate turns it by rotation degrees, and tint is reinterpreted
                // from its Long bits as a Color.
                val painter = painterResource(Drawables.arrow, composer, 0)
                val iconModifier = Modifier.width(DimenTokens.arrowIconWidth)
                // Icon's change mask is ((dirty shr 3) and 7168) or 0x30. Shifting by three moves
                // tint's state from bits 13-15 into Icon's tint slot at bits 10-12, and 0x30 marks
                // the null content description as static. Painter and modifier bits are left
                // unknown, so Icon compares those itself.
                Icon(painter, null,
                    iconModifier.height(DimenTokens.arrowIconHeight).rotate(rotation), Color(tint.toULong()),
                    composer, (-1 - ((-1 - (dirty shr 3)) or (-1 - 7168))) or 0x30, 0)
                // Closes the innermost marker before the node ends, then the node, then the three
                // outer markers in reverse order of opening.
                sourceInformationMarkerEnd(composer)
                composer.endNode()
                sourceInformationMarkerEnd(composer)
                sourceInformationMarkerEnd(composer)
                sourceInformationMarkerEnd(composer)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // A scope comes back only when something read in this composition can invalidate it.
            // The lambda replays the same arguments and the original changed and defaults masks,
            // so a later recomposition follows the same branch.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(PagerTabsLambda(direction, width, height, offset,
                    tint, rotation, changed, defaults) as (Composer, Int) -> Unit)
            }
        }
        // Item row body. Its arguments are seventeen UI values, then the Composer and two change
        // masks. changed covers the first ten values (modifier through page) and changed1 covers
        // the last seven (onPage through secondActionLabel). Each slot is three bits wide starting
        // at bit 1.
        3 -> {
            val modifier = args[0] as Modifier
            val progress = args[1] as Float
            val direction = args[2] as BrushHolder
            val title = args[3] as String
            val subtitle = args[4] as String
            val tint = args[5] as Long
            val primaryFlag = args[6] as Boolean
            val secondaryFlag = args[7] as Boolean
            val pagerState = args[8] as PagerState
            val page = args[9] as Int
            val onPage = args[10] as Function1<Int, Unit>
            val label = args[11] as String
            val tertiaryFlag = args[12] as Boolean
            val onAction = args[13] as Function0<Unit>
            val actionLabel = args[14] as String
            val onSecondAction = args[15] as Function0<Unit>
            val secondActionLabel = args[16] as String
            val parentComposer = args[17] as Composer
            val changed = args[18] as Int
            val changed1 = args[19] as Int
            val restartTweak = KeyTweak.value()
            val composer = parentComposer.startRestartGroup((restartTweak or 0x818d7541.toInt()) and (restartTweak.inv() or (-2121435839).inv()))
            var dirty: Int
            // Tests changed and 6. When modifier's state is unknown, the composer compares the
            // modifier itself.
            if (-1 - ((-1 - changed) or (-1 - 6)) == 0) {
                val modifierBits: Int
                if (composer.changed(modifier)) {
                    modifierBits = 0x6c6ec2 xor 0x6c6ec6
                } else {
                    val tweak = KeyTweak.value()
                    modifierBits = (592333880.inv() and tweak) or (tweak.inv() and 0x234e4c38)
                }
                dirty = modifierBits + changed - (modifierBits and changed)
            } else {
                dirty = changed
            }
            // labelBit, actionBit, actionLabelBit, secondActionBit and secondLabelBit hold the
            // changed pattern for slots of changed1. actionBit and secondActionBit are var because
            // they are overwritten with the same pattern when the lambda instance did not change.
            val labelBit = 32
            // Progress sits in slot 1: 32 means it changed, 16 means it is the same as before.
            if (changed + 48 - (changed or 0x30) == 0) {
                val progressBits: Int
                if (composer.changed(progress)) {
                    progressBits = 32
                } else {
                    progressBits = 16
                }
                dirty = dirty + progressBits - (dirty and progressBits)
            }
            if ((changed and 0x180) == 0) {
                // Direction sits in slot 2 (mask 0x180). The patterns merged for it are mixed from
                // keys.
                dirty = dirty or (if (composer.changed(direction)) (KeyMask.value() xor (0x45def313 xor 0x4c8ed69))
                else (KeySalt.value() xor ((910921590.inv() and 0x4efc9a56) or (1325177430.inv() and 0x364b8f76))))
            }
            var actionBit = 2048
            if (-1 - ((-1 - changed) or (-1 - 3072)) == 0) {
                // Title sits in slot 3: 2048 means changed, 1024 means same.
                dirty = dirty or (if (composer.changed(title)) 2048 else 1024)
            }
            val actionLabelBit = 16384
            if (changed + 24576 - (changed or 0x6000) == 0) {
                // Subtitle sits in slot 4: 16384 means changed, 8192 means same.
                dirty = dirty or (if (composer.changed(subtitle)) 16384 else 8192)
            }
            val tintSeed = 0x386bf419 xor 0x5b8fa5c4
            // The same mask selects slot 5 in both words: tint here, and onSecondAction in
            // changed1. Both use the 131072 and 65536 patterns.
            val tintMask = (tintSeed or 0x63e751dd) and (tintSeed.inv() or 1676104157.inv())
            var secondActionBit = 131072
            if (-1 - ((-1 - changed) or (-1 - tintMask)) == 0) {
                val tintBits: Int
                if (composer.changed(tint)) {
                    tintBits = 131072
                } else {
                    tintBits = 65536
                }
                dirty = dirty + tintBits - (dirty and tintBits)
            }
            // flagMask selects slot 6 in both words, primaryFlag here and secondActionLabel in
            // changed1. The same pattern for that slot is 524288.
            val flagMask = (1626036947.inv() and 0x60f35ad3) or (1626561235.inv() and 0x60eb5ad3)
            val secondLabelBit = 524288
            if (changed + flagMask - (changed or flagMask) == 0) {
                val flagBits: Int
                if (composer.changed(primaryFlag)) {
                    val flagPart = 0x5f719c32 xor 0x1270f208
                    flagBits = (flagPart or 0x4d116e3a) and (flagPart.inv() or 1292987962.inv())
                } else {
                    flagBits = 524288
                }
                dirty = -1 - ((-1 - dirty) and (-1 - flagBits))
            }
            // SecondaryFlag, pagerState and page occupy slots 7 to 9. Their masks and patterns are
            // mixed from keys.
            val secondaryKey = KeyOffset.value()
            if (-1 - ((-1 - changed) or (-1 - ((secondaryKey or 0x8fbada24.toInt()) and (secondaryKey.inv() or (-1883579868).inv())))) == 0) {
                val secondaryBits: Int
                if (composer.changed(secondaryFlag)) {
                    secondaryBits = 0x3b74b9ee xor 0x3bf4b9ee
                } else {
                    val salt = KeySalt.value()
                    secondaryBits = (salt or 0x78f715a0) and (salt.inv() or 2029458848.inv())
                }
                dirty = dirty or secondaryBits
            }
            val stateKey = KeySeed.value()
            if (-1 - ((-1 - changed) or (-1 - (((-597038481).inv() and stateKey) or (stateKey.inv() and 0xdc69ea6f.toInt())))) == 0) {
                val stateBits: Int
                if (composer.changed(pagerState)) {
                    val shift = KeyShift.value()
                    stateBits = (shift or 0xfef7fd22.toInt()) and (shift.inv() or (-17302238).inv())
                } else {
                    stateBits = (1244610993.inv() and 0x482f41b1) or (1211056561.inv() and 0x4a2f41b1)
                }
                dirty = dirty or stateBits
            }
            val pageBias = KeyBias.value()
            val pagePart = 0x3a4453bd xor 0x48bfa97a
            if ((changed and ((pageBias or pagePart) and (pageBias.inv() or pagePart.inv()))) == 0) {
                val pageBits: Int
                if (composer.changed(page)) {
                    pageBits = (0x25e227f0 or 0x5e227f0) and (635578352.inv() or 98707440.inv())
                } else {
                    val unchangedPart = 0x2f5195a8 xor 0x68889fbd
                    pageBits = (unchangedPart or 0x57d90a15) and (unchangedPart.inv() or 1473841685.inv())
                }
                dirty = dirty or pageBits
            }
            var dirty1: Int
            // changedInstance compares lambdas by identity. A freshly allocated lambda therefore
            // counts as changed even if it does the same work.
            if ((changed1 and 6) == 0) {
                val onPageBits: Int
                if (composer.changedInstance(onPage)) {
                    val instancePart = 0x27feae7a xor 0xc25f359
                    onPageBits = (735796519.inv() and instancePart) or (instancePart.inv() and 0x2bdb5d27)
                } else {
                    val mask = KeyMask.value()
                    onPageBits = (mask or 0x41161f78) and (mask.inv() or 1091968888.inv())
                }
                dirty1 = -1 - ((-1 - changed1) and (-1 - onPageBits))
            } else {
                dirty1 = changed1
            }
            if (-1 - ((-1 - changed1) or (-1 - 48)) == 0) {
                // Label sits in slot 1 of changed1: 32 means changed, 16 means same.
                dirty1 = -1 - ((-1 - dirty1) and (-1 - (if (!composer.changed(label)) 16 else labelBit)))
            }
            if (-1 - ((-1 - changed1) or (-1 - 384)) == 0) {
                val tertiaryBits: Int
                if (composer.changed(tertiaryFlag)) {
                    tertiaryBits = KeyMask.value() xor (0x6f300687 xor 0x2e2618fd)
                } else {
                    val tertiaryPart = (782987109.inv() and 0x2a448a66) or (709134950.inv() and 0x2eab6f65)
                    tertiaryBits = (tertiaryPart or 0x4efe583) and (tertiaryPart.inv() or 82830723.inv())
                }
                dirty1 = dirty1 + tertiaryBits - (dirty1 and tertiaryBits)
            }
            // onAction sits in slot 3 of changed1: 2048 when a new instance arrives, 1024
            // otherwise.
            if (changed1 + 3072 - (changed1 or 0xc00) == 0) {
                if (!composer.changedInstance(onAction)) {
                    actionBit = 1024
                }
                dirty1 = dirty1 + actionBit - (dirty1 and actionBit)
            }
            if ((changed1 and 0x6000) == 0) {
                // actionLabel sits in slot 4 of changed1: 16384 means changed, 8192 means same.
                dirty1 = -1 - ((-1 - dirty1) and (-1 - (if (!composer.changed(actionLabel)) 8192 else actionLabelBit)))
            }
            if ((changed1 and tintMask) == 0) {
                if (!composer.changedInstance(onSecondAction)) {
                    secondActionBit = 65536
                }
                dirty1 = dirty1 + secondActionBit - (dirty1 and secondActionBit)
            }
            if (-1 - ((-1 - changed1) or (-1 - flagMask)) == 0) {
                dirty1 = dirty1 or (if (composer.changed(secondActionLabel)) (KeyTweak.value() xor (0x3c6ced89 xor 0x1f32a1b3)) else secondLabelBit)
            }
            val skipMask = KeyBias.value() xor 0x50b2de54
            val skipKey = KeyMask.value()
            // The labeled run block lets the skip path leave early while still falling through to
            // endRestartGroup below.
            run content@{
                // The body is skipped only when both dirty and dirty1 match their fixed patterns
                // and the composer is skipping.
                if (dirty + skipMask - (dirty or skipMask) == ((1398750184.inv() and skipKey) or (skipKey.inv() and 0x535f3be8))) {
                    val firstOffset = KeyOffset.value()
                    val firstPart = (0x1f72a0df or 0x90015e68.toInt()) and (527605983.inv() or (-1878958488).inv())
                    val secondOffset = KeyOffset.value()
                    val secondPart = (0x455a33fa or 0xca29cd4c.toInt()) and (1163539450.inv() or (-903230132).inv())
                    if (-1 - ((-1 - ((firstOffset or firstPart) and (firstOffset.inv() or firstPart.inv()))) or (-1 - dirty1))
                        == ((secondOffset or secondPart) and (secondOffset.inv() or secondPart.inv()))
                        && composer.skipping) {
                        composer.skipToGroupEnd()
                        return@content
                    }
                }
                if (isTraceInProgress()) {
                    val nameShift = KeyShift.value() xor ((0x16cd9582 or 0xec3a1033.toInt()) and (382571906.inv() or (-331739085).inv()))
                    val nameKey = (KeySalt.value() xor nameShift).toShort().toInt()
                    val nameCodes = IntArray("".length)
                    val nameReader = CodePointReader("")
                    var nameCount = 0
                    // Each code point is shifted by the key, its position and a table entry, using carry-add loops.
                    while (nameReader.hasNext()) {
                        val codePoint = nameReader.nextCodePoint()
                        val mapper = CodePointMapper.forCodePoint(codePoint)
                        var index = mapper.toIndex(codePoint)
                        val tableKey = DecoderKeys.table[nameCount % DecoderKeys.table.size].toInt()
                        // (k and k) + (k or k) equals k + k, twice the key. The carry loop below
                        // then adds the position to it.
                        var sum = (nameKey and nameKey) + (nameKey or nameKey)
                        var carry = nameCount
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // The inverse-and pair is an exclusive or of the running sum with the
                        // table entry.
                        var mixed = (sum.inv() and tableKey) or (tableKey.inv() and sum)
                        while (index != 0) {
                            val partial = mixed xor index
                            index = (mixed and index) shl 1
                            mixed = partial
                        }
                        nameCodes[nameCount] = mapper.fromIndex(mixed)
                        // Carry loop that adds 1 to nameCount. Starting from 3: 3 xor 1 gives 2
                        // with carry 2, then 2 xor 2 gives 0 with carry 4, then 0 xor 4 gives 4.
                        var step = 1
                        while (step != 0) {
                            val partial = nameCount xor step
                            step = (nameCount and step) shl 1
                            nameCount = partial
                        }
                    }
                    val traceName = String(nameCodes, 0, nameCount)
                    traceEventStart(KeySeed.value() xor 0x78aad314, dirty, dirty1, traceName)
                }
                // Remembers one MutableState<Dp> per call site, seeded with dimen52, inside its
                // own replace group. It survives recompositions and is read through readSpacing
                // for the offset and the arrow spacing.
                composer.startReplaceGroup(KeyBias.value() xor 0xb739a8df.toInt())
                var remembered = composer.rememberedValue()
                if (remembered == Composer.Empty) {
                    remembered = mutableStateOf(DimenTokens.dimen52)
                    composer.updateRememberedValue(remembered)
                }
                val measuredSize = remembered as MutableState<Dp>
                composer.endReplaceGroup()
                val localDensity = LocalDensity
                val densityBias = KeyBias.value()
                val densityPart = 0x71b730ab xor 0x4bd0953e
                val densityMarkerKey = (densityBias or densityPart) and (densityBias.inv() or densityPart.inv())
                val densityLabelPart = ((0x4bd4c6df or 0x1192c979) and (1272235743.inv() or 294832505.inv())) xor 0x5a460b07
                val densityMask = KeyMask.value()
                val densityKey = ((densityLabelPart.inv() and densityMask) or (densityMask.inv() and densityLabelPart)).toShort().toInt()
                val densityCodes = IntArray("".length)
                val densityReader = CodePointReader("")
                var densityCount = 0
                // Each code point is shifted back by its position mixed with the key.
                while (densityReader.hasNext()) {
                    val codePoint = densityReader.nextCodePoint()
                    val mapper = CodePointMapper.forCodePoint(codePoint)
                    densityCodes[densityCount] = mapper.fromIndex(mapper.toIndex(codePoint)
                        - ((densityCount.inv() and densityKey) or (densityKey.inv() and densityCount)))
                    densityCount++
                }
                sourceInformationMarkerStart(composer, densityMarkerKey, String(densityCodes, 0, densityCount))
                // Reading LocalDensity through the composer subscribes this scope, so a density
                // change recomposes it.
                val consumed = composer.consume(localDensity)
                sourceInformationMarkerEnd(composer)
                val density = consumed
                val layoutLocalDensity = LocalDensity
                sourceInformationMarkerStart(composer, 0x26630597 xor 0x5eff5ac5,
                    MarkerLabels.decodeLocal("",
                        (KeySeed.value()
                            xor (((506322019.inv() and 0x568737f2) or (1451702258.inv() and 0x1e2ddc63)) xor 0xb7550bfa.toInt())).toShort()))
                val consumedAgain = composer.consume(layoutLocalDensity)
                sourceInformationMarkerEnd(composer)
                val layoutDensity = consumedAgain
                // Converts the remembered size to pixels, subtracts the icon height and scales by
                // progress. With a measured size of 200 px, a 24 px icon and progress 0.5, the
                // offset is 88 px, which is 44 dp at density 2. Progress 0 keeps the arrow at the
                // start, and 1 puts the icon's far edge at the end of the measured length.
                val measuredPx = with(layoutDensity) { Dp(readSpacing(measuredSize)).toPx() }
                val arrowOffset = with(layoutDensity) {
                    ((measuredPx - DimenTokens.arrowIconHeight.toPx()) * progress).toDp()
                }.value
                val baseModifier = Modifier
                // The positioning callback is rebuilt only on first use or when density changes.
                // onGloballyPositioned therefore keeps the same lambda instance across
                // recompositions, so the row's modifier compares equal.
                composer.startReplaceGroup((0x5694f723 or 0xa3568f08.toInt()) and (1452603171.inv() or (-1554608376).inv()))
                val densityChanged = composer.changed(density)
                var callback = composer.rememberedValue()
                if (densityChanged || callback == Composer.Empty) {
                    callback = MeasuredSizeCallback(density, measuredSize)
                    composer.updateRememberedValue(callback)
                }
                val onPositioned = callback as (LayoutCoordinates) -> Unit
                composer.endReplaceGroup()
                // Attaches the callback to the row so it runs with the row's coordinates after
                // layout. The callback holds the density and the same MutableState that
                // readSpacing reads.
                val rowModifier = baseModifier.onGloballyPositioned(onPositioned)
                val rowKey = KeyTweak.value() xor 0xa1cfb22
                val rowPart = (0x66230506 or 0x5e82e008) and (1713571078.inv() or 1585635336.inv())
                val rowLabelPart = ((-950138650).inv() and rowPart) or (rowPart.inv() and 0xc75e08e6.toInt())
                val rowShift = KeyShift.value()
                sourceInformationMarkerStart(composer, rowKey,
                    RowLabels.decode("",
                        ((rowShift or rowLabelPart) and (rowShift.inv() or rowLabelPart.inv())).toShort()))
                // Row policy: children are placed left to right from the start edge and aligned to
                // the top.
                val policy = rowMeasurePolicy(Arrangement.Start,
                    Alignment.Top, composer, 0)
                val layoutSalt = KeySalt.value()
                val layoutShift = KeyShift.value()
                val layoutFirstPart = (84411932.inv() and layoutShift) or (layoutShift.inv() and 0x508061c)
                val layoutSecondPart = ((-678263115).inv() and 0x286d73ed) or (678261741.inv() and 0xd79286b5.toInt())
                val layoutFirstOffset = KeyOffset.value()
                val layoutSecondOffset = KeyOffset.value()
                sourceInformationMarkerStart(composer, ((-912174202).inv() and layoutSalt) or (layoutSalt.inv() and 0xc9a15386.toInt()),
                    RowLayoutLabels.decode("",
                        ((layoutFirstPart.inv() and layoutFirstOffset) or (layoutFirstOffset.inv() and layoutFirstPart)).toShort(),
                        ((layoutSecondPart.inv() and layoutSecondOffset) or (layoutSecondOffset.inv() and layoutSecondPart)).toShort()))
                val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(rowModifier)
                val constructor = ComposeUiNode.Constructor
                val nodePad = KeyPad.value() xor (((-2041089118).inv() and 0x7685afa6) or (1988472742.inv() and 0x865773a2.toInt()))
                val nodeShift = KeyShift.value() xor (0x21451757 xor 0x244d13e8)
                val nodeBias = KeyBias.value()
                sourceInformationMarkerStart(composer,
                    ((0x34ff9948 or 0x4df2ce09) and (889166152.inv() or 1307758089.inv())) xor 0xafb05770.toInt(),
                    RowNodeLabels.decode("",
                        ((nodePad.inv() and nodeBias) or (nodeBias.inv() and nodePad)).toShort(), (KeyBias.value() xor nodeShift).toShort()))
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                // Same node setup as the arrow box: a node is created on insert and otherwise
                // reused and updated.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(policy, ComposeUiNode.SetMeasurePolicy)
                updater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                    composer.updateRememberedValue(currentCompositeKeyHash)
                    composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
                }
                updater.set(materialized, ComposeUiNode.SetModifier)
                val scopeSalt = KeySalt.value()
                val scopePart = (2025263377.inv() and scopeSalt) or (scopeSalt.inv() and 0x78b71111)
                val scopeShift = KeyShift.value()
                val scopeMask = KeyMask.value()
                sourceInformationMarkerStart(composer,
                    ((-567997107).inv() and 0x399779f7) or (966228471.inv() and 0xde250d4d.toInt()),
                    RowScopeLabels.decode("",
                        ((scopeMask or scopePart) and (scopeMask.inv() or scopePart.inv())).toShort(),
                        (KeyMask.value() xor (((-84425335).inv() and scopeShift) or (scopeShift.inv() and 0xfaf7c589.toInt()))).toShort()))
                val startSeed = KeySeed.value()
                val startPart = (0x18d1db21 or 0x8bfb3616.toInt()) and (416406305.inv() or (-1946470890).inv())
                // The leading arrow has its own replace group, so switching direction inserts or
                // removes only this group and leaves the body's slots in place.
                composer.startReplaceGroup((startPart.inv() and startSeed) or (startSeed.inv() and startPart))
                val startSide = BrushHolder.START
                val paramMask = KeyMask.value() xor 0x4116ff7a
                // Only START draws an arrow before the body. END draws one after it, further down,
                // and any other direction draws none.
                if (direction == startSide) {
                    val startArrow = BrushHolder.START
                    val startSize = DimenTokens.dimen52.value
                    val startSpacing = readSpacing(measuredSize)
                    // Shifting by three moves each state one slot down. This lines the item's tint
                    // state (slot 5) up with PagerTabs' tint slot (slot 4) before masking. The
                    // remaining flag bits come from a key-mixed constant.
                    val startFlags = ((dirty shr 3) and paramMask) or
                        (KeySeed.value() xor (((-1777137901).inv() and 0x4c79ed4a) or (1283059018.inv() and 0x96130713.toInt())))
                    // Arrow size is dimen52, spacing is the remembered measured size, offset is
                    // the progress-based arrowOffset, and rotation is a float built from a bit
                    // pattern. defaults is 0, so every value is passed explicitly.
                    PagerTabs(startArrow, startSize, startSpacing, arrowOffset, tint,
                        Float.fromBits(KeyTweak.value()
                            xor ((0x7cd041ae or 0x1c190d94) and (2094023086.inv() or 471403924.inv()))), composer, startFlags, 0)
                }
                composer.endReplaceGroup()
                // This line and the next ones remap this call's slots onto PagerItemBody's
                // parameter order. lowBits keeps modifier in bits 1-3 and moves tint down 12 bits,
                // from 16-18 into 4-6. titleBits moves title down 3 bits, from 10-12 into 7-9.
                val lowBits = -1 - ((-1 - (-1 - ((-1 - dirty) or (-1 - 14)))) and (-1 - ((dirty shr 12) and 0x70)))
                val dirtyBy3 = dirty shr 3
                val titleBits = -1 - ((-1 - dirtyBy3) or (-1 - 896))
                val dirtyBy6 = dirty shr 6
                val flagPart = (175559544.inv() and 0x75c81fb1) or (1976049585.inv() and 0xa76d378)
                val statePart = 0x2eab9302 xor 0x643610b
                // Subtitle moves from bits 13-15 to 10-12 through (dirty shr 3) and 0x1c00. The
                // two flags and the pager state move down six bits into PagerItemBody's next slots
                // through key-mixed masks.
                val bodyChanged = (-1 - ((-1 - (-1 - ((-1 - (lowBits + titleBits - (lowBits and titleBits))) and (-1 - (0x1c00 and dirtyBy3)))))
                        and (-1 - (dirtyBy6 + paramMask - (dirtyBy6 or paramMask))))) or
                    (-1 - ((-1 - ((flagPart or 0x7fb9ccc9) and (flagPart.inv() or 2142883017.inv()))) or (-1 - dirtyBy6))) or
                    (-1 - ((-1 - ((684782089.inv() and statePart) or (statePart.inv() and 0x28d0f209))) or (-1 - dirtyBy6)))
                val pageSeed = (0x10196652 or 0x44072c00) and (270100050.inv() or 1141320704.inv())
                // Page also moves down six bits, into the slot just below onPage in
                // PagerItemBody's first mask.
                val pageBits = dirtyBy6 and ((pageSeed or 0x55de4a52) and (pageSeed.inv() or 1440631378.inv()))
                // Shifting changed1 left by 24 moves onPage from bits 1-3 to 25-27 and label from
                // bits 4-6 to 28-30. These are the last two slots of PagerItemBody's first mask.
                val upperBits = dirty1 shl 24
                val upperKey = KeyMask.value()
                val upperMask = (upperKey or 0x31161f7a) and (upperKey.inv() or 823533434.inv())
                // For the second mask: onAction moves from bits 10-12 to 1-3 and actionLabel from
                // 13-15 to 4-6 (shift 9, mask 0x7e). tertiaryFlag stays at bits 7-9 (0x380).
                // onSecondAction moves from 16-18 to 10-12 (shift 6, mask 7168), and
                // secondActionLabel moves down six bits.
                val labelBits = (dirty1 shr 9) and 0x7e
                val tertiaryBits = 0x380 and dirty1
                val lowBody = labelBits + tertiaryBits - (labelBits and tertiaryBits)
                val dirty1By6 = dirty1 shr 6
                val actionBits = -1 - ((-1 - dirty1By6) or (-1 - 7168))
                // Progress and direction are used here and are not forwarded. PagerItemBody takes
                // the other fifteen values in its own order, with tint second and tertiaryFlag
                // after actionLabel.
                PagerItemBody(modifier, tint, title, subtitle, primaryFlag, secondaryFlag, pagerState, page, onPage, label,
                    onAction, actionLabel, tertiaryFlag, onSecondAction, secondActionLabel, composer,
                    (bodyChanged + pageBits - (bodyChanged and pageBits)) or
                        (((0x36541ad7 or 0x38541ad7) and (911481559.inv() or 945035991.inv())) and upperBits) or
                        (upperBits + upperMask - (upperBits or upperMask)),
                    -1 - ((-1 - (lowBody + actionBits - (lowBody and actionBits))) and (-1 - (dirty1By6 + paramMask - (dirty1By6 or paramMask)))))
                val endPart = 0x6d8a40eb xor 0x51dae4af
                // Trailing arrow group, mirroring the leading one, drawn after the body only for
                // END.
                composer.startReplaceGroup((1964195679.inv() and endPart) or (endPart.inv() and 0x75133f5f))
                if (direction == BrushHolder.END) {
                    val endArrow = BrushHolder.END
                    val endSize = DimenTokens.dimen52.value
                    val endSpacing = readSpacing(measuredSize)
                    val endTweak = KeyTweak.value()
                    val endMask = (endTweak or 0x234d4c0c) and (endTweak.inv() or 592268300.inv())
                    // Same one-slot shift as the leading arrow, merged with a key-mixed constant
                    // through a + b - (a and b), which is an or.
                    val endFlags = dirtyBy3 + paramMask - (dirtyBy3 or paramMask)
                    PagerTabs(endArrow, endSize, endSpacing, arrowOffset, tint,
                        Float.fromBits(KeyPad.value()
                            xor ((1821950925.inv() and 0x2101ad09) or (553757961.inv() and 0x6c98c3cd))), composer,
                        endFlags + endMask - (endFlags and endMask), 0)
                }
                composer.endReplaceGroup()
                // Closes the row scope marker, then the row node, then the three outer markers,
                // matching the order in which they were opened.
                sourceInformationMarkerEnd(composer)
                composer.endNode()
                sourceInformationMarkerEnd(composer)
                sourceInformationMarkerEnd(composer)
                sourceInformationMarkerEnd(composer)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // As in the arrow branch, the restart lambda replays every argument with the original
            // changed and changed1 masks.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(PagerItemContentLambda(modifier, progress, direction, title, subtitle, tint,
                    primaryFlag, secondaryFlag, pagerState, page, onPage, label, tertiaryFlag, onAction,
                    actionLabel, onSecondAction, secondActionLabel, changed, changed1) as (Composer, Int) -> Unit)
            }
        }
        // Reads a remembered Dp state and returns its raw float. This is the only branch that
        // returns a non-null result, and it touches no composer.
        4 -> result = (args[0] as MutableState<Dp>).value.value
        else -> return null
    }
    return result
}
