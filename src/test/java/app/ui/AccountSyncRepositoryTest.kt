package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.subjects.BehaviorSubject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account store on the device's secure storage: a save stops on the hidden storage key. Behind that point (and
 *  behind the storage's hidden file name, here a named file opened as ServiceFactoryC opens it), the stored accounts
 *  are read back from the storage's file, newest first. */
@RunWith(RobolectricTestRunner::class)
class AccountSyncRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val settings = object : PhotoTanRepository {
        override fun getFallbackName(): String? = ""
    }
    private val encryptionOff = object : ObservableState<Boolean> {
        override fun getSubject(): BehaviorSubject<Boolean> = BehaviorSubject.create()
        override fun isActive() = true
        override fun clear() {}
        override fun get() = false
        override fun set(value: Boolean) {}
    }
    private val moshi = Moshi.Builder().add(NullToEmptyStringAdapter()).addLast(KotlinJsonAdapterFactory()).build()

    private fun repository() =
        AccountSyncRepository(AccountListSerializer(moshi, KeyStoreCipher(), encryptionOff), CacheStore(context, settings), KeyStoreCipher())

    private fun repositoryOnFile() = repository().apply { Cache.open("accounts", "", 300, context) { client.setStore(it) } }

    @Test
    fun saveStopsOnTheHiddenStorageKey() {
        repository().save(OneSpanAccount(loginNumber = "1234567890")).test()
            .assertError { it is CodedError && it.errorCode == -4999 }
    }

    @Test
    fun storedAccountsAreReadBackNewestFirst() {
        val older = OneSpanAccount(loginNumber = "111", activationId = "a", activationTimestamp = 1)
        val newer = OneSpanAccount(loginNumber = "222", activationId = "b", activationTimestamp = 2)
        val writer = repositoryOnFile()
        // What uploadAccounts does behind its key check, with the key as the app decodes it
        writer.client.getStore()!!.store("", writer.accountCache.toSource(listOf(older, newer)))
        CacheStore.refreshStore(writer.client)

        val reader = repositoryOnFile()
        reader.loadAll().test().assertValue(listOf(newer, older))
        reader.findByName("111").test().assertValue(older)
    }
}
