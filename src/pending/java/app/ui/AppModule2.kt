package app.ui

import org.koin.core.module.Module

public fun AppModule2(module: Module) {
  module.factory {
    PushRegistrationViewModel()
  }
  module.factory {
    CompletableVerifier()
  }
  module.factory {
    RemoteStore(get())
  }
}
