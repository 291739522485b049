package de.garmerex.phototan.digitalfirstactivation.welcome.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.fragment.findNavController
import app.ui.EmptyCms
import app.ui.ObservableState
import app.ui.PageHeaderBinding3
import app.ui.PostLoginRetryDirections
import app.ui.PurposeWrapper
import app.ui.R
import app.ui.openInContainer
import de.garmerex.phototan.login.model.PostLoginData
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The digital first activation's welcome screen opened in the container with the arguments the login's navigator
 * hands it (`PostLoginRetryDirections`): its view model comes from the app's module list, its layout binds it, and the
 * process bar's continue button sets the flag and leads on to the post-login purpose. The flag store under the hidden
 * qualifier (the container's language flag takes the same key) records what is stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DigitalFirstActivationWelcomeFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val cms = EmptyCms()

    /** What the welcome's continue stores (the container reads the same key as its language flag, already set). */
    private var stored: Boolean? = null

    private val flag = object : ObservableState<Boolean> {
        override fun getSubject() = BehaviorSubject.createDefault(true)
        override fun isActive() = true
        override fun clear() {}
        override fun get() = true
        override fun set(value: Boolean) { stored = value }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun continueLeadsFromTheWelcomeScreenToThePostLoginPurpose() {
        val directions = PostLoginRetryDirections(PostLoginData("4711"), PurposeWrapper())
        val (_, screen) = openInContainer(cms, R.id.DigitalFirstActivationWelcomeFragment, directions.arguments,
            module { single<ObservableState<Boolean>>(named("")) { flag } })
        val fragment = screen as DigitalFirstActivationWelcomeFragment
        assertSame(fragment.viewModel, (fragment.binding as PageHeaderBinding3).viewModel)

        // the process bar's continue button; the login it leads to stops on its runtime protection's hidden class name
        compose.onNode(hasClickAction() and hasContentDescription("")).performSemanticsAction(SemanticsActions.OnClick)
        assertThrows(ClassNotFoundException::class.java) { shadowOf(Looper.getMainLooper()).idle() }

        assertEquals(true, stored)
        assertEquals(R.id.LoginFragment, fragment.findNavController().currentDestination?.id)
    }
}
