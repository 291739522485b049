/*
 * Inflates LoadingBinding from the application context and checks two things: the returned object
 * is ProgressBindingImpl, and a title set on the binding reaches its textView.
 */
package app.ui

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadingBindingTest {

    @Test
    fun inflatesTheLoadingLayoutAndShowsItsTitle() {
        val binding = LoadingBinding.inflate(LayoutInflater.from(ApplicationProvider.getApplicationContext()))

        assertTrue(binding is ProgressBindingImpl)
        binding.setTitle("one moment")
        // Data binding applies setTitle lazily, so executePendingBindings pushes it to the view
        // now; without this call, the assertion could read the text from before setTitle.
        binding.executePendingBindings()
        assertEquals("one moment", binding.textView.text.toString())
    }
}
