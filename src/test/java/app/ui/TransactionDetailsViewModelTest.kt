package app.ui

import android.app.Application
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.transaction.common.model.Transaction
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Push TAN approval, success sheet: its view model from its Koin holder (DataModuleHolder).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionDetailsViewModelTest {

    /** The stored caller to return to (the hidden-qualified ObservableState). */
    private class Stored(var value: String) : ObservableState<String> {
        override fun getSubject(): BehaviorSubject<String> = BehaviorSubject.createDefault(value)
        override fun isActive() = value.isNotEmpty()
        override fun clear() { value = "" }
        override fun get() = value
        override fun set(value: String) { this.value = value }
    }

    private val provider = object : Provider<ContentRepository3> {
        override fun get(vararg extraArgs: Any): ContentRepository3 = object : ContentRepository3 {
            override val decommissionContents get() = error("none")
            override val newsContents get() = error("none")
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = error(contentTag)
            override fun fetchContents(
                securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean,
            ) = listOf(ChallengeState(null, 0, "Transaction approved", emptyList()))
            override fun isAvailable(appComponentTag: String, contentTag: String) = error(contentTag)
            override fun hasAccess(appComponentTag: String, contentTag: String) = error(contentTag)
        }
    }

    private fun viewModel(stored: Stored): TransactionDetailsViewModel {
        startKoin {
            allowOverride(false)
            modules(module {
                single<Provider<ContentRepository3>> { provider }
                single<PhotoTanErrorMapper> { CmsPhotoTanErrorMapper(provider) }
                single<ObservableState<String>>(named("")) { stored }
            }, DataModuleHolder.module)
        }
        return GlobalContext.get().get { parametersOf(SuccessParams(false, Transaction())) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theSheetShowsTheResultAndItsButtonGoesToTheMainScreen() {
        val vm = viewModel(Stored(""))
        assertEquals("Transaction approved", vm.getStateFlow().value.notice.header)
        vm.reset()
        assertEquals(R.id.action_global_snack_bar, vm.navigationDirections.value!!.value!!.actionId)
    }
}
