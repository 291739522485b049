package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex

/**
 * Returns a flag that an effect bound to the current lifecycle owner keeps up to date.
 */
@Composable
fun readLifecycleFlag(): Boolean {
    val context = LocalContext.current
    val lifeCycleOwner = LocalLifecycleOwner.current

    val accessibilityState = remember { mutableStateOf(false) }

    val effect = remember(context) { AccessibilityStateEffect(context, accessibilityState) }
    DisposableEffect(lifeCycleOwner, effect)

    return accessibilityState.value
}

/**
 * Appends a semantics node to this modifier.
 */
fun Modifier.addSemantics(): Modifier =
    then(Modifier.semantics { traversalIndex = -0f })
