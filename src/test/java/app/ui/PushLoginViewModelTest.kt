/*
 * Resolves PushLoginViewModel from a private Koin application made of DiModules.koinModule plus a
 * module that supplies a CMS provider, a CmsPhotoTanErrorMapper built on it, a Boolean
 * ObservableState that records writes, and a Combiner fake. The test calls onConfirm and then
 * onResume. It checks three results: one Unit on events, a single write of true to the state, and
 * a Unit on closeEvent.
 */
package app.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The push opt-in view model from DiModules: opting in opens the settings; back with notifications allowed, it keeps that and closes. */
@RunWith(RobolectricTestRunner::class)
class PushLoginViewModelTest {
    @Test
    fun optInOpensTheSettingsAndAllowedNotificationsAreKeptOnReturn() {
        val stored = mutableListOf<Boolean>()
        // get always reads false, while set appends to stored, so stored shows every write in
        // order.
        val state = object : ObservableState<Boolean> {
            override fun getSubject(): BehaviorSubject<Boolean> = BehaviorSubject.create()
            override fun isActive() = false
            override fun clear() {}
            override fun get() = false
            override fun set(value: Boolean) { stored += value }
        }
        val provider = object : Provider<ContentRepository3> {
            // Any call to get throws, so the test passes only if nothing in this flow takes a
            // repository from the provider.
            override fun get(vararg extraArgs: Any): ContentRepository3 = error("no CMS text is read")
        }
        val koin = koinApplication(createEagerInstances = false) {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(DiModules.koinModule, module {
                single<Provider<ContentRepository3>> { provider }
                // The error mapper is built on the same throwing provider.
                single<PhotoTanErrorMapper> { CmsPhotoTanErrorMapper(provider) }
                single<ObservableState<Boolean>> { state }
                // A Combiner fake: combine returns a && b, and dispatch answers null.
                single<Combiner> { object : Combiner {
                    override fun combine(a: Boolean, b: Boolean) = a && b
                    override fun dispatch(opcode: Int, vararg args: Any?): Any? = null
                } }
            })
        }.koin
        // parametersOf passes PushPermissionParams to the view model's definition, here with
        // changeSubscription set to false.
        val viewModel = koin.get<PushLoginViewModel> { parametersOf(PushPermissionParams(changeSubscription = false)) }
        val opened = mutableListOf<Unit>()
        // observeForever needs no lifecycle owner, so every event is collected as soon as it is
        // set.
        viewModel.events.observeForever { opened += it }
        viewModel.onConfirm()
        viewModel.onResume()
        // The two calls together must emit exactly one event, and the state must receive exactly
        // one write, with the value true.
        assertEquals(listOf(Unit), opened)
        assertEquals(listOf(true), stored)
        assertEquals(Unit, viewModel.closeEvent.value)
    }
}
