package app.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The start right behind KoinContextSetup's Class.forName on a hidden name (App -> KoinStarter -> KoinContextSetup
 * throws there): what KoinContextSetup does next, the Android context and the module list. KoinModules6 does not
 * build yet, so the list is its holders that stand built, in its order. Eager singles are not created: the eager
 * AuthService (PinResetModule) asks for the HTTP client provider under a hidden qualifier, named("") is the unqualified
 * key, which holds the CMS provider, and the two recurse (StackOverflowError), so startKoin stops there.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val builtModules = listOf(
        AppModules10.appModule, KoinModules2.appModule, KoinModules11.module, ScanModule.module, PhototanModules.module,
        DataModuleHolder3.module, AppModules4.appModule, KoinModules.koinModule, AppModules19.appModule, KoinModules.appModule, PhotoTanModules.appModule, KoinModuleTwo.module, AppModules.module, PinResetModule.module,
        KoinModules10.appModule, KoinModules5.appModule, DiModule.module, DataModuleHolder.module, DataModuleHolder2.module, KoinModuleHolder2.koinModule, SecondaryModules.secondaryModule,
        AppModule7.module, AppModules3.module, KoinModules7.module, AliasModule.appModule, AppModules14.appModule, AppModules2.appModule, DiModules.koinModule, AppModules13.koinModule,
        AppModules7.appModule, AppModules9.appModule, DiModules2.module, KoinModules9.appModule,
        DataModule3.dataModule_, AppModule11.module, DiModule.koinModule, ApiModuleHolder.module, ModuleConfig.koinModule,
        KoinConstants.koinModule, ModuleHolder.module, DataModule2.module, KoinModules3.module, AliasDiModule.koinModule, DiModule3.module, AppModules15.module,
        KoinModules12.appModule, AppModules12.module, AppModules18.koinModule, AppModule4.module, AppModule5.module,
        PhotoTanModule.photoTanModule, AppKoinModule.koinModule, NavigationModule.module, AppModule6.module,
        DiModuleHolder.module
    )

    // The built CMS provider recurses under the hidden qualifier (PhotoTanErrorMapperKoinTest); it stands in here.
    private val cms = object : ContentRepository3 {
        override val decommissionContents = emptyList<DecommissionContent>()
        override val newsContents = emptyList<NewsContent>()
        override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
        override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
            cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) = emptyList<ChallengeState>()
        override fun isAvailable(appComponentTag: String, contentTag: String) = true
        override fun hasAccess(appComponentTag: String, contentTag: String) = true
    }

    /** Loaded as KoinContextSetup loads them (Koin's default allows a later module to override, as AppModule5 does). */
    @Test
    fun builtModulesLoadInListOrder() {
        koinApplication(createEagerInstances = false) {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(builtModules)
        }
    }

    /** The full-screen error and decommission screens get their view models from the real definitions. */
    @Test
    fun screenViewModelsResolveFromTheModules() {
        val koin = koinApplication(createEagerInstances = false) {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(builtModules + module {
                single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
            })
        }.koin
        val error = koin.get<PhotoTanViewModel11> { parametersOf(FullScreenErrorArgs(errorText = "socket closed")) }
        assertEquals(koin.get<PhotoTanErrorMapper>().mapOrDefault("socket closed"), error.error)
        val content = DecommissionContent("14", "1.0", 1, ContentPriority.values()[0], "", "", 1)
        val notice = koin.get<DecommissionViewModel> { parametersOf(DecommissioningFragmentArgs(content)) }
        assertEquals(content, notice.content.value)
    }
}
