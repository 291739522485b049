package app.ui

import android.os.Looper
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Ordering the activation letter from its confirmation screen's view model. */
@RunWith(RobolectricTestRunner::class)
class OrderActivationLetterTest {
    private val cms = EmptyCms()

    @Test
    fun orderingTheLetterCountsTheOrderAndLeadsToTheStatus() {
        var ordered: Boolean? = null
        var orders = 0
        val counter = object : ObservableState<Int> {
            override fun getSubject() = BehaviorSubject.createDefault(orders)
            override fun isActive() = true
            override fun clear() {}
            override fun get() = orders
            override fun set(value: Int) { orders = value }
        }
        val letters = object : DataSource {
            override fun fetchSingle(x: String, y: String) = Single.never<PhotoTanState>()
            override fun updateEnabled(enabled: Boolean) = Completable.fromAction { ordered = enabled }
        }
        val viewModel = PhotoTanViewModel2(
            object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms },
            counter,
            object : PhotoTanErrorMapper { override fun mapError(name: String) = TODO(); override fun mapOrDefault(text: String) = TODO() },
            AppConfig(isDemoMode = false),
            letters,
            object : AvailabilityChecker { override fun checkAvailability() = Single.just(true) },
            object : StringChecker { override fun isValid(value: String) = true },
        )
        viewModel.onActivate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, ordered)
        assertEquals(1, orders)
        assertEquals(RetryDirections(false), viewModel.navigationDirections.value?.value)
    }
}
