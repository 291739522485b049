/*
 * Inflates FrameContainerBinding from the Robolectric context. It checks that the root view is the
 * container field and that executing pending bindings leaves none behind.
 */
package app.ui

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FrameContainerBindingTest {

    @Test
    fun inflatesItsLayoutThroughTheBinderMapper() {
        val binding = FrameContainerBinding.inflate(LayoutInflater.from(ApplicationProvider.getApplicationContext()))

        assertSame(binding.root, binding.container)
        // Runs the queued binding work at once rather than on the next frame.
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }
}
