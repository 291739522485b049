package app.ui

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DecommissionBindingTest {

    @Test
    fun inflatesTheDecommissionPageWithItsButtonContainer() {
        // As BaseBindingFragment inflates DecommissioningFragment's layout.
        val binding = DataBindingUtil.inflate<CmsPageBinding>(
            LayoutInflater.from(ApplicationProvider.getApplicationContext()), LayoutIds.cmsPage, null, false
        )

        assertTrue(binding is DecommissionBinding)
        assertSame(binding.buttonContainer, binding.cmsButtons.parent)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.buttonContainer.visibility)
    }
}
