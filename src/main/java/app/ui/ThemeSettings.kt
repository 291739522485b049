/*
 * Reports whether the system is in night mode and reads or writes the chosen theme. The chosen
 * theme is kept as an ActionType name in the observable store. Setting it first applies the
 * matching AppCompat night mode, then persists the name.
 */
package app.ui

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import java.lang.reflect.InvocationTargetException

class ThemeSettings(
    private val context: Context,
    private val modeStore: ObservableState<String>,
) : SessionHolder {
    override val isReady: Boolean
        get() {
            // The context's resources are obtained through a reflective call
            val method = Class.forName("").getMethod("")
            val resources = try {
                method.isAccessible = true
                method.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            } as Resources
            // Only the night bits of uiMode are compared, so other mode flags do not affect the
            // result.
            return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES
        }

    override var session: ActionType
        get() {
            // A missing or unrecognised stored name falls back to ActionType.fallback instead of
            // throwing.
            val storedMode = runCatching {
                ActionType.fromName(modeStore.get())
            }.getOrDefault(ActionType.fallback)
            return storedMode
        }
        set(value) {
            // Light and Dark force a mode, and every other value follows the system setting.
            when (value) {
                ActionType.Light -> AppCompatDelegate.MODE_NIGHT_NO
                ActionType.Dark -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }.let(AppCompatDelegate::setDefaultNightMode)
            // Persisting after applying keeps the store from holding a mode that was never
            // applied.
            modeStore.set(value.name)
        }
}
