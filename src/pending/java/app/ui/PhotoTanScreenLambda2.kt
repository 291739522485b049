/*
 * Holds a modifier, an AccountInfo2 screen and a lifecycle owner, so that invoking the object as a
 * composable renders AccountView again with exactly those values.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner

// Recompose-scope callback that re-invokes AccountView with the captured arguments.
class PhotoTanScreenLambda2(
    private val modifier: Modifier,
    private val screen: AccountInfo2,
    private val lifecycleOwner: LifecycleOwner,
    private val changedFlags: Int,
    private val defaultFlags: Int
) {
    @Composable
    operator fun invoke() {
        AccountView(modifier, screen, lifecycleOwner)
    }
}
