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
        val viewModel = viewModel(Single.just(scanned))

        viewModel.onRetry("ref", "scan")
        val end = System.currentTimeMillis() + 5_000
        while (viewModel.outcome.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(scanned, viewModel.outcome.value?.value)
    }

    /** The confirm button's scan request runs off the main thread, and its known result is handed on there. */
    @Test
    fun confirmRequestsTheScanOffTheMainThread() {
        val scanned = LoginNumber("12345678")
        var onMain = true
        val viewModel = viewModel(Single.fromCallable<IdParcelable> { onMain = Looper.getMainLooper().isCurrentThread; scanned })

        viewModel.onClear()
        val end = System.currentTimeMillis() + 5_000
        while (viewModel.outcome.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(false, onMain)
        assertEquals(scanned, viewModel.outcome.value?.value)
    }

    private fun viewModel(scan: Single<IdParcelable>) = TanConfirmViewModel(
        object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any): ContentRepository3 = EmptyCms() },
        object : PhotoTanErrorMapper {
            override fun mapError(name: String) = error(name)
            override fun mapOrDefault(text: String) = error(text)
        },
        1,
        object : ScanService {
            override fun requestScan(scannerUseCase: String, useBackupCamera: Boolean, showCancelBtn: Boolean,
                alwaysShowBackBtn: Boolean, introMessage: String) = scan
            override fun dispatch(fallback: Int, vararg args: Any?): Any? = null
        },
        object : AccountRepository2 {
            override fun loadAccounts() = Single.just(emptyList<OneSpanAccount>())
            override fun onAccountRemoved() {}
        },
        Proxy.newProxyInstance(TokenStore::class.java.classLoader, arrayOf(TokenStore::class.java)) { _, _, _ -> null } as TokenStore
    )
}
