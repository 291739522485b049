/*
 * Checks that clicking the reactivation request screen's single clickable node calls the view
 * model's onDismissed exactly once. RecordingViewModel extends BaseViewModel with a provider and
 * an error mapper that throw on any use. It implements DeactivationViewModel with a fixed ui state
 * of empty strings and counts its onDismissed calls. Koin hands that one instance to the fragment,
 * which is added with a OneSpanModel argument.
 */
package de.garmerex.phototan.reactivationrequest.ui

import android.app.Application
import android.os.Bundle
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import app.ui.BaseViewModel
import app.ui.ContentRepository3
import app.ui.DeactivationViewModel
import app.ui.NoticeBanner
import app.ui.PhotoTanErrorMapper
import app.ui.TransactionDescriptor
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.infrastructure.onespan.model.OneSpanModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Job 17: the reactivation request screen inflates page_layout and its button asks the view model to request
// the reactivation (the view model's one implementation, LoginViewModel10, waits; a recording one stands in).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReactivationRequestFragmentTest {

    /**
     * Created without content, so the rule works on the Compose content the fragment puts into the
     * activity.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Both constructor objects throw on every call, so the click must not reach CMS content or
     * error mapping for the test to pass.
     */
    private class RecordingViewModel : BaseViewModel(
        object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = error("no CMS") },
        object : PhotoTanErrorMapper {
            override fun mapError(name: String) = error(name)
            override fun mapOrDefault(text: String) = error(text)
        },
    ), DeactivationViewModel {
        // Starts at 0; one click is expected to raise it to 1.
        var requests = 0
        // All texts are empty strings, so the screen offers nothing to find by text and the node
        // is found by its click action.
        override val uiState = MutableStateFlow(TransactionDescriptor("", "", NoticeBanner("", "")))
        override fun refreshState() {}
        override fun onDismissed() { requests++ }
    }

    @After
    fun tearDown() {
        // Koin keeps one global context and startKoin throws while one is running, so it is
        // stopped after each test.
        stopKoin()
    }

    @Test
    fun buttonRequestsReactivation() {
        val viewModel = RecordingViewModel()
        // The definition returns the same instance on every lookup, and bind also registers it
        // under DeactivationViewModel, so a lookup by that interface finds it.
        startKoin { modules(module { viewModel { viewModel } bind DeactivationViewModel::class }) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The argument bundle holds a OneSpanModel with an empty code under the key model.
        val fragment = ReactivationRequestFragment().apply { arguments = Bundle().apply { putParcelable("model", OneSpanModel(code = "")) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // onNode demands exactly one node with a click action, so a second clickable node on the
        // screen would make this lookup fail.
        compose.onNode(hasClickAction()).performClick()
        assertEquals(1, viewModel.requests)
    }
}
