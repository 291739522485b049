/*
 * Checks that WelcomeViewModel stores a chosen language through a LocaleResolver. The resolver is
 * backed by a tag state that writes into a local variable, so the test can read both the raw
 * stored text and what the resolver parses back from it. The content provider answers only
 * fetchContents, with an empty list. The error mapper throws on any call, so a mapping attempt
 * would surface as a failure.
 */
package app.ui

import android.app.Application
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The language selection (AppLocaleFragment's view model): the chosen language is stored as the app's locale tag.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelcomeViewModelTest {

    @Test
    fun chosenLanguageIsStored() {
        var stored = ""
        // The tag lives in the local variable stored, so set() is visible straight away through
        // both get() and the variable.
        val tag = object : ObservableState<String> {
            override fun getSubject(): BehaviorSubject<String> = BehaviorSubject.create()
            override fun isActive() = true
            override fun clear() {}
            override fun get() = stored
            override fun set(value: String) { stored = value }
        }
        // The same tag object is handed to the resolver, so parse() reads what the view model
        // wrote.
        val resolver = LocaleResolver(tag)
        val viewModel = WelcomeViewModel(object : Provider<ContentRepository3> {
            override fun get(vararg extraArgs: Any): ContentRepository3 = object : ContentRepository3 {
                override val decommissionContents get() = error("none")
                override val newsContents get() = error("none")
                override fun fetchContentMap(appComponentTag: String, contentTag: String) = error(contentTag)
                override fun fetchContents(
                    securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                    cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean,
                ) = emptyList<ChallengeState>()
                override fun isAvailable(appComponentTag: String, contentTag: String) = error(contentTag)
                override fun hasAccess(appComponentTag: String, contentTag: String) = error(contentTag)
            }
        }, object : PhotoTanErrorMapper {
            override fun mapError(name: String) = error(name)
            override fun mapOrDefault(text: String) = error(text)
        }, resolver, object : TextResolver {
            // The resolver echoes the enum name, so no resources are needed to resolve text.
            override fun resolveText(errorResult: ListItemKind) = errorResult.name
        })

        viewModel.onAction(ListItemKind.FALLBACK)

        // The enum's name is stored as the tag, and parse() maps it back to the same constant.
        assertEquals("FALLBACK", stored)
        assertEquals(ListItemKind.FALLBACK, resolver.parse())
    }
}
