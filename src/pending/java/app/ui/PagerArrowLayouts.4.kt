/*
 * Holds layout constants for pager arrows and sends every pager composable and Dp-state helper
 * through integer-coded dispatch calls. Each public function at the bottom passes a fixed code and
 * its own arguments, in parameter order, to dispatchPagerContent. dispatchPagerArrows handles some
 * branches itself by casting positional arguments back to their types, and forwards all other
 * branches to dispatch. Because the arguments arrive as an untyped vararg, their count, order and
 * types must match a branch's casts exactly, or a ClassCastException or index error follows at
 * runtime.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

const val ARROW_GRAVITY_CODE = 2

const val ROTATION_DEGREES = 90.0f

/**
 * The start and end offsets are equal and opposite, 4.2 dp each way.
 */
val ARROW_START_OFFSET = (-4.2).dp
val ARROW_END_OFFSET = 4.2.dp
val ARROW_BOTTOM_OFFSET = (-96).dp

// Runs the branch that the call code selects; codes not handled here go on to dispatch.
@Suppress("UNCHECKED_CAST")
fun dispatchPagerArrows(code: Int, vararg args: Any?): Any? {
    // The divisor is recomputed on every call from DispatchKey.value(), so the code-to-branch
    // mapping depends on that runtime value. A zero divisor throws ArithmeticException, and a
    // negative code gives a negative remainder, which reaches the else branch.
    val branch = code % (0xda69ca01.toInt() xor DispatchKey.value())
    when (branch) {
        // args[1] must be a boxed Float, not a Dp, or the cast fails; it is wrapped into Dp before
        // being written to the state.
        14 -> (args[0] as MutableState<Dp>).value = Dp(args[1] as Float)
        // Takes 21 arguments whose casts follow the same type order as PagerWithSpacing's
        // parameters, ending with Composer, changed and defaults.
        15 -> PagerSectionBody(
            args[0] as Modifier,
            args[1] as Float,
            args[2] as Float,
            args[3] as BrushHolder,
            args[4] as String,
            args[5] as String,
            args[6] as Long,
            args[7] as Boolean,
            args[8] as Boolean,
            args[9] as PagerState,
            args[10] as Int,
            args[11] as (Int) -> Unit,
            args[12] as String,
            args[13] as () -> Unit,
            args[14] as String,
            args[15] as Boolean,
            args[16] as () -> Unit,
            args[17] as String,
            args[18] as Composer,
            args[19] as Int,
            args[20] as Int
        )
        // The String, lambda, Composer, Int shape matches ClickableLabel's parameters.
        16 -> PagerActionButton(
            args[0] as String,
            args[1] as () -> Unit,
            args[2] as Composer,
            args[3] as Int
        )
        // Takes 18 arguments whose casts follow PagerSection's parameter types in order.
        17 -> PagerContent(
            args[0] as Modifier,
            args[1] as Long,
            args[2] as String,
            args[3] as String,
            args[4] as Boolean,
            args[5] as Boolean,
            args[6] as PagerState,
            args[7] as Int,
            args[8] as (Int) -> Unit,
            args[9] as String,
            args[10] as () -> Unit,
            args[11] as String,
            args[12] as Boolean,
            args[13] as () -> Unit,
            args[14] as String,
            args[15] as Composer,
            args[16] as Int,
            args[17] as Int
        )
        // A restartable composable body. endRestartGroup runs on both the skip path and the
        // compose path, so it always balances startRestartGroup.
        18 -> {
            val composer = args[0] as Composer
            val changed = args[1] as Int
            val groupSeed = GroupKey.value()
            // The (a or b) and (a.inv() or b.inv()) form equals groupSeed xor the constant.
            val groupKey = (groupSeed or 0x85cc09e7.toInt()) and (groupSeed.inv() or (-2050225689).inv())
            val restartComposer = composer.startRestartGroup(groupKey)
            // Skips only when no argument changed and the composer allows skipping; otherwise the
            // content is composed again.
            if (changed == 0 && restartComposer.skipping) {
                restartComposer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    val dirty = 0x7762b432 xor 0x67c9e756 xor 0xef54ac9b.toInt()
                    val labelMask = 0x2b648706 xor 0x2b649298
                    val labelSeed = LabelKey.value()
                    // Like the group key, this equals labelSeed xor labelMask, truncated to a
                    // Short.
                    val shift = ((labelSeed or labelMask) and (labelSeed.inv() or labelMask.inv())).toShort()
                    // Decodes the trace label one code point at a time.
                    val codePoints = IntArray("".length)
                    val cursor = CharCursor("")
                    var count = 0
                    while (cursor.hasMore()) {
                        val ch = cursor.nextChar()
                        val codec = CharCodec.of(ch)
                        var carry = codec.decode(ch)
                        // Each character's offset grows with its position, so identical characters
                        // at different positions encode differently.
                        var sum = shift + count
                        // Adds carry to sum bit by bit.
                        while (carry != 0) {
                            // The loop stops once no carry is left. For example, with sum 5 and
                            // carry 3 it passes through 6/2, 4/4 and 0/8, then ends at 8, which is
                            // 5 + 3.
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // count both indexes the array and limits the String built at the next
                        // trace call.
                        codePoints[count] = codec.encode(sum)
                        count++
                    }
                    // Must stay paired with the traceEventEnd below under the same
                    // isTraceInProgress check.
                    traceEventStart(groupKey, changed, dirty, String(codePoints, 0, count))
                }
                val content: (Composer, Int) -> Unit = PagerLambdas.content
                val changedMask = (268284470.inv() and 0x60f82c53) or (1626877011.inv() and 0xffdb236)
                // The wrapped content composes into restartComposer, so it sits inside this
                // restart group.
                ThemeWrapper.wrap(
                    false,
                    content,
                    restartComposer,
                    (1862639189.inv() and changedMask) or (changedMask.inv() and 0x6f059e55),
                    1
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // A non-null scope means the group can be invalidated. The registered
            // PagerPreviewRestart captures changed so the group can be recomposed later.
            val scope = restartComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PagerPreviewRestart(changed))
            }
        }
        // Behaves the same as branch 14.
        19 -> (args[0] as MutableState<Dp>).value = Dp(args[1] as Float)
        else -> return dispatch(branch, *args)
    }
    // Every branch handled here yields null; only the else path returns a value, the one from
    // dispatch.
    return null
}

/**
 * Its Composer, Int shape matches the casts in branch 18.
 */
fun PagerPreview(composer: Composer, changed: Int) {
    dispatchPagerContent(680782, composer, changed)
}

/**
 * Forwards the modifier, a content lambda that receives BoxScope, and the composer bookkeeping,
 * unchanged.
 */
fun BoxWithContent(
    modifier: Modifier,
    content: (BoxScope, Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    dispatchPagerContent(
        282278,
        modifier,
        content,
        composer,
        changed,
        defaults
    )
}

/**
 * Forwards all nine arguments in parameter order; the color is passed as a Long.
 */
fun AnimatedPageItem(
    icon: BrushHolder,
    size: Float,
    offsetX: Float,
    offsetY: Float,
    color: Long,
    alpha: Float,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    dispatchPagerContent(
        780400,
        icon,
        size,
        offsetX,
        offsetY,
        color,
        alpha,
        composer,
        changed,
        defaults
    )
}

/**
 * Passes 20 arguments. Unlike PagerWithSpacing, it has a single padding Float, and
 * reverseDirection comes before content.
 */
fun PagerLayout(
    modifier: Modifier,
    contentPadding: Float,
    icon: BrushHolder,
    pageText: String,
    label: String,
    backgroundRes: Long,
    spacing: Boolean,
    loading: Boolean,
    pagerState: PagerState,
    pageCount: Int,
    onCheckedChange: (Int) -> Unit,
    showIndicator: String,
    reverseDirection: Boolean,
    content: () -> Unit,
    range: String,
    nextPage: () -> Unit,
    onDismissRequest: String,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    dispatchPagerContent(
        813609,
        modifier,
        contentPadding,
        icon,
        pageText,
        label,
        backgroundRes,
        spacing,
        loading,
        pagerState,
        pageCount,
        onCheckedChange,
        showIndicator,
        reverseDirection,
        content,
        range,
        nextPage,
        onDismissRequest,
        composer,
        changed,
        defaults
    )
}

/**
 * The argument order must match the casts of whichever branch the code selects; its types line up
 * with branch 15.
 */
fun PagerWithSpacing(
    modifier: Modifier,
    startSpacing: Float,
    endSpacing: Float,
    icon: BrushHolder,
    pageText: String,
    label: String,
    backgroundRes: Long,
    spacing: Boolean,
    loading: Boolean,
    pagerState: PagerState,
    pageCount: Int,
    onCheckedChange: (Int) -> Unit,
    showIndicator: String,
    content: () -> Unit,
    range: String,
    reverseDirection: Boolean,
    nextPage: () -> Unit,
    onDismissRequest: String,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    dispatchPagerContent(
        74733,
        modifier,
        startSpacing,
        endSpacing,
        icon,
        pageText,
        label,
        backgroundRes,
        spacing,
        loading,
        pagerState,
        pageCount,
        onCheckedChange,
        showIndicator,
        content,
        range,
        reverseDirection,
        nextPage,
        onDismissRequest,
        composer,
        changed,
        defaults
    )
}

/**
 * Shape matches branch 16: a label, a click callback, then the composer and changed mask.
 */
fun ClickableLabel(text: String, onClick: () -> Unit, composer: Composer, changed: Int) {
    dispatchPagerContent(
        772102,
        text,
        onClick,
        composer,
        changed
    )
}

/**
 * Types line up with branch 17's casts, which have no padding floats and no icon.
 */
fun PagerSection(
    modifier: Modifier,
    backgroundRes: Long,
    pageText: String,
    label: String,
    spacing: Boolean,
    loading: Boolean,
    pagerState: PagerState,
    pageCount: Int,
    onCheckedChange: (Int) -> Unit,
    showIndicator: String,
    content: () -> Unit,
    range: String,
    reverseDirection: Boolean,
    nextPage: () -> Unit,
    onDismissRequest: String,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    dispatchPagerContent(
        199265,
        modifier,
        backgroundRes,
        pageText,
        label,
        spacing,
        loading,
        pagerState,
        pageCount,
        onCheckedChange,
        showIndicator,
        content,
        range,
        reverseDirection,
        nextPage,
        onDismissRequest,
        composer,
        changed,
        defaults
    )
}

/**
 * The as Float cast throws if the dispatcher returns null or any non-Float value.
 */
fun readDpState(state: MutableState<Dp>): Float {
    return dispatchPagerContent(
        298883,
        state
    ) as Float
}

/**
 * Sends the raw Float, not a Dp. That state-plus-Float shape matches branches 14 and 19, which
 * wrap it in Dp before assigning.
 */
fun setDpValue(state: MutableState<Dp>, iconIntrinsicSize: Float) {
    dispatchPagerContent(
        166054,
        state,
        iconIntrinsicSize
    )
}

/**
 * Same argument shape as setDpValue, but routed by a different code.
 */
fun setDpTarget(state: MutableState<Dp>, iconIntrinsicSize: Float) {
    dispatchPagerContent(
        589461,
        state,
        iconIntrinsicSize
    )
}
