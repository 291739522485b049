/*
 * Resolves LoginViewModel3 inside a private Koin application built from KoinModules4 and
 * KoinConstants. The flag store and CMS provider are replaced by in-memory objects. The test then
 * calls clearBusy and checks both the stored flag and the navigation event it posts.
 */
package app.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.login.model.PostLoginData
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The digital first activation's welcome screen (job 6), its view model from KoinModules4. Its flag store sits under a
 * hidden qualifier, named(""), where the modules hold a text store, and the preference store encrypts under a hidden
 * cipher name (the screen stops there); the test hands in a plain flag under that key. The CMS provider stands in.
 */
@RunWith(RobolectricTestRunner::class)
class DigitalFirstActivationWelcomeTest {
    private val cms = object : ContentRepository3 {
        override val decommissionContents = emptyList<DecommissionContent>()
        override val newsContents = emptyList<NewsContent>()
        override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
        override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
            cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) = emptyList<ChallengeState>()
        override fun isAvailable(appComponentTag: String, contentTag: String) = true
        override fun hasAccess(appComponentTag: String, contentTag: String) = true
    }

    private val flag = object : ObservableState<Boolean> {
        // Seeded with false, so get has a value before any set.
        private val subject = BehaviorSubject.createDefault(false)
        override fun getSubject() = subject
        override fun isActive() = true
        override fun clear() = subject.onNext(false)
        // value is non-null here because the subject starts with false and is never completed.
        override fun get() = subject.value!!
        override fun set(value: Boolean) = subject.onNext(value)
    }

    @Test
    fun continueMarksTheFlagAndGoesOnWithTheLoginData() {
        // createEagerInstances = false keeps Koin from building start-time singletons, so only
        // what get resolves is created. koinApplication also registers nothing globally, so no
        // stopKoin is needed.
        val koin = koinApplication(createEagerInstances = false) {
            // Definitions that need a Context resolve against the Robolectric application.
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(KoinModules4.koinModule, KoinConstants.koinModule, module {
                single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
                // Declared after the app modules under the same named("") key, so this flag takes
                // that key's place.
                single<ObservableState<Boolean>>(named("")) { flag }
            })
        }.koin
        val data = PostLoginData("4711")
        // LoginInput pairs the login data with an empty PurposeWrapper.
        val viewModel = koin.get<LoginViewModel3> { parametersOf(LoginInput(data, PurposeWrapper())) }
        viewModel.clearBusy()
        // Continuing has to set the flag before the test reads it.
        assertEquals(true, flag.get())
        // navigationDirections holds an event wrapper whose value is the directions. Either !!
        // fails the test if nothing was posted.
        val directions = viewModel.navigationDirections.value!!.value!!
        assertEquals(R.id.action_global_post_login_purpose, directions.actionId)
        // The login data travels on as the "data" parcelable argument, unchanged.
        assertEquals(data, directions.arguments.getParcelable<PostLoginData>("data"))
    }
}
