package app.ui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageInputBindingTest {

    // The feedback message screen's view model (MessageFragment imports CredentialsViewModel as MessageViewModel);
    // only the CMS is handed in.
    private val viewModel = CredentialsViewModel(
        object : Provider<ContentRepository3> {
            override fun get(vararg extraArgs: Any): ContentRepository3 = object : ContentRepository3 {
                override val decommissionContents = emptyList<de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent>()
                override val newsContents = emptyList<de.garmerex.phototan.infrastructure.cms.model.content.NewsContent>()
                override fun fetchContentMap(appComponentTag: String, contentTag: String) =
                    emptyMap<String, List<ChallengeState>>()
                override fun fetchContents(
                    securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                    cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean
                ) = emptyList<ChallengeState>()
                override fun isAvailable(appComponentTag: String, contentTag: String) = false
                override fun hasAccess(appComponentTag: String, contentTag: String) = false
            }
        },
        object : PhotoTanErrorMapper {
            override fun mapError(name: String) = error(name)
            override fun mapOrDefault(text: String) = error(text)
        },
        BiometryConfig("", ""),
        object : StringSubjectHolder {
            override fun getSubject() = PublishSubject.create<String>()
        }
    )

    @Test
    fun typedMessageReachesTheViewModelAndTheCounter() {
        // The screen's activity runs on a MaterialComponents theme (manifest); BaseBindingFragment inflates so.
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val binding = DataBindingUtil.inflate<MessageInputBinding>(
            LayoutInflater.from(context), LayoutIds.fragmentMessage, null, false
        )

        assertTrue(binding is FormBinding)
        // As BaseBindingFragment.onViewCreated: the view model, then the view's lifecycle.
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        binding.executePendingBindings()
        binding.messageValue.setText("hello")
        binding.executePendingBindings()

        assertEquals("hello", viewModel.getTitle().value)
        assertEquals("${800 - 5}800", binding.charactersCount.text.toString())
    }
}
