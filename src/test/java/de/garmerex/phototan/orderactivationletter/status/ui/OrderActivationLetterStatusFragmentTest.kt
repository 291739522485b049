/*
 * Checks the letter status screen using the definitions that FeatureModuleAgent declares, together
 * with the test's own content provider, error mapper and availability checker. The repository
 * answers only fetchContents, with one state whose text must appear on screen; every other member
 * throws, so any use of them fails the test. Clicking the single clickable node must call
 * checkAvailability exactly once. The Single it returns never emits, so nothing after the check
 * ever completes.
 */
package de.garmerex.phototan.orderactivationletter.status.ui

import android.app.Application
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import app.ui.AvailabilityChecker
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.FeatureModuleAgent
import app.ui.PhotoTanErrorMapper
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Single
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
import org.robolectric.annotation.Config

// Job 5: the letter status screen gets its view model from FeatureModuleAgent, shows the CMS notice and its
// button runs the availability check (CMS and check come from the test: no implementation is registered).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderActivationLetterStatusFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun showsNoticeAndChecksStatus() {
        // Counts calls to checkAvailability; it is raised when the Single is created, not when it
        // is subscribed.
        var checks = 0
        startKoin {
            modules(module {
                // The agent adds its definitions into this same module, next to the three singles
                // below.
                FeatureModuleAgent.declareFeatureModules(this)
                // Koin keys definitions by class, so this binding serves lookups of Provider
                // whatever the type argument.
                single<Provider<*>> {
                    object : Provider<ContentRepository3> {
                        override fun get(vararg extraArgs: Any): ContentRepository3 = object : ContentRepository3 {
                            // These getters throw on access, so any read of the lists fails the
                            // test.
                            override val decommissionContents get() = error("none")
                            override val newsContents get() = error("none")
                            override fun fetchContentMap(appComponentTag: String, contentTag: String) = error(contentTag)
                            // The only member that answers: one state carrying the text that the
                            // assertion below looks for.
                            override fun fetchContents(
                                securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean,
                            ) = listOf(ChallengeState(null, 0, "letter pending", emptyList()))
                            override fun isAvailable(appComponentTag: String, contentTag: String) = error(contentTag)
                            override fun hasAccess(appComponentTag: String, contentTag: String) = error(contentTag)
                        }
                    }
                }
                single<PhotoTanErrorMapper> {
                    object : PhotoTanErrorMapper {
                        override fun mapError(name: String) = error(name)
                        override fun mapOrDefault(text: String) = error(text)
                    }
                }
                single<AvailabilityChecker> {
                    object : AvailabilityChecker {
                        /**
                         * Single.never keeps the check pending forever; also runs the increment
                         * once per call, so two calls would leave checks at 2.
                         */
                        override fun checkAvailability(): Single<Boolean> = Single.never<Boolean>().also { checks++ }
                    }
                }
            })
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before the commit so the fragment's views are created under it.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, OrderActivationLetterStatusFragment()).commitNow()

        // Index 0 takes the first match; the text may occur more than once, and only that first
        // node is checked for display.
        compose.onAllNodesWithText("letter pending")[0].assertIsDisplayed()
        compose.onNode(hasClickAction()).performClick()
        // No looper idling happens between click and check, so the call must happen within the
        // click handling that performClick waits for.
        assertEquals(1, checks)
    }
}
