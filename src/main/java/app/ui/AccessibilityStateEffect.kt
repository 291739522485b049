package app.ui

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/** Keeps [state] equal to whether touch exploration is on, while the caller stays composed. */
class AccessibilityStateEffect(
    private val context: Context,
    private val state: MutableState<Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        state.value = manager.isTouchExplorationEnabled
        val listener = AccessibilityManager.TouchExplorationStateChangeListener { state.value = it }
        manager.addTouchExplorationStateChangeListener(listener)
        return object : DisposableEffectResult {
            override fun dispose() {
                manager.removeTouchExplorationStateChangeListener(listener)
            }
        }
    }
}
