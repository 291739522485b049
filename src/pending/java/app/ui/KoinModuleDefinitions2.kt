package app.ui

import org.koin.core.module.Module

object KoinModuleDefinitions2 {

    val defineModule: Module.() -> Unit = {
        factory {
            DecommissionViewModel(
                interruptManager = get<UserInterruptManager>(),
                errorHandler = get<ErrorHandler>(),
                auditLogger = get<AuditLoggerService>()
            )
        }
        factory {
            DecommissionContentSource(
                userInterruptManager = get<UserInterruptManager>()
            )
        }
    }
}
