package app.ui

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The notifications view model and its definition, which ModuleRegistrar4 registers.
class NotificationsViewModel : ViewModel()

object NotificationModule : (Scope, ParametersHolder) -> NotificationsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = NotificationsViewModel()
}
