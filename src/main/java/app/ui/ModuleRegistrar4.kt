/*
 * Fills a given Koin module with login and notification definitions, with ModuleRegistrar4 serving
 * as the function-typed entry point that delegates to defineModules.
 */
package app.ui

import androidx.core.app.NotificationManagerCompat
import org.koin.core.module.Module

object ModuleRegistrar4 : (Module) -> Unit {
    override fun invoke(module: Module) = defineModules(module)
}

private fun defineModules(module: Module) {
    module.factory<LoginViewModel6?>(definition = NotificationDefinitionLambda)

    module.factory<NotificationsViewModel>(definition = NotificationModule)

    module.factory<LoginNavigator>(definition = RepositoryDefinition)

    // single keeps one shared NotificationManagerCompat per Koin container, while the factories
    // above create a new instance on each lookup.
    module.single<NotificationManagerCompat>(definition = NotificationManagerFactory)
}
