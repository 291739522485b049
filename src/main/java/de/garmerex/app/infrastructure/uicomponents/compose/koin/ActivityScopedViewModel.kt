package de.garmerex.app.infrastructure.uicomponents.compose.koin

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Returns a ViewModel that is scoped to the parent activity.
 */
@Composable
@OptIn(KoinInternalApi::class)
inline fun <reified T : ViewModel> getActivityScopedViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): T {
    // Throws IllegalStateException when no AppCompatActivity is found behind LocalContext.
    val activity = LocalContext.current.findActivity() ?: error("No parent activity found")
    // Uses the activity's ViewModelStore, so every composable in that activity shares one
    // instance. The instance outlives a single composable and survives configuration changes.
    return resolveViewModel(
        T::class,
        activity.viewModelStore,
        extras = activity.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = activity.getKoinScope(),
        parameters = parameters,
    )
}

/**
 * Gets or creates a Koin-scoped ViewModel from the parent activity.
 *
 * @param qualifier : qualifier of the requested instance
 * @param parameters : injected parameters definition
 *
 * @return Lazy instance of T
 */
@Composable
inline fun <reified T : ViewModel> activityScopedViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = lazyOf(getActivityScopedViewModel(qualifier, parameters))
