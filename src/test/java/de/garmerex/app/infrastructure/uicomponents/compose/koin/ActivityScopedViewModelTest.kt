package de.garmerex.app.infrastructure.uicomponents.compose.koin

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ActivityScopedViewModelTest {
    class Shared : ViewModel()

    @After
    fun stop() = stopKoin()

    @Test
    fun lazyViewModelIsTheActivitysOwn() {
        startKoin { modules(module { viewModel { Shared() } }) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var lazy: Shared? = null
        var direct: Shared? = null
        activity.setContent {
            lazy = activityScopedViewModel<Shared>().value
            direct = getActivityScopedViewModel<Shared>()
        }
        assertSame(direct, lazy)
    }
}
