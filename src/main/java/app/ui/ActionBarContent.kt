/*
 * Builds action-bar pieces with Compose: icon buttons for custom actions, icons chosen by action
 * type, a panel that shows for a set time and then hides, and wrappers that render preview content
 * inside AppTheme. AnimatedPanel keeps a remembered flag, which a LaunchedEffect sets through
 * updateVisibility and AnimatedVisibility reads. Both button composables draw their icon through
 * IconContent. A text label is also computed once at load time.
 */
package app.ui

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.delay

// Decoded once when the file is loaded; each code point is shifted by twice the key plus its index.
val label: String = run {
    // The key is cut to 16 bits before it is added, so the result depends on what PseudoRandom
    // returns.
    val key = (PseudoRandom.nextInt() xor 0x7ED).toShort()

    val compressed = ""
    // The array has one slot per char of the input, and the final String takes only the first
    // decodedIndex slots.
    val decoded = IntArray(compressed.length)
    var decodedIndex = 0

    val iterator = CharCursor(compressed)
    while (iterator.hasNextChar()) {
        val value = iterator.nextChar()
        // The Codec is picked per read value and turns that value into a number before the shift.
        val codec = Codec.forIndex(value)
        decoded[decodedIndex] = codec.toChar(codec.width(value) + key + key + decodedIndex)
        decodedIndex++
    }

    String(decoded, 0, decodedIndex)
}

@Composable
fun ActionButton(action: NavConstants2) {
    // Other action types draw nothing here, because only CustomAction supplies onClick.
    if (action is CustomAction) {
        IconButton(
            onClick = action.onClick,
            modifier = Modifier.wrapContentSize(Alignment.CenterEnd)
        ) {
            IconContent(action)
        }
    }
}

@Composable
fun AnimatedPanel(
    requested: Destination,
    stayVisibleMs: Long = 10000L,
    isVisible: Boolean = true,
    onHide: () -> Unit = {}
) {
    // When this flag is true, both transitions are None, so the panel appears and disappears at
    // once.
    val z = readLifecycleFlag()
    // Starts false, so the enter transition plays when the effect first sets it true.
    val showState = remember { mutableStateOf(false) }

    // The effect restarts whenever isVisible changes. With the default 10000 ms, the panel shows,
    // hides after 10 s, and then onHide runs. If isVisible turns false at 4 s, the pending delay
    // is cancelled, the panel hides, and onHide is not called.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            updateVisibility(showState, true)
            delay(stayVisibleMs)
            updateVisibility(showState, false)
            onHide()
        } else {
            updateVisibility(showState, false)
        }
    }

    val enter: EnterTransition = if (z) {
        EnterTransition.None
    } else {
        // An offset of minus the full height makes the panel slide in from above its place.
        slideInVertically(initialOffsetY = { fullHeight -> -fullHeight }) + fadeIn()
    }

    val exit: ExitTransition = if (z) {
        ExitTransition.None
    } else {
        slideOutVertically(targetOffsetY = { fullHeight -> -fullHeight }) + fadeOut()
    }

    AnimatedVisibility(
        visible = showState.value,
        enter = enter,
        exit = exit
    ) {
        DestinationContent(requested)
    }
}

@Composable
fun EmptyContent() {
    // Each wrapper like this one just renders a fixed PreviewContent entry in AppTheme.
    AppTheme(content = PreviewContent.emptyContent)
}

@Composable
fun TitleBar() {
    AppTheme(content = PreviewContent.titleBar)
}

@Composable
fun Footer() {
    AppTheme(content = PreviewContent.footer)
}

@Composable
fun Header() {
    AppTheme(content = PreviewContent.header)
}

@Composable
fun IconContent(action: NavConstants2) {
    // Actions of any other type give null, and then no Image is drawn.
    val icon: Int? = when (action) {
        is PrimaryAction -> ActionIcons.primary
        is SecondaryAction -> ActionIcons.secondary
        is CustomAction -> action.iconRes
        else -> null
    }
    if (icon != null) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .padding(end = Dimens.iconSpacing)
                .size(Dimens.iconSize)
        )
    }
}

@Composable
fun IconSlot(action: NavConstants2) {
    // Behaves the same as ActionButton.
    if (action is CustomAction) {
        IconButton(
            onClick = action.onClick,
            modifier = Modifier.wrapContentSize(Alignment.CenterEnd)
        ) {
            IconContent(action)
        }
    }
}

/**
 * Takes the state holder from the caller, so the caller's AnimatedVisibility sees the change.
 */
fun updateVisibility(showState: MutableState<Boolean>, newValue: Boolean) {
    showState.value = newValue
}

@Composable
fun Placeholder() {
    AppTheme(content = PreviewContent.emptyContent)
}

@Composable
fun Divider() {
    AppTheme(content = PreviewContent.titleBar)
}

@Composable
fun Badge() {
    AppTheme(content = PreviewContent.footer)
}

@Composable
fun Background() {
    AppTheme(content = PreviewContent.header)
}

@Composable
fun IconImage(action: NavConstants2) {
    // Chooses the icon the same way as IconContent.
    val icon: Int? = when (action) {
        is PrimaryAction -> ActionIcons.primary
        is SecondaryAction -> ActionIcons.secondary
        is CustomAction -> action.iconRes
        else -> null
    }
    if (icon != null) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .padding(end = Dimens.iconSpacing)
                .size(Dimens.iconSize)
        )
    }
}
