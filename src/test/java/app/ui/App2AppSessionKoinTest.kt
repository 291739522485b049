/*
 * Resolves the session step, AsyncActionProvider, from the app's modules with stubs for its two
 * parts. It checks that the step runs the account step and then the push TAN step. It also checks
 * that a failing account step ends the session without an error and skips the push TAN step. steps
 * records each part's run, and the account step also records its thread name. The file-level
 * suppression lets the test reach members that are not visible outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * Job 14: App2AppViewModel's session step comes from the app's module list through its first-commit definition
 * (DependencyFactory2 -> CompletableTask). Its two parts have no definition in the tree, so the test gives them.
 */
@RunWith(RobolectricTestRunner::class)
class App2AppSessionKoinTest {
    private val steps = mutableListOf<String>()
    /**
     * A var, so the second case can swap in a failing step.
     */
    private var accountStep: Completable = Completable.fromAction { steps += "account@" + Thread.currentThread().name }

    @Test
    fun sessionStepRunsTheAccountStepThenThePushTanStepAndSwallowsErrors() {
        val koin = koinApplication(createEagerInstances = false) {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(KoinModules6.modules + module {
                factory<Dispatchable3> { object : Dispatchable3 {
                    override fun dispatch(code: Int, vararg args: Any?): Any? = null
                    /**
                     * defer reads accountStep at each subscription, so the reassignment below
                     * takes effect on the next execute.
                     */
                    override fun completeAction() = Completable.defer { accountStep }
                } }
                factory<CompletableProvider3> { object : CompletableProvider3 {
                    override fun dispatch(i: Int, vararg os: Any?): Any? = null
                    override fun toCompletable() = Completable.fromAction { steps += "pushTan" }
                } }
            })
        }.koin
        val session = koin.get<AsyncActionProvider>()
        // The module list must resolve this provider to the concrete CompletableTask.
        assertTrue(session is CompletableTask)

        session.execute().blockingAwait()
        assertEquals(2, steps.size)
        // RxJava gives this thread name prefix to the io scheduler's workers, so the account step
        // ran off the test thread.
        assertTrue(steps[0], steps[0].startsWith("account@RxCachedThreadScheduler"))
        assertEquals("pushTan", steps[1])

        // A failing account step is swallowed and the push-TAN step does not run.
        steps.clear()
        accountStep = Completable.error(IllegalStateException("sync failed"))
        // blockingGet on a Completable returns null when it completes and the throwable when it
        // fails, so null means the error was swallowed.
        assertTrue(session.execute().blockingGet() == null)
        assertEquals(emptyList<String>(), steps)
    }
}
