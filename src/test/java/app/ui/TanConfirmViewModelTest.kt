package app.ui

import android.os.Looper
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TanConfirmViewModelTest {

    /** A retry loads the accounts on the io scheduler and hands the known scan result on to the main thread. */
    @Test
    fun retryHandsOnAKnownScanResult() {
        val scanned = LoginNumber("12345678")
        val viewModel = TanConfirmViewModel(
            object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any): ContentRepository3 = EmptyCms() },
            object : PhotoTanErrorMapper {
                override fun mapError(name: String) = error(name)
                override fun mapOrDefault(text: String) = error(text)
            },
            1,
            object : ScanService {
                override fun requestScan(scannerUseCase: String, useBackupCamera: Boolean, showCancelBtn: Boolean,
                    alwaysShowBackBtn: Boolean, introMessage: String) = Single.just<IdParcelable>(scanned)
                override fun dispatch(fallback: Int, vararg args: Any?): Any? = null
            },
            object : AccountRepository2 {
                override fun loadAccounts() = Single.just(emptyList<OneSpanAccount>())
                override fun onAccountRemoved() {}
            },
            Proxy.newProxyInstance(TokenStore::class.java.classLoader, arrayOf(TokenStore::class.java)) { _, _, _ -> null } as TokenStore
        )

        viewModel.onRetry("ref", "scan")
        val end = System.currentTimeMillis() + 5_000
        while (viewModel.outcome.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(scanned, viewModel.outcome.value?.value)
    }
}
