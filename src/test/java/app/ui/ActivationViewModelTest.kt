/*
 * Checks that the activation view model posts navigation to ViewIds.nextAction when told its
 * screen is shown.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivationViewModelTest {

    @Test
    fun shownScreenNavigatesToTheNextActivationStep() {
        val viewModel = ActivationViewModel(
            object : Provider<ContentRepository3> {
                // The CMS provider and the error mapper throw if they are used, so onShown must
                // navigate without them.
                override fun get(vararg extraArgs: Any): ContentRepository3 = error("no CMS on this screen")
            },
            object : PhotoTanErrorMapper {
                override fun mapError(name: String) = error(name)
                override fun mapOrDefault(text: String) = error(text)
            }
        )

        viewModel.onShown()

        // navigationDirections holds an event wrapper whose value is the directions;
        // ActionOnlyNavDirections compares by action id.
        assertEquals(ActionOnlyNavDirections(ViewIds.nextAction), viewModel.navigationDirections.value?.value)
    }
}
