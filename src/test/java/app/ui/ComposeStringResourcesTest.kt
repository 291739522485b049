/*
 * Registers a CmsRepository over a fake content repository in a Koin context, then checks what
 * stringResolver returns. The fake answers fetchContents with two entries only when its second
 * argument is "title", and with an empty list otherwise. This shows which argument carries the key
 * and that only the first entry's text is used.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

class ComposeStringResourcesTest {
    private val cms = object : ContentRepository3 {
        override val decommissionContents get() = error("none")
        override val newsContents get() = error("none")
        override fun fetchContentMap(appComponentTag: String, contentTag: String) = error(contentTag)
        override fun fetchContents(
            securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
            cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean,
        ) = if (runtimeHashChecker == "title") listOf(
            ChallengeState(null, 0, "$securityPolicyHash text", emptyList()),
            ChallengeState(null, 0, "second", emptyList()),
        ) else emptyList()
        override fun isAvailable(appComponentTag: String, contentTag: String) = error(contentTag)
        override fun hasAccess(appComponentTag: String, contentTag: String) = error(contentTag)
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun stringResolverShowsTheFirstCmsTextOfTheKeyOrNothing() {
        startKoin {
            modules(module {
                single { CmsRepository(object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms }) }
            })
        }

        // "start" arrives as securityPolicyHash, giving "start text" from the first entry; the
        // second entry's "second" is ignored.
        assertEquals("start text", stringResolver("start", "title"))
        // "missing" makes the fake return no entries, which stringResolver turns into an empty
        // string.
        assertEquals("", stringResolver("start", "missing"))
    }
}
