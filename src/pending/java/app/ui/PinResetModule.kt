package app.ui

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object PinResetModule {
    val module = module(createdAtStart = true) {
        viewModel<AuthService> { params ->
            PinResetPresenterFactory.create(this, params)
        }
    }
}
