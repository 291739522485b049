package app.ui

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Written from ModuleRegistrar4, their one caller: the notifications view model and its definition stand nowhere
// else, and no screen shows their members.
class NotificationsViewModel : ViewModel()

object NotificationModule : (Scope, ParametersHolder) -> NotificationsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = NotificationsViewModel()
}
