/*
 * Robolectric test for the login info bottom sheet with a view model written here: Contract
 * extends BaseViewModel with throwing dependencies, implements IntroViewModelContract, and Koin
 * hands that single instance to the sheet. The sheet is shown as a dialog on a FragmentActivity.
 * The test then checks the rendered texts, counts button actions and flips the expand LiveData to
 * watch the sheet's behaviour follow.
 */
package de.garmerex.phototan.logininfobottomsheet.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.ui.BaseViewModel
import app.ui.ContentRepository3
import app.ui.IntroViewModelContract
import app.ui.NoticeBanner
import app.ui.PhotoTanErrorMapper
import app.ui.TypeKey
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.garmerex.phototan.infrastructure.common.provider.Provider
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Job 3, login info sheet: no view model of the tree implements its contract yet, so the test hands one over through
// Koin. The sheet shows the state's banner and button label, the button reaches the view model, and the expand
// signal expands the sheet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginInfoFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * The content provider and error mapper both throw, so any CMS fetch or error mapping by the
     * sheet fails the test; the screen content can only come from screenState.
     */
    private class Contract : BaseViewModel(object : Provider<ContentRepository3> {
        override fun get(vararg extraArgs: Any): ContentRepository3 = error("none")
    }, object : PhotoTanErrorMapper {
        override fun mapError(name: String) = error(name)
        override fun mapOrDefault(text: String) = error(text)
    }), IntroViewModelContract {
        // Incremented by onAction; the click must raise it to exactly 1.
        var actions = 0
        // Returned by expandSheetEvent; setting it to true sends the expand signal.
        val expand = MutableLiveData(false)
        override val loadingState = MutableLiveData(false)
        // The test finds the button by "Log in" and the banner by "Your login number".
        override val screenState = MutableStateFlow(TypeKey("Log in", NoticeBanner("Your login number")))
        override fun onAction() { actions++ }
        override fun expandSheetEvent() = expand
    }

    @Test
    fun showsStateAndExpandsOnSignal() {
        val vm = Contract()
        // single with a ready instance, so every lookup returns vm and the test reads the same
        // counter the sheet updates.
        startKoin { modules(module { single<IntroViewModelContract> { vm } }) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LoginInfoFragment()
        // show commits asynchronously, so the looper idle after it is needed before the dialog and
        // its compose content exist.
        fragment.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        compose.onNodeWithText("Your login number").assertExists()
        compose.onNodeWithText("Log in").performClick()
        assertEquals(1, vm.actions)

        vm.expand.value = true
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if the fragment's dialog is not a BottomSheetDialog; its behaviour must
        // report expanded after the idle.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, (fragment.dialog as BottomSheetDialog).behavior.state)
    }
}
