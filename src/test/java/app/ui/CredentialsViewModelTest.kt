/*
 * Checks the credentials view model: the title comes from the biometry config, a submitted name is
 * published on the shared subject and closes the screen, and typing updates the
 * remaining-characters message. The content provider fails on use, so the screen must not touch
 * the CMS.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CredentialsViewModelTest {

    private val subject = PublishSubject.create<String>()

    private val viewModel = CredentialsViewModel(
        object : Provider<ContentRepository3> {
            override fun get(vararg extraArgs: Any): ContentRepository3 = error("no CMS on this screen")
        },
        object : PhotoTanErrorMapper {
            override fun mapError(name: String) = error(name)
            override fun mapOrDefault(text: String) = error(text)
        },
        BiometryConfig("", "my phone"),
        object : StringSubjectHolder {
            override fun getSubject() = subject
        }
    )

    @Test
    fun submittingHandsTheEnteredNameOnAndClosesTheScreen() {
        // Subscribes before submitting, because a PublishSubject hands on only values sent after
        // subscription.
        val sent = subject.test()
        assertEquals("my phone", viewModel.getTitle().value)

        viewModel.setInput("work phone")
        viewModel.submit()

        sent.assertValue("work phone")
        assertEquals(Unit, viewModel.closeEvent.value)
    }

    @Test
    fun typingShowsHowManyCharactersAreLeft() {
        viewModel.setInput("1234")

        // The message is the remaining count followed by the limit with no separator: 800 - 4 =
        // 796, giving "796800".
        assertEquals("${800 - 4}800", viewModel.getErrorMessage().value)
    }
}
