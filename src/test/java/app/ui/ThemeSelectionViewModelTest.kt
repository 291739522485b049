/*
 * Checks ThemeSelectionViewModel's two user actions. Picking the secondary option updates the view
 * state's options and writes the same value into the session holder. The primary button publishes
 * the directions returned by the injected factory lambda. The content provider and error mapper
 * throw on any call, so the test also shows that neither path uses them.
 */
package app.ui

import android.app.Application
import androidx.navigation.ActionOnlyNavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.themeselection.ui.ThemeSelectionFragmentArgs
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The theme selection: picking an option shows it and stores it as the app's theme; the primary button opens the
// directions built from the screen's arguments.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeSelectionViewModelTest {

    @Test
    fun selectedThemeIsShownAndStoredAndPrimaryButtonNavigates() {
        // The holder starts at PRIMARY, so a change to SECONDARY can only come from the view
        // model.
        val session = object : SessionHolder {
            override val isReady = true
            override var session = ActionType.PRIMARY
        }
        // An inert closed flag: its subject never emits, it reads false, and writes are ignored.
        val closed = object : ObservableState<Boolean> {
            override fun getSubject(): BehaviorSubject<Boolean> = BehaviorSubject.create()
            override fun isActive() = false
            override fun clear() {}
            override fun get() = false
            override fun set(value: Boolean) {}
        }
        // Action id 7 only has to be something equals() can tell apart.
        val directions = ActionOnlyNavDirections(7)
        val args = ThemeSelectionFragmentArgs(url = "u", title = "t", text = "x")
        val viewModel = ThemeSelectionViewModel(object : Provider<ContentRepository3> {
            override fun get(vararg extraArgs: Any): ContentRepository3 = error("no CMS on this screen")
        }, object : PhotoTanErrorMapper {
            override fun mapError(name: String) = error(name)
            override fun mapOrDefault(text: String) = error(text)
        }, args, session, closed, { url, title, text -> if (Triple(url, title, text) == Triple("u", "t", "x")) directions else error(url) })

        viewModel.onSecondaryOptionSelected()
        assertEquals(ActionType.SECONDARY, viewModel.getViewState().value.options)
        assertEquals(ActionType.SECONDARY, session.session)

        viewModel.onClickPrimary()
        // The directions sit inside a wrapper value, which is why value is read twice.
        assertEquals(directions, viewModel.navigationDirections.value?.value)
    }
}
