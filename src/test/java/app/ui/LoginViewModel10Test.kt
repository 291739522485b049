package app.ui

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.infrastructure.onespan.model.OneSpanModel
import de.garmerex.phototan.login.model.PostLoginData
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reactivation request (LoginViewModel10, its gateway SyncRepository2 over the account store) removes
 *  the activation's account from the device, then leads to the login. Removing writes the store under its hidden
 *  storage key, so it stops there: the account stays, the error goes to the error mapper, no directions follow. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModel10Test {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val mapped = mutableListOf<String>()

    private fun <T> state(value: T) = object : ObservableState<T> {
        override fun getSubject(): BehaviorSubject<T> = BehaviorSubject.create()
        override fun isActive() = true
        override fun clear() {}
        override fun get() = value
        override fun set(value: T) {}
    }

    private fun repository() = AccountSyncRepository(
        AccountListSerializer(Moshi.Builder().add(NullToEmptyStringAdapter()).addLast(KotlinJsonAdapterFactory()).build(),
            KeyStoreCipher(), state(false)),
        CacheStore(context, object : PhotoTanRepository { override fun getFallbackName(): String? = "" }), KeyStoreCipher(),
    ).apply { Cache.open("accounts", "", 300, context) { client.setStore(it) } }

    private val cms = EmptyCms()

    private val mapper = object : PhotoTanErrorMapper {
        override fun mapError(name: String): PhotoTanError = PhotoTanError(ErrorCode2.EXPECTED, name, name, "")
        override fun mapOrDefault(text: String): PhotoTanError = mapError(text).also { mapped += text }
    }

    @Test
    fun reactivationRequestStopsOnTheHiddenStorageKey() {
        val account = OneSpanAccount(loginNumber = "1234567890", activationId = "serial-1")
        val writer = repository()
        // What uploadAccounts does behind its key check, with the key as the app decodes it
        writer.client.getStore()!!.store("", writer.accountCache.toSource(listOf(account)))
        CacheStore.refreshStore(writer.client)
        val accounts = repository()
        val model = OneSpanModel(serialNumber = "serial-1", code = "")
        val viewModel = LoginViewModel10(object : Provider<ContentRepository3> {
            override fun get(vararg extraArgs: Any) = cms
        }, mapper, ReactivationRequestFragmentArgs(model), SyncRepository2(accounts, state(0L)), SavedStateHandle(
            mapOf(LoginHolder.KEY_LOGIN_DATA to PostLoginData("1234567890"), ObjectHolder.KEY_CHALLENGE to model)))

        viewModel.requestReactivationFromServer()
        val end = System.currentTimeMillis() + 10_000
        while (mapped.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(mapped.isNotEmpty())
        assertNull(viewModel.navigationDirections.value)
        repository().loadAll().test().assertValue(listOf(account))
    }
}
