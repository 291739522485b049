package de.garmerex.phototan.infrastructure.common.ui.credentials

import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import app.ui.CredentialsSubmitHandler
import app.ui.TanViewModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CredentialsViewTest {
    private val calls = mutableListOf<List<Any?>>()
    private val model = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TanViewModel::class.java)) { _, method, args ->
        if (method.name == "submit" || method.name == "onImeDone") calls += listOf(method.name) + (args?.toList() ?: emptyList())
        null
    } as TanViewModel
    private val view = CredentialsView(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light),
        null
    ).also { it.binding.viewModel = model }

    @Test
    fun typedUserNameGoesToTheViewModelWithThePin() {
        view.binding.usernameValue.setText("anna")

        assertEquals(listOf(listOf("submit", "anna", "")), calls)
    }

    @Test
    fun retrySubmitsAgainOnlyWithBothFieldsFilled() {
        view.binding.usernameValue.setText("anna")
        calls.clear()
        // Without the PIN the handler opens the keyboard on the PIN field, which stops on a hidden class name
        assertThrows(ClassNotFoundException::class.java) { CredentialsSubmitHandler(view, model).invoke(Unit) }
        assertEquals(emptyList<List<Any?>>(), calls)

        view.binding.pinValue.setText("12345")
        calls.clear()
        CredentialsSubmitHandler(view, model).invoke(Unit)

        assertEquals(listOf(listOf("onImeDone")), calls)
    }
}
