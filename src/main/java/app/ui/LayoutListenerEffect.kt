/*
 * Compose DisposableEffect body that watches a view's global layouts with an ImeVisibilityListener
 * tied to a Boolean state. invoke and installLayoutListener pass different fixed selectors to one
 * router. The matching branch registers the listener on the view's ViewTreeObserver and returns a
 * LayoutListenerDisposer holding that view and listener as the effect's result.
 */
package app.ui

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class LayoutListenerEffect(
    @JvmField val view: View,
    @JvmField val state: MutableState<Boolean>
) : Function1<DisposableEffectScope, Any?> {
    override operator fun invoke(scope: DisposableEffectScope): Any? = createEffect(211567, scope)
    fun installLayoutListener(scope: DisposableEffectScope) = createEffect(639255, scope) as DisposableEffectResult?
    fun dispatch(selector: Int, vararg arguments: Any?): Any? = createEffect(selector, *arguments)

    @Suppress("LongMethod", "ReturnCount", "CyclomaticComplexMethod")
    private fun createEffect(selector: Int, vararg arguments: Any?): Any? = when (selector % (-630601215 xor SecureRandomSource.getSeedInt())) {
        // Branches 1 and 4017 do identical work. Each run adds a new listener, so the returned
        // disposer is what pairs that listener with its view.
        1 -> {
            val scope = arguments[0] as DisposableEffectScope

            val listener = ImeVisibilityListener(view, state)
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            LayoutListenerDisposer(view, listener)
        }

        4017 -> {
            val scope = arguments[0] as DisposableEffectScope

            val listener = ImeVisibilityListener(view, state)
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            LayoutListenerDisposer(view, listener)
        }

        else -> null
    }
}
