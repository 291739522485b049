package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory of the [ThemeSelectionNavigator] that ThemeSelectionViewModel asks for. The theme selection's primary
 * button takes the graph's default action.
 */
object DataSourceFactory : (Scope, ParametersHolder) -> ThemeSelectionNavigator {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ThemeSelectionNavigator =
        ThemeSelectionNavigator { _, _, _ -> NavGraphDirections.actionDefault() }
}
