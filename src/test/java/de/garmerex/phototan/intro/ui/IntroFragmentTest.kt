package de.garmerex.phototan.intro.ui

import app.ui.EmptyCms
import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.core.os.bundleOf
import app.ui.IntroAccountScreen
import app.ui.R
import app.ui.openInContainer
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The intro screen in the container shows the account's intro and its button continues from it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntroFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun continueLeadsToTheNextStep() {
        // The view model from the app's module list (the CMS stands in), the screen in the container
        val (_, screen) = openInContainer(EmptyCms(), R.id.IntroFragment,
            bundleOf("args" to IntroAccountScreen(OneSpanAccount(loginNumber = "4711"))))
        val fragment = screen as IntroFragment

        // the container's hidden bottom tabs are clickable too (and selectable)
        compose.onNode(hasClickAction() and !isSelectable()).performSemanticsAction(SemanticsActions.OnClick)

        // the account is not onboarded for the PIN reset: on to the login for its login number (IntroViewModel.onContinue)
        assertEquals(R.id.action_global_post_login_purpose, fragment.viewModel.navigationDirections.value?.value?.actionId)
    }
}
