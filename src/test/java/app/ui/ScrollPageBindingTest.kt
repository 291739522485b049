/*
 * Inflates ScrollPageBinding without a parent view and checks its view nesting and its
 * data-binding variable slots.
 */
package app.ui

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ScrollPageBindingTest {

    @Test
    fun inflatesTheScrollPageAndTakesTheHeaderModelAsVariable() {
        val binding = ScrollPageBinding.inflate(LayoutInflater.from(ApplicationProvider.getApplicationContext()))
        // A dynamic proxy implements SuccessViewModel and answers null to every call.
        val model = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SuccessViewModel::class.java)) { _, _, _ -> null }
            as SuccessViewModel

        assertTrue(binding is ScrollLayoutBinding)
        assertSame(binding.icon.parent.parent, binding.content)
        // setVariable reports whether it took the variable: id 6 is accepted as the header model,
        // and id 7 is refused.
        assertTrue(binding.setVariable(6, model))
        assertFalse(binding.setVariable(7, model))
        assertSame(model, binding.headerModel)
    }
}
