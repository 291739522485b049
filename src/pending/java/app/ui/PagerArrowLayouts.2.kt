/*
 * Declares pager UI entry points and three arrow constants. Each entry point does no work of its
 * own: it passes a distinct leading integer code to dispatchPagerContent, followed by its
 * parameters in declaration order. Because these arguments are positional, each function's
 * parameter order is its contract with the dispatcher for that code, and similar lists do differ.
 * PagerOverlay passes primaryEnabled before primaryLabel, while PagerSwipeContainer passes it
 * after. Only readSpacing uses the dispatcher's return value.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Each entry point forwards its arguments, including the composer and its flags, to the shared
// dispatcher dispatchPagerContent.

const val ARROW_DEFAULT_FLAG     = 1
const val ARROW_SCALE           = 2f
/**
 * Built through the dp extension on a negative Float, so this is a Dp value, unlike ARROW_SCALE,
 * which stays a plain Float.
 */
val ARROW_START_OFFSET     = (-2.1f).dp

/**
 * Besides changed, this takes a trailing defaults mask, as PagerOverlay does; the other entry
 * points pass only change flag words.
 */
fun PagerTabs(
    brushHolder: BrushHolder,
    width: Float,
    height: Float,
    cornerRadius: Float,
    color: Long,
    alpha: Float,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    dispatchPagerContent(307176, brushHolder, width, height, cornerRadius, color, alpha, composer, changed, defaults)
}

/**
 * Matches PagerContent except that it takes one offset where PagerContent takes width and height,
 * and its enabled flag is primaryEnabled rather than secondaryEnabled. A caller switching between
 * the two must change both the sizing argument and which button the flag applies to.
 */
fun PagerSwipeContainer(
    modifier: Modifier,
    offset: Float,
    brushHolder: BrushHolder,
    title: String,
    subtitle: String,
    color: Long,
    showPrevious: Boolean,
    showNext: Boolean,
    state: PagerState,
    pageCount: Int,
    onPageChange: (Int) -> Unit,
    primaryLabel: String,
    primaryEnabled: Boolean,
    onPrimaryClick: () -> Unit,
    secondaryLabel: String,
    onSecondaryClick: () -> Unit,
    description: String,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    dispatchPagerContent(
        74721,
        modifier,
        offset,
        brushHolder,
        title,
        subtitle,
        color,
        showPrevious,
        showNext,
        state,
        pageCount,
        onPageChange,
        primaryLabel,
        primaryEnabled,
        onPrimaryClick,
        secondaryLabel,
        onSecondaryClick,
        description,
        composer,
        changed,
        changed1,
    )
}

/**
 * The result is cast with as, so a non-Float or null result from the dispatcher throws here rather
 * than falling back to a default. The state is passed through as is and is not read at this level.
 */
fun readSpacing(state: MutableState<Dp>): Float = dispatchPagerContent(547936, state) as Float

fun PagerContent(
    modifier: Modifier,
    width: Float,
    height: Float,
    brushHolder: BrushHolder,
    title: String,
    subtitle: String,
    color: Long,
    showPrevious: Boolean,
    showNext: Boolean,
    state: PagerState,
    pageCount: Int,
    onPageChange: (Int) -> Unit,
    primaryLabel: String,
    onPrimaryClick: () -> Unit,
    secondaryLabel: String,
    secondaryEnabled: Boolean,
    onSecondaryClick: () -> Unit,
    description: String,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    dispatchPagerContent(
        705675,
        modifier,
        width,
        height,
        brushHolder,
        title,
        subtitle,
        color,
        showPrevious,
        showNext,
        state,
        pageCount,
        onPageChange,
        primaryLabel,
        onPrimaryClick,
        secondaryLabel,
        secondaryEnabled,
        onSecondaryClick,
        description,
        composer,
        changed,
        changed1,
    )
}

/**
 * The smallest button entry: just the label, its click callback, the composer and a single flag
 * word.
 */
fun PagerActionButton(label: String, onClick: () -> Unit, composer: Composer, changed: Int) {
    dispatchPagerContent(772092, label, onClick, composer, changed)
}

/**
 * Unlike PagerContent and PagerOverlay, this takes no brushHolder and no sizing or offset values,
 * so callers cannot pass those through this entry.
 */
fun PagerItem(
    modifier: Modifier,
    color: Long,
    title: String,
    subtitle: String,
    showPrevious: Boolean,
    showNext: Boolean,
    state: PagerState,
    pageCount: Int,
    onPageChange: (Int) -> Unit,
    primaryLabel: String,
    onPrimaryClick: () -> Unit,
    secondaryLabel: String,
    secondaryEnabled: Boolean,
    onSecondaryClick: () -> Unit,
    description: String,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    dispatchPagerContent(
        116235,
        modifier,
        color,
        title,
        subtitle,
        showPrevious,
        showNext,
        state,
        pageCount,
        onPageChange,
        primaryLabel,
        onPrimaryClick,
        secondaryLabel,
        secondaryEnabled,
        onSecondaryClick,
        description,
        composer,
        changed,
        changed1,
    )
}

/**
 * Passes nothing but the composer and its flag word, so all content for this code is chosen inside
 * the dispatcher.
 */
fun PagerFooter(composer: Composer, changed: Int) {
    dispatchPagerContent(373598, composer, changed)
}

/**
 * The only entry point with a caption parameter. Its primaryEnabled comes before primaryLabel, so
 * swapping them in the call would put a Boolean where the dispatcher expects the label String.
 */
fun PagerOverlay(
    modifier: Modifier,
    color: Long,
    title: String,
    subtitle: String,
    caption: String,
    brushHolder: BrushHolder,
    offset: Float,
    showPrevious: Boolean,
    showNext: Boolean,
    state: PagerState,
    pageCount: Int,
    onPageChange: (Int) -> Unit,
    primaryEnabled: Boolean,
    primaryLabel: String,
    onPrimaryClick: () -> Unit,
    secondaryLabel: String,
    onSecondaryClick: () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    dispatchPagerContent(
        805303,
        modifier,
        color,
        title,
        subtitle,
        caption,
        brushHolder,
        offset,
        showPrevious,
        showNext,
        state,
        pageCount,
        onPageChange,
        primaryEnabled,
        primaryLabel,
        onPrimaryClick,
        secondaryLabel,
        onSecondaryClick,
        composer,
        changed,
        changed1,
        defaults,
    )
}
