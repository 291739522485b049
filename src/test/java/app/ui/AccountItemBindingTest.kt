/*
 * Inflates the account item binding under Robolectric, sets its username, avatar and variable 1,
 * flushes the bindings, then checks the title, the icon and the icon's content description.
 */
package app.ui

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountItemBindingTest {

    @Test
    fun showsTheBoundAccountInItsViews() {
        val binding = AccountItemBinding.inflate(LayoutInflater.from(ApplicationProvider.getApplicationContext()))
        val avatar = ColorDrawable(0xff00ff00.toInt())

        binding.setUsername("Account 1")
        binding.setAvatar(avatar)
        assertTrue(binding.setVariable(1, "secret"))
        // Setters only mark bindings as pending; this flush writes them to the views before the
        // asserts run.
        binding.executePendingBindings()

        assertEquals("Account 1", binding.title.text.toString())
        assertSame(avatar, binding.icon.drawable)
        assertEquals("secret", binding.icon.contentDescription)
    }
}
