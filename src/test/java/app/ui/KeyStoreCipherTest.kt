package app.ui

import android.content.Context
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The token store that AppModules9Definition registers (ConfiguredDefinition's KeyStoreCipher) under the preference
 * store that reads and writes through it. Its options are hidden (""), so writing a preference stops at
 * Cipher.getInstance(""); behind that point, with a real transformation, it stops at the platform keystore, which
 * Robolectric does not provide.
 */
@RunWith(RobolectricTestRunner::class)
class KeyStoreCipherTest {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext<Context>())

    @Test(expected = NoSuchAlgorithmException::class)
    fun writingAPreferenceStopsAtTheHiddenTransformation() {
        val cipher = koinApplication { modules(module { single<TokenStore>(definition = ConfiguredDefinition) }) }.koin.get<TokenStore>()
        PreferenceStore(prefs, cipher).getString("account").set("1234567890")
    }

    @Test(expected = KeyStoreException::class)
    fun behindTheHiddenOptionsTheKeyComesFromThePlatformKeystore() {
        val cipher = KeyStoreCipher().apply { ConfigUpdater.applyOptions(this, "prefs", "AES/GCM/NoPadding", false, 4, null) }
        try {
            PreferenceStore(prefs, cipher).getString("account").set("1234567890")
        } finally {
            assertFalse(prefs.contains("account"))
        }
    }
}
