package app.ui

import org.koin.dsl.module

object PinResetModule {
    val module = module(createdAtStart = true) {
        single<AuthService> { params ->
            PinResetPresenterFactory.create(this, params)
        }
    }
}
