package app.ui

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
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
        // a content notice has no buttons
        val content = DecommissionContent("9", "1.0", 1, ContentPriority.CONTENT, "notice", "", 1)
        binding.setModel(DecommissionViewModel(DecommissioningFragmentArgs(content),
            object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = EmptyCms() },
            object : PhotoTanErrorMapper {
                override fun mapError(name: String) = error(name)
                override fun mapOrDefault(text: String) = error(text)
            }))
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.buttonContainer.visibility)
    }
}
